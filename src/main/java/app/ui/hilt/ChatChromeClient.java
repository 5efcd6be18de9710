/*
 * Adjusts a WebView's chrome callbacks for hosts picked by an integer kind: kind 0 expects a
 * Fragment, 3 a LegacyWebDialogFragment, 4 a WebDialogFragment and 5 a WebDialog as target. Only
 * permission requests and file chooser calls vary by kind; window, console and progress callbacks
 * use the platform default for every kind. A permission request becomes a confirmation dialog on
 * the host activity. A file chooser call ends at the host's BaseActivity, either through its chat
 * chooser for kinds 0 and 5 or, for kinds 3 and 4, by storing the WebView callback on the activity
 * and launching its content picker.
 */
package app.ui.hilt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;



import app.ui.hilt2.WebDialog;
import app.itsme.LegacyWebDialogFragment;
import app.itsme.WebDialogFragment;
import app.ui.base.BaseActivity;


import co.codemind.meridianbet.pe.R;





/**
 * Chrome client whose behaviour is chosen by {@code kind}; {@code target} is the owning view or fragment.
 * Left out of this merged class: the LiveChat SDK role (kind 1, ChatWindowViewImpl) and the push
 * message-centre page-load role (kind 2, PageLoadHost); neither library exists in this tree.
 */
public final class ChatChromeClient extends WebChromeClient {
    /**
     * Decides onPermissionRequest and onShowFileChooser; any value other than 0, 3, 4 or 5 gives
     * plain WebChromeClient behaviour in both.
     */
    public final int kind;
    /**
     * Cast to the host type that kind names on each callback, with no check beforehand.
     */
    public final Object target;

    public ChatChromeClient(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        // This switch has only a default branch, as do the console, new-window and progress
        // callbacks below, so all four act as WebChromeClient does for every kind.
        switch (this.kind) {
            default:
                super.onCloseWindow(webView);
                return;
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.kind) {
            default: 
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean bl, boolean bl2, Message message) {
        switch (this.kind) {
            default: 
                return super.onCreateWindow(webView, bl, bl2, message);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (this.kind) {
            default: 
                super.onPermissionRequest(permissionRequest);
                return;
            case 0: // fall through
            case 3: // fall through
            case 4: // fall through
            case 5: {
                // Reaches the activity through the concrete type kind promises; for the fragment
                // hosts getActivity returns null while they are not attached.
                Object host = this.kind == 0 ? ((Fragment)this.target).getActivity()
                        : this.kind == 3 ? ((LegacyWebDialogFragment)this.target).getActivity()
                        : this.kind == 4 ? ((WebDialogFragment)this.target).getActivity()
                        : ((WebDialog)this.target).getActivity();
                // With no live activity to show a dialog on, the request is denied at once rather
                // than left unanswered; a null host also fails the instanceof test.
                if (!(host instanceof Activity) || ((Activity)host).isFinishing()) {
                    permissionRequest.deny();
                    return;
                }
                // The dialog can't be cancelled, so it closes only through OK, which grants
                // exactly the resources asked for, or Cancel, which denies; the message shows the
                // origin and the resources joined by commas.
                new AlertDialog.Builder((Activity)host)
                        .setMessage(permissionRequest.getOrigin() + " requests: " + TextUtils.join(", ", permissionRequest.getResources()))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> permissionRequest.grant(permissionRequest.getResources()))
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> permissionRequest.deny())
                        .show();
                return;
            }
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        switch (this.kind) {
            default: 
                super.onProgressChanged(webView, progress);
                return;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Result for kinds 0 and 5; it stays false when there is no activity, and WebView then
        // treats the chooser as not shown.
        boolean bl = false;
        switch (this.kind) {
            default: 
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
            case 5: {
                WebDialog webDialog = (WebDialog)this.target;
                // Only a BaseActivity can show the chat chooser; any other activity, or none,
                // returns false and leaves valueCallback untouched.
                if (webDialog.getActivity() instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity)webDialog.getActivity();
                    if (baseActivity != null) {
                        bl = baseActivity.showFileChooserForChat(valueCallback);
                    }
                    return bl;
                }
                return false;
            }
            case 0: 
                Fragment mFragment = (Fragment)this.target;
                if (mFragment.getActivity() instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity)mFragment.getActivity();
                    if (baseActivity != null) {
                        bl = baseActivity.showFileChooserForChat(valueCallback);
                    }
                    return bl;
                }
                return false;
            case 3: {
                LegacyWebDialogFragment webDialogFragment = (LegacyWebDialogFragment)this.target;
                BaseActivity base = (BaseActivity)webDialogFragment.getActivity();
                // A callback still held from an earlier chooser is completed with null, which
                // WebView reads as a cancelled pick, and then cleared, so that request never stays
                // waiting.
                if ((base != null ? base.getMUploadMessage() : null) != null) {
                    BaseActivity mActivity = base;
                    if (mActivity != null) {
                        ValueCallback<Uri[]> valueCallback3 = mActivity.getMUploadMessage();
                        if (valueCallback3 != null) {
                            valueCallback3.onReceiveValue(null);
                        }
                        mActivity.setMUploadMessage(null);
                    }
                }
                if (base != null) {
                    ValueCallback<Uri[]> valueCallback4 = valueCallback;
                    // Stored on the activity, where the next chooser call finds it and cancels it
                    // if it is still pending.
                    base.setMUploadMessage(valueCallback4);
                }
                fileChooserParams.createIntent();
                if (base != null) {
                    try {
                        ActivityResultLauncher<String> launcher = base.getGetContent();
                        if (launcher != null) {
                            String string = "*/*";
                            launcher.launch(string);
                        }
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        // If no app can handle the pick, the call reports false.
                        return false;
                    }
                }
                // True tells WebView that valueCallback is now owned by the app; it is returned
                // even when the activity is null and nothing was launched.
                return true;
            }
            case 4: {
                WebDialogFragment webDialogFragment = (WebDialogFragment)this.target;
                BaseActivity base = (BaseActivity)webDialogFragment.getActivity();
                // Same cancel, store and launch sequence as kind 3, with a WebDialogFragment as
                // host.
                if ((base != null ? base.getMUploadMessage() : null) != null) {
                    BaseActivity mActivity = base;
                    if (mActivity != null) {
                        ValueCallback<Uri[]> valueCallback3 = mActivity.getMUploadMessage();
                        if (valueCallback3 != null) {
                            valueCallback3.onReceiveValue(null);
                        }
                        mActivity.setMUploadMessage(null);
                    }
                }
                if (base != null) {
                    ValueCallback<Uri[]> valueCallback4 = valueCallback;
                    base.setMUploadMessage(valueCallback4);
                }
                fileChooserParams.createIntent();
                if (base != null) {
                    try {
                        ActivityResultLauncher<String> launcher = base.getGetContent();
                        if (launcher != null) {
                            String string = "*/*";
                            launcher.launch(string);
                        }
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        return false;
                    }
                }
                return true;
            }
        }
    }
}

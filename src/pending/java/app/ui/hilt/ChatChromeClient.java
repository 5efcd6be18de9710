package app.ui.hilt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.j0_2;

import activityresult.ResultLauncher;

import app.ui.hilt2.WebDialog;
import app.itsme.LegacyWebDialogFragment;
import app.itsme.WebDialogFragment;
import app.ui.base.BaseActivity;

import chatevents.ChatErrorType;

import co.codemind.meridianbet.pe.R;

import com.google.android.gms.internal.measurement.n5_2;
import com.livechatinc.inappchat.ChatWindowViewImpl;

import pageload.PageLoadHost;

import tasks.PostedTask;

import textutil.Concat;

/**
 * Chrome client whose behaviour is chosen by {@code kind}; {@code target} is the owning view or fragment.
 */
public final class ChatChromeClient extends WebChromeClient {
    public final int kind;
    public final Object target;

    public ChatChromeClient(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        switch (this.kind) {
            default:
                super.onCloseWindow(webView);
                return;
            case 1:
                Log.d("onCloseWindow", "called");
                return;
            case 2: 
                break;
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.kind) {
            default: 
                return super.onConsoleMessage(consoleMessage);
            case 1: 
                ChatWindowViewImpl livechat = (ChatWindowViewImpl)this.target;
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    boolean bl = false;
                    if (livechat.i_3 != null) {
                        bl = livechat.i_3.onError(ChatErrorType.Console, -1, consoleMessage.message());
                    }
                    livechat.post(new PostedTask(1, this, bl, consoleMessage));
                }
                Log.i("ChatWindowView", "onConsoleMessage" + consoleMessage.messageLevel().name() + " " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean bl, boolean bl2, Message message) {
        switch (this.kind) {
            default: 
                return super.onCreateWindow(webView, bl, bl2, message);
            case 1: 
                ChatWindowViewImpl livechat = (ChatWindowViewImpl)this.target;
                livechat.h = new WebView(livechat.getContext());
                CookieManager.getInstance();
                CookieManager.getInstance().setAcceptThirdPartyCookies(livechat.h, true);
                livechat.h.setVerticalScrollBarEnabled(false);
                livechat.h.setHorizontalScrollBarEnabled(false);
                livechat.h.setWebViewClient(new DialogWebViewClient(livechat, 3));
                livechat.h.getSettings().setJavaScriptEnabled(true);
                livechat.h.getSettings().setSavePassword(false);
                livechat.h.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                livechat.addView(livechat.h);
                WebView.WebViewTransport transport = (WebView.WebViewTransport)message.obj;
                transport.setWebView(livechat.h);
                message.sendToTarget();
                return true;
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (this.kind) {
            default: 
                super.onPermissionRequest(permissionRequest);
                return;
            case 1: 
                ChatWindowViewImpl livechat = (ChatWindowViewImpl)this.target;
                livechat.getClass();
                String[] stringArray = new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.MODIFY_AUDIO_SETTINGS"};
                livechat.i_3.onRequestAudioPermissions(stringArray, 89292);
                return;
            case 0: // fall through
            case 3: // fall through
            case 4: // fall through
            case 5: 
                permissionRequest.grant(permissionRequest.getResources());
                return;
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        switch (this.kind) {
            default: 
                super.onProgressChanged(webView, progress);
                return;
            case 2: {
                PageLoadHost mfBaseFragment = (PageLoadHost)this.target;
                if (mfBaseFragment.pageLoadListener != null) {
                    n5_2.u(3, Concat.withNumber(progress, "PIOMBF onPageLoadProgressChanged "));
                }
                return;
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        boolean bl = false;
        switch (this.kind) {
            default: 
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
            case 5: {
                WebDialog webDialog = (WebDialog)this.target;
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
                j0_2 mFragment = (ContinuationFlow)this.target;
                if (mFragment.getActivity() instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity)mFragment.getActivity();
                    if (baseActivity != null) {
                        bl = baseActivity.showFileChooserForChat(valueCallback);
                    }
                    return bl;
                }
                return false;
            case 1: {
                ChatWindowViewImpl livechat = (ChatWindowViewImpl)this.target;
                ValueCallback<Uri[]> valueCallback2 = livechat.j;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                    livechat.j = null;
                }
                livechat.j = valueCallback;
                if (livechat.i_3 != null) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    livechat.i_3.onStartFilePickerActivity(intent, 21354);
                } else {
                    Log.e("ChatWindowView", "You must provide a listener to handle file sharing");
                    Toast.makeText(livechat.getContext(), R.string.cant_share_files, 0).show();
                }
                return true;
            }
            case 3: {
                LegacyWebDialogFragment webDialogFragment = (LegacyWebDialogFragment)this.target;
                BaseActivity base = (BaseActivity)webDialogFragment.getActivity();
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
                        ResultLauncher launcher = base.getGetContent();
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
            case 4: {
                WebDialogFragment webDialogFragment = (WebDialogFragment)this.target;
                BaseActivity base = (BaseActivity)webDialogFragment.getActivity();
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
                        ResultLauncher launcher = base.getGetContent();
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

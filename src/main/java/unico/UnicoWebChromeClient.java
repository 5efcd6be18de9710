/*
 * Handles the WebView requests that need the host activity: geolocation prompts, camera and
 * microphone permission requests, full-screen custom views, and file choosing. When an Android
 * runtime permission is missing, it stores the pending WebView callback or request on the activity
 * and launches one of the activity's result launchers. When permission is already held, it answers
 * at once. File choosing offers a gallery picker, plus camera capture into a URI the activity
 * creates when possible. Showing a custom view adds it to the decor view and hides the system
 * bars, and hiding it reverses both steps.
 */
package unico;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class UnicoWebChromeClient extends WebChromeClient {
    /**
     * The full-screen view currently attached to the decor view, or null when none is shown.
     */
    public View customView;
    public CustomViewCallback customViewCallback;
    public final UnicoActivity activity;

    public UnicoWebChromeClient(UnicoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        Log.e("PERMISION_UCINO_LOCATION", "onPermissionRequest: " + origin);

        // With either argument missing there is nothing to answer, so the prompt is dropped after
        // logging.
        if (origin == null || callback == null) {
            return;
        }

        boolean hasFineLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarseLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // Fine or coarse permission alone is enough to allow the page. The system request is
        // launched only when both are denied, after the origin and callback are stored on the
        // activity.
        if (!hasFineLocationPermission && !hasCoarseLocationPermission) {
            activity.currentPhotoPath = origin;
            activity.geolocationCallback = callback;
            activity.locationPermissionLauncher.launch(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            });
        } else {
            // Allows with retain set to true. allow() also records the origin in WebView's
            // geolocation permission store.
            callback.invoke(origin, true, true);
            GeolocationPermissions.getInstance().allow(origin);
        }
    }

    @Override
    public final void onHideCustomView() {
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.removeView(customView);
        customView = null;
        if (customViewCallback != null) customViewCallback.onCustomViewHidden();

        // API 30 and later uses WindowInsetsController; older releases fall back to the deprecated
        // system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.show(
                        WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()
                );
            }
            activity.getWindow().setDecorFitsSystemWindows(true);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        Uri origin = request != null ? request.getOrigin() : null;
        String[] resources = request != null ? request.getResources() : null;
        Log.e("PERMISION_UCINO", "onPermissionRequest: " + origin + " -> " + resources);

        // A null request is logged above and then ignored.
        if (request == null) return;

        String[] requested = request.getResources();
        List<String> runtimePerms = new ArrayList<>();
        // Only video and audio capture map to runtime permissions; any other resource is granted
        // without a system prompt.
        if (ArraysKt.contains(requested, PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            runtimePerms.add(Manifest.permission.CAMERA);
        }
        if (ArraysKt.contains(requested, PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
            runtimePerms.add(Manifest.permission.RECORD_AUDIO);
        }

        // For example, a page asking only for video yields [CAMERA]. The request and its full
        // resource array are stored on the activity before the launcher starts.
        if (!runtimePerms.isEmpty()) {
            activity.permissionRequest = request;
            activity.requestedPermissions = requested;
            activity.capturePermissionLauncher.launch(runtimePerms.toArray(new String[0]));
        } else {
            // No runtime permission is needed, so every requested resource is granted immediately.
            request.grant(requested);
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        customView = view;
        customViewCallback = callback;

        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // Match-parent layout on the decor view covers the whole window, including the space the
        // system bars leave when hidden.
        decor.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // Hidden bars reappear briefly on a swipe from the edge and then hide again.
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            //noinspection deprecation
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }

    @Override
    public final boolean onShowFileChooser(
            WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams
    ) {
        // Answers any earlier pending callback with null before replacing it, so each callback
        // gets exactly one answer.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = filePathCallback;

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        boolean cameraAvailable = false;
        // Checks that some app can handle image capture before preparing an output URI.
        ResolveInfo cameraResolveInfo = CollectionsKt.firstOrNull(
                activity.getPackageManager().queryIntentActivities(cameraIntent, 0)
        );
        if (cameraResolveInfo != null) {
            Uri imageUri = null;
            try {
                // A failure to create the URI is printed and leaves out the camera option, instead
                // of aborting the chooser.
                imageUri = UnicoActivity.Companion.createImageUri(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imageUri != null) {
                activity.cameraImageUri = imageUri;
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                PackageManager pm = activity.getPackageManager();
                List<ResolveInfo> resInfoList = pm.queryIntentActivities(cameraIntent, 0);
                // Grants read and write access on the output URI directly to every package that
                // resolves the capture intent.
                for (ResolveInfo info : resInfoList) {
                    activity.grantUriPermission(
                            info.activityInfo.packageName,
                            imageUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    );
                }
                cameraAvailable = true;
            }
        }

        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("*/*");
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

        // Camera capture is offered as an extra choice only when an output URI was prepared.
        Intent[] extraIntents = cameraAvailable ? new Intent[]{cameraIntent} : new Intent[0];
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select or capture");
        if (extraIntents.length != 0) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) extraIntents);
        }
        chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            activity.fileChooserLauncher.launch(chooserIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            activity.filePathCallback = null;
            return false;
        }
    }
}

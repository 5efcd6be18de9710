/*
 * Handles the three kinds of activity results that UnicoActivity's WebView waits on, picked by
 * type. Each branch reads a pending request stored on the activity, answers the WebView, and then
 * clears that state so a later result cannot answer it again. The casts are unchecked, so result
 * must match type: a permission map for 0 and 1, and an ActivityResult otherwise.
 */
package unico

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import androidx.activity.result.ActivityResult as ResultPayload

class WebChromeCallback<O>(
    val activity: UnicoActivity,
    val type: Int,
) : ActivityResultCallback<O> {
    // type 0: location permissions, 1: camera/microphone permissions, otherwise: file chooser result
    override fun onActivityResult(result: O) {
        when (type) {
            0 -> {
                val results = result as Map<String, Any?>
                // Either location permission is enough; for example, FINE false and COARSE true
                // gives granted = true.
                val granted = results[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                        results[Manifest.permission.ACCESS_COARSE_LOCATION] == true

                // The three arguments are the origin (held in currentPhotoPath), the allow flag,
                // and true to retain the decision.
                activity.geolocationCallback?.invoke(activity.currentPhotoPath, granted, true)

                // allow is called for the origin whether or not granted is true.
                GeolocationPermissions.getInstance().allow(activity.currentPhotoPath)

                activity.currentPhotoPath = null
                activity.geolocationCallback = null
            }

            1 -> {
                val results = result as Map<String, Any?>
                val granted = mutableListOf<String>()

                val perms = activity.requestedPermissions ?: emptyArray()

                // A resource counts as granted only if the page asked for it and the permission is
                // either in this result or already held. Permissions granted earlier may be
                // missing from the results map.
                if (perms.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) &&
                    (results[Manifest.permission.CAMERA] == true ||
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                ) {
                    granted.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                }

                if (perms.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) &&
                    (results[Manifest.permission.RECORD_AUDIO] == true ||
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                ) {
                    granted.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                }

                // Grants only the subset that passed; for example, video and audio requested with
                // only CAMERA granted gives grant([RESOURCE_VIDEO_CAPTURE]).
                activity.permissionRequest?.let { req ->
                    if (granted.isNotEmpty()) {
                        req.grant(granted.toTypedArray())
                    } else {
                        req.deny()
                    }
                }

                activity.permissionRequest = null
                activity.requestedPermissions = null
            }

            else -> {
                val activityResult = result as ResultPayload

                val callback = activity.filePathCallback
                // Cleared before results are checked, so it is also cleared on cancel.
                activity.filePathCallback = null

                val results: Array<Uri>? = if (activityResult.resultCode == Activity.RESULT_OK
                    && callback != null
                ) {
                    val data = activityResult.data
                    // With no returned uri, the result is read as a camera capture and
                    // cameraImageUri is used. Otherwise clipData supplies every picked uri, or
                    // falls back to the single data uri.
                    if (data == null || data.data == null) {
                        activity.cameraImageUri?.let { arrayOf(it) }
                    } else {
                        data.clipData?.let { clipData ->
                            Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                        } ?: data.data?.let { arrayOf(it) }
                    }
                } else {
                    // A null value tells the WebView that the chooser was cancelled.
                    null
                }

                callback?.onReceiveValue(results)
            }
        }
    }
}

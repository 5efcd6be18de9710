/*
 * Hosts a web-based Unico flow in a WebView. Its inputs come from companion fields rather than
 * intent extras. onCreate binds the layout by hand, clears and configures the WebView, and
 * attaches a chrome client, a JavaScript bridge and three result launchers. It then loads the URL
 * built from sdkData and observes the view model's navigation state. The callback, URI and
 * permission fields sit on the instance so the launcher callbacks can share them. onDestroy
 * detaches and destroys the WebView before the activity itself is torn down.
 */
package be.evvaria.meridianbet.shared.ui.view.user.unico

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseActivity
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import app.ui.binding.MyAccountBinding
import co.codemind.meridianbet.pe.R
import app.coroutines.JackpotCardLambdaFactory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import observers.observe
import unico.UnicoJsBridge
import unico.UnicoMarker
import unico.UnicoResultCallback
import unico.UnicoWebChromeClient
import unico.WebChromeCallback
import unnamed.CollectionUtils
import app.viewmodel.AuthViewModel

class UnicoActivity : BaseActivity() {

    /**
     * These fields live for the whole process and outlive any single instance. sdkData must be set
     * before onCreate, or no page is loaded.
     */
    companion object {
        /**
         * Null until the first onCreate, which sets it to false.
         */
        var sdkLoaded: Boolean? = null
        var authModel: OAuthModel? = null
        var sdkData: UnicoDataForSdkUI? = null
        var cameraPermissionGranted: Boolean = false
        var locationPermissionGranted: Boolean = false

        /**
         * Names the file "IMG_" plus a yyyyMMdd_HHmmss timestamp plus ".jpg", inside
         * cacheDir/images. Two calls within the same second get the same file name.
         */
        fun createImageUri(activity: UnicoActivity): Uri {
            // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

            // The images directory is created on first use.
            val storageDir = File(activity.cacheDir, "images").apply { if (!exists()) mkdirs() }
            val imageFile = File(storageDir, CollectionUtils.concat("IMG_", timeStamp, ".jpg"))

            // Authority "<packageName>.fileprovider" must match the provider declared in the manifest
            val authority = CollectionUtils.concat(activity.packageName, ".fileprovider")

            // getUriForFile throws IllegalArgumentException when the authority or path is not
            // configured for the provider. The error is logged and rethrown, so the caller still
            // sees the failure.
            return try {
                FileProvider.getUriForFile(activity, authority, imageFile)
            } catch (e: IllegalArgumentException) {
                Log.e("UnicoActivity", "FileProvider.getUriForFile failed. Check provider authority in manifest.", e)
                throw e
            }
        }
    }

    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    @JvmField
    var cameraImageUri: Uri? = null
    var binding: MyAccountBinding? = null
    @JvmField
    var currentPhotoPath: String? = null
    @JvmField
    var geolocationCallback: GeolocationPermissions.Callback? = null
    @JvmField
    var permissionRequest: PermissionRequest? = null
    @JvmField
    var requestedPermissions: Array<String>? = null

    /**
     * Makes inject run its body only once, however often it is called.
     */
    var injected = false

    init {
        // Injection runs as soon as a context exists, which is before onCreate's body runs.
        addOnContextAvailableListener { inject() }
    }

    val viewModel: AuthViewModel by viewModels()

    var pendingUrl: String = ""

    /** The Unico process the web flow reported last (onNewProcess); sent with its status. */
    var unicoProcessId: String? = null

    /**
     * All three are registered as field initializers, before the activity starts.
     * WebChromeCallback receives code 0, 1 or 2 to tell the location, capture and file-chooser
     * results apart.
     */
    @JvmField val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), WebChromeCallback(this, 0))
    @JvmField val capturePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), WebChromeCallback(this, 1))
    @JvmField val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebChromeCallback(this, 2))

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as UnicoMarker)
        }
    }

    /**
     * Binds the views by hand: missingId always holds the ID of the lookup in progress. On success
     * the method returns early. If a view is missing, execution falls through and throws, naming
     * that resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.fragment_unico_flow, null, false)
        var missingId = R.id.progress
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
        if (progress != null) {
            // The progress bar was found, so a failure from here on blames the web view.
            missingId = R.id.web_view
            val foundWebView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
            if (foundWebView != null) {
                val layout = view as ConstraintLayout
                binding = MyAccountBinding(layout, progress, foundWebView, 5)
                // Reset on every creation, so a new instance starts with the SDK marked as not
                // loaded.
                sdkLoaded = false
                setContentView(layout)

                // Clearing the cache, including disk files, and the history keeps any earlier
                // session's pages from loading or being reached by going back.
                val webView = binding!!.second as WebView
                (binding!!.second as WebView).clearCache(true)
                (binding!!.second as WebView).clearHistory()

                (binding!!.second as WebView).settings.cacheMode = WebSettings.LOAD_DEFAULT

                val settings = webView.settings
                settings.setJavaScriptEnabled(true)
                settings.setDomStorageEnabled(true)
                settings.setAllowContentAccess(true)
                settings.setAllowFileAccess(true)
                // Audio and video in the page play only after a user gesture.
                settings.setMediaPlaybackRequiresUserGesture(true)
                settings.setGeolocationEnabled(true)

                webView.webChromeClient = UnicoWebChromeClient(this)

                // The page reaches UnicoJsBridge as the global AndroidApp object.
                webView.addJavascriptInterface(
                    UnicoJsBridge(JackpotCardLambdaFactory(this, 15)),
                    "AndroidApp"
                )

                // With no sdkData, the WebView stays blank.
                sdkData?.let { data ->
                    webView.loadUrl(data.buildUnicoUrl())
                }

                // UnicoResultCallback instances 0 and 1 are passed to observe for
                // viewModel.navigationState.
                observe(viewModel.navigationState, UnicoResultCallback(this, 0), UnicoResultCallback(this, 1))
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The WebView is removed from its parent only when that parent is a FrameLayout. It is
     * destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        (binding!!.second as WebView).let { webView ->
            webView.parent?.let { parent ->
                (parent as? FrameLayout)?.removeView(webView)
            }

            // After destroy the WebView must not be used again.
            webView.destroy()
        }

        super.onDestroy()
    }
}

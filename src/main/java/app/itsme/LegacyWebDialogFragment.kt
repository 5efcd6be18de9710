/*
 * Shows url in a dialog WebView and reports what the page hands back. onViewCreated configures the
 * WebView, installs its clients, loads url and asks for camera permission if it is missing. The
 * WebViewClient passes each navigation to detectedData and, on a match, gives the result to
 * onDismissListener and closes the dialog. Every dismissal then reaches onDismiss, which sends
 * ItsmeDialog to the same listener.
 */
package app.itsme

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import app.header.databinding.DialogShowUrlBinding
import app.ui.util.DialogNavigator
import app.ui.util.setVisibleOrInvisible
import be.evvaria.meridianbet.common.R
import app.itsme.ItsmeDialog.INSTANCE as ItsmeDialog

class LegacyWebDialogFragment : HiltLimitFragment() {

    /**
     * Assigned in onCreateView; any read before that throws.
     */
    lateinit var binding: DialogShowUrlBinding

    /**
     * Read unguarded in onViewCreated, so an unset value throws there; an empty value loads
     * nothing and leaves the spinner showing.
     */
    lateinit var url: String
    /**
     * Called with the page's result (detectedData) and with ItsmeDialog on dismiss, only while
     * dismissCallbackEnabled is true, so it may stay unset otherwise.
     */
    lateinit var onDismissListener: (DialogBase) -> Unit
    /**
     * While false, results and dismissals are dropped and onDismissListener is never read.
     */
    var dismissCallbackEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_login)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DialogShowUrlBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After a page result this is the listener's second call, so it sees the result first and
        // ItsmeDialog next.
        if (dismissCallbackEnabled) {
            onDismissListener(ItsmeDialog)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { dismissSheet() }
        (binding.progressBarWebView as View).setVisibleOrInvisible(true)
        (binding.webView as WebView).apply {
            // The WebView cache is shared by the whole app, so this also clears it for other
            // WebViews.
            clearCache(true)
            clearHistory()

            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                builtInZoomControls = true
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptCanOpenWindowsAutomatically = true
                allowContentAccess = true
                allowFileAccess = false
                databaseEnabled = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setNeedInitialFocus(true)
            }

            webViewClient = object : WebViewClient() {
                // The provider's page returns to the app with its result: handed to the listener, then the dialog closes.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null result returns false so the WebView loads the address itself; for
                    // example "?error=denied" yields ItsmeErrorData("denied", null), and returning
                    // true cancels that load.
                    val result = detectedData(request?.url) ?: return false
                    if (dismissCallbackEnabled) onDismissListener(result)
                    dismiss()
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    (binding.progressBarWebView as View).setVisibleOrInvisible(false)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    // Every permission request from the page is refused, camera included, whatever
                    // the app's own grant below.
                    request?.deny()
                }
            }
        }
        if (!url.isNullOrEmpty()) {
            (binding.webView as WebView).loadUrl(url)
        }

        if (url.length > 0) {
            if (!url.isNullOrEmpty()) {
                (binding.webView as WebView).loadUrl(url)
            }
        }

        // The result arrives in the activity's onRequestPermissionsResult under request code 88,
        // not in this fragment; a detached fragment skips the request.
        if (!with(DialogNavigator) { hasCameraPermission() }) {
            activity?.let {
                ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CAMERA), 88)
            }
        }
    }

    override fun dismissSheet() {
        dismiss()
    }
}

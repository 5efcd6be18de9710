package app.itsme

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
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

/**
 * Same web dialog as the legacy one; a failed load also ends the spinner.
 */
class WebDialogFragment : HiltItsmeFragment() {

    lateinit var binding: DialogShowUrlBinding

    lateinit var url: String
    /**
     * Invoked with the page's result (detectedData) and with ItsmeDialog on dismiss, only when
     * dismissCallbackEnabled is true; it must be assigned before enabling that flag.
     */
    lateinit var onDismissListener: (DialogBase) -> Unit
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
            // Wipes cache and history so content from a previous url is not shown first.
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
                    val result = detectedData(request?.url) ?: return false
                    if (dismissCallbackEnabled) onDismissListener(result)
                    dismiss()
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    (binding.progressBarWebView as View).setVisibleOrInvisible(false)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    // A failed load ends the spinner; the page shows the WebView's own error.
                    (binding.progressBarWebView as View).setVisibleOrInvisible(false)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    request?.deny()
                }
            }
        }
        // url is lateinit; reading it before assignment throws
        // UninitializedPropertyAccessException.
        if (!url.isNullOrEmpty()) {
            (binding.webView as WebView).loadUrl(url)
        }

        if (url.length > 0) {
            if (!url.isNullOrEmpty()) {
                (binding.webView as WebView).loadUrl(url)
            }
        }

        // The permission result goes to the hosting activity with request code 88; nothing happens
        // when the fragment is detached.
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

/**
 * What a provider's page hands back in the address it returns to: the session it verified and its uuid
 * (BlinkingDetectedData), its error and error_description (ItsmeErrorData) or a token (TokenDetectedData);
 * null for any other address, which the page loads as usual.
 */
fun detectedData(url: Uri?): DialogBase? {
    if (url == null || !url.isHierarchical) return null
    val session = url.getQueryParameter("session")
    val uuid = url.getQueryParameter("uuid")
    val error = url.getQueryParameter("error")
    val token = url.getQueryParameter("token")
    return when {
        session != null && uuid != null -> BlinkingDetectedData(session, uuid)
        error != null -> ItsmeErrorData(error, url.getQueryParameter("error_description"))
        token != null -> TokenDetectedData(token)
        else -> null
    }
}

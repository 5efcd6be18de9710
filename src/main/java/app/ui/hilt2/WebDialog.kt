/*
 * Fragment shown as a titleless dialog that hosts a WebView for either a URL or inline HTML.
 * Callers configure it through newInstance, which copies the arguments into public fields.
 * onViewCreated reads those fields once, after they are set. It clears the WebView's cache and
 * history, applies the cookie flags, and turns on JavaScript, DOM storage, database, file and
 * content access. It then attaches DialogWebViewClient, loads the HTML and then the URL, and picks
 * a chrome client.
 */
package app.ui.hilt2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.header.databinding.DialogShowUrlBinding
import app.ui.hilt.ChatChromeClient
import app.ui.hilt.DialogWebViewClient
import be.evvaria.meridianbet.common.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebDialog : HiltBaseFragment() {

    var url: String? = null
    var htmlData: String? = null
    var customChromeClient: Boolean = false
    var acceptCookies: Boolean = false
    var thirdPartyCookies: Boolean = false
    /**
     * Sent with loadUrl only when the map is non-empty.
     */
    var extraHeaders = hashMapOf<String, String>()

    private lateinit var binding: DialogShowUrlBinding

    var onPageFinished: ((String) -> Unit)? = null
    var onPageError: ((String) -> Unit)? = null
    var title: String? = null

    companion object {
        /** Builds the dialog for a URL or inline HTML; the arguments go to the public fields above. */
        fun newInstance(
            url: String?,
            htmlData: String? = null,
            acceptCookies: Boolean = false,
            customChromeClient: Boolean = false,
            thirdPartyCookies: Boolean = false,
            onPageError: ((String) -> Unit)? = null,
            title: String? = null,
            extraHeaders: Map<String, Any?>? = null,
            onPageFinished: ((String) -> Unit)? = null
        ) = WebDialog().also {
            it.url = url
            it.htmlData = htmlData
            it.acceptCookies = acceptCookies
            it.customChromeClient = customChromeClient
            it.thirdPartyCookies = thirdPartyCookies
            it.onPageError = onPageError
            it.title = title
            // Header values are converted with toString, so a null value is stored as the text
            // "null".
            extraHeaders?.forEach { (name, value) -> it.extraHeaders[name] = value.toString() }
            it.onPageFinished = onPageFinished
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DialogShowUrlBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Local copies of the mutable fields keep the load steps below working on one consistent
        // pair of values.
        val curUrl = url
        val html = htmlData
        val webView = binding.webView as WebView

        // clearCache(true) also removes cached disk files, so nothing cached from earlier loads is
        // reused.
        webView.clearCache(true)
        webView.clearHistory()

        // acceptCookies enables both first- and third-party cookies. thirdPartyCookies below
        // enables only the third-party part, so either flag turns that on for this WebView.
        if (acceptCookies) {
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)
            }
        }

        webView.settings.run {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            builtInZoomControls = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            setNeedInitialFocus(true)
        }
        webView.webViewClient = DialogWebViewClient(this)

        // Capturing html data first!
        html?.let {
            // loadData treats its content as URL-encoded, so an unescaped "#" would start a
            // fragment and cut off the rest of the HTML.
            webView.loadData(it.replace("#", "%23"), "text/html", "UTF-8")
        }

        // Overwriting html data if we have url!
        curUrl?.let {
            // When both HTML and a URL are given, this load replaces the HTML shown just above.
            if (extraHeaders.isNotEmpty()) {
                webView.loadUrl(
                    it,
                    extraHeaders
                )
            } else {
                webView.loadUrl(it)
            }
        }

        // The chrome client is chosen after loading starts; it is assigned on every path, so the
        // WebView never keeps an earlier one.
        if (customChromeClient) {
            webView.webChromeClient = (ChatChromeClient(this, 5))
        } else
            webView.webChromeClient = (WebChromeClient())

        // This applies even when acceptCookies is false, though the global accept-cookie setting
        // is then left unchanged.
        if (thirdPartyCookies) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }

    }
}

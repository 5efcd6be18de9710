/*
 * Shows a web page in a full-screen fragment. onCreateView wraps the required web view in a
 * WebViewBinding. onViewCreated reads the "URL_ARG" argument and hands it to showWebView, which
 * configures the view and loads the page. As a DismissibleHost, dismissSheet first steps back
 * through the page history and, once none is left, asks a BaseActivity host to open home. Every
 * method after onCreateView relies on binding having been set there.
 */
package app.statistic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.ticket.jalvedor.ErrorLoggingWebViewClient
import app.ui.base.BaseActivity
import app.ui.base.DismissibleHost
import app.ui.binding.WebViewBinding

import co.codemind.meridianbet.pe.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatisticFragment : HiltBaseFragment(),DismissibleHost {
    lateinit var binding: WebViewBinding
    /**
     * Stays at its default when no arguments exist. A missing "URL_ARG" key is also turned into an
     * empty string.
     */
    private var url : String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_statistic, container, false)
        // Inflation fails loudly if the layout lacks the web view.
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.web_view)
            )
        val layout = view as ConstraintLayout
        binding = WebViewBinding(layout, webView, 1)
        return layout
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            url = it.getString("URL_ARG") ?: ""
        }
        showWebView(url)
    }

    @SuppressLint( "SetJavaScriptEnabled")
    private fun showWebView(url: String?) {
        // Cache and history are wiped first, so dismissSheet's back steps only cover pages visited
        // since this load.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        // Overview mode together with a wide viewport scales the page to fit the screen width.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.setNeedInitialFocus(true)
        binding.webView.webViewClient = ErrorLoggingWebViewClient(1)
        // A null url skips loading, but the settings and cookie policy are still applied.
        url?.let {
            binding.webView.loadUrl(it)
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
    }

    override fun dismissSheet() {
        // Back goes one page at a time, and only leaves the fragment when no history remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            (activity as? BaseActivity)?.openHome()
        }
    }
}

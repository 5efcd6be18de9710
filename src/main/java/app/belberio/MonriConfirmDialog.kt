/*
 * Shows a Monri payment result in a no-title dialog holding a WebView. The public fields are read
 * in onViewCreated, so callers set them before the view is created. onViewCreated configures the
 * web view, loads url if set, then calls showResult with responseCode if set. showResult picks a
 * template by the code and fills its placeholder tokens through fillTemplate.
 */
package app.belberio

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriConfirmUI
import app.ui.hilt.DialogWebViewClient
import app.state.MonriErrorCodes
import app.header.databinding.DialogShowUrlBinding
import app.format.TicketFormatUtils

class MonriConfirmDialog : HiltBaseFragmentC() {
    var url: String? = null
    var template: String? = null
    var successTemplate: String? = null
    var responseCode: String? = null
    var responseMessage: String? = null
    var confirmUI: MonriConfirmUI? = null
    lateinit var binding: DialogShowUrlBinding

    /**
     * Uses its argument, not the responseCode field; the message falls back to the MonriErrorCodes
     * key when responseMessage is null. For example, "0000" renders successTemplate and "05"
     * renders template; if the chosen template is null, nothing loads.
     */
    fun showResult(responseCode: String?) {
        // "0000" is rendered with the success template, every other code with the regular one
        if (responseCode == "0000") {
            val message = responseMessage ?: MonriErrorCodes.getErrorKey(responseCode)
            successTemplate?.let { it1 ->
                (binding.webView as WebView).loadData(
                    fillTemplate(it1, message, responseCode).replace("#", "%23"),
                    "text/html",
                    "UTF-8"
                )
            }
        } else {
            val message = responseMessage ?: MonriErrorCodes.getErrorKey(responseCode ?: "")
            template?.let { it1 ->
                (binding.webView as WebView).loadData(
                    fillTemplate(it1, message, responseCode).replace("#", "%23"),
                    "text/html",
                    "UTF-8"
                )
            }
        }
    }

    /**
     * Each token is replaced everywhere with an HTML-escaped value, so an order number A<1> lands
     * as A&lt;1&gt;; a missing confirmUI field or null code becomes an empty string.
     */
    fun fillTemplate(content: String, responseMsg: String, responseCode: String?): String =
        content.replace("monri_orderInfo", TextUtils.htmlEncode(confirmUI?.orderNumber ?: ""))
            .replace("monri_datetime", TextUtils.htmlEncode(confirmUI?.date ?: ""))
            .replace("monri_amount", TextUtils.htmlEncode(confirmUI?.amount?.let {
                TicketFormatUtils.formatTwoDecimalsCeiling(it)
            } ?: ""))
            .replace("monri_currency", TextUtils.htmlEncode(confirmUI?.currency ?: ""))
            .replace("monri_responseCode", TextUtils.htmlEncode(responseCode ?: ""))
            .replace("monri_responseMessage", TextUtils.htmlEncode(responseMsg))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogShowUrlBinding.inflate(inflater, container)
        return binding.rootView as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.btnClose as ImageView).setOnClickListener { dismiss() }
        val webView = binding.webView as WebView
        webView.clearCache(true)
        webView.clearHistory()
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptEnabled = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.builtInZoomControls = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccess = true
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.setNeedInitialFocus(true)
        webView.webViewClient = DialogWebViewClient(this, 2)
        // When both are set, the URL load starts first and showResult then loads the filled
        // template into the same view.
        url?.let { webView.loadUrl(it) }
        responseCode?.let { showResult(it) }
    }
}

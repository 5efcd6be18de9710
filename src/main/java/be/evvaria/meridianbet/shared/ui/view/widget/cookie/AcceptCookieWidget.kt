/*
 * Shows a cookie consent banner. Its layout is inflated when the widget is built, but its texts
 * and click handling are set only when updateContent is called. Confirming sends a
 * CookieConsentAcceptedEvent(true) through event, which is read at click time, so it may be set
 * after updateContent.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.cookie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.format.NameResolver
import app.ui.binding.AcceptCookieBinding

import be.evvaria.meridianbet.common.util.BuildConfigUtil

import co.codemind.meridianbet.pe.R

class AcceptCookieWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: AcceptCookieBinding

    var event: ((Any?) -> (Unit))? = null

    val translator: ((Any?) -> (Any?)) = NameResolver.translator(context)

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.widget_accept_cookie, this, false)
        addView(v)
        binding = AcceptCookieBinding.bind(v)
    }

    fun updateContent(){
        // The alias key includes the build flavor, so each flavor looks up its own consent text.
        binding.textViewDescription.text = NameResolver.resolveAlias("cookie_consent_${BuildConfigUtil.FLAVOR}")
        // The cast throws if the translator returns a non-null value that is not a CharSequence.
        binding.buttonConfirm.text = translator(be.evvaria.meridianbet.common.R.string.label_confirm_and_close) as CharSequence?
        binding.buttonConfirm.setOnClickListener {
            event?.invoke(CookieConsentAcceptedEvent(true))
        }
    }

}

/*
 * A donate button whose content is inflated in onFinishInflate, not in the constructor. The
 * binding is therefore usable only after XML inflation has finished. The active flag decides
 * whether a tap calls event with Unit, and applyActiveState keeps that flag and the background in
 * step.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.donate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.DonateButtonBinding
import app.format.NameResolver

import be.evvaria.meridianbet.common.R

class DonateButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    @JvmField
    var event: ((Any?) -> (Unit))? = null

    private lateinit var binding: DonateButtonBinding

    val translator: ((Any?) -> (Any?)) = NameResolver.translator(context)

    @JvmField
    var active = true

    /**
     * Calling this before onFinishInflate throws, because binding is still uninitialised. Writing
     * active directly changes click handling but leaves the background as it was.
     */
    fun applyActiveState(active: Boolean) {
        this.active = active
        binding.layoutDonate.setBackgroundResource(if (active) R.drawable.bg_donate_button else R.drawable.bg_button_donate_disabled)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout comes from the app's R package, while the strings and drawables come from the
        // common R package imported above.
        val view = LayoutInflater.from(context).inflate(co.codemind.meridianbet.pe.R.layout.widget_donate_button, this, false)
        addView(view)
        binding = DonateButtonBinding.bind(view)

        binding.textViewText.text = translator(R.string.label_donate) as CharSequence?

        binding.viewClickable.setOnClickListener {
            // While inactive, taps are swallowed and event is not called.
            if(active){
                event?.invoke(Unit)
            }
        }
    }
}

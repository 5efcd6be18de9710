/*
 * Presents a fast-registration prompt with localized texts, a terms checkbox, a register button
 * and a close icon, and forwards user actions through two callbacks. Each checkbox change sets the
 * register button's enabled state to match. Pressing the button sends RegisterClickEvent.INSTANCE
 * to listener, and the close icon calls fastRegisterHelper. The host switches between the register
 * button and the progress indicator with showLoadingState.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.verification.ui.RegisterClickEvent
import co.codemind.meridianbet.pe.R
import app.ui.binding.BlinkingBinding
import app.ui.util.setVisibleOrGone

class BlinkingWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    companion object {
        const val defaultValue = 0
    }

    private lateinit var binding: BlinkingBinding
    var listener: ((tag: Any) -> Unit)? = null
    var fastRegisterHelper: (() -> Unit)? = null
    val translator: (Int) -> String = { id -> context.getString(id) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_blinking, this, false)
        addView(view)
        binding = BlinkingBinding.bind(view)

        binding.textViewTitle.text = translator.invoke(be.evvaria.meridianbet.common.R.string.blinking_title)
        binding.textViewDesc.text = translator.invoke(be.evvaria.meridianbet.common.R.string.blinking_desc)
        binding.textViewAcceptTermsBlinking.text = translator.invoke(be.evvaria.meridianbet.common.R.string.blinking_terms)
        binding.buttonFastRegister.text = translator.invoke(be.evvaria.meridianbet.common.R.string.button_blinking)
        binding.textViewOrRegisterWithForm.hint = translator.invoke(be.evvaria.meridianbet.common.R.string.button_or_register_with_form)


        // The enabled state changes only on check changes, so the button's state before the first
        // change comes from the inflated layout.
        binding.checkboxAcceptTerms.setOnCheckedChangeListener { checkView, isChecked ->
            binding.buttonFastRegister.isEnabled = isChecked
        }

        binding.imageClose.setOnClickListener {
            fastRegisterHelper?.invoke()
        }

        binding.buttonFastRegister.setOnClickListener {
            listener?.invoke(RegisterClickEvent.INSTANCE)
        }

        binding.textViewAcceptTermsBlinking.setOnClickListener { }

    }

    /**
     * Passes isLoading to the progress view and its negation to the register button through
     * setVisibleOrGone, so true shows progress in place of the button and false does the reverse.
     * Like the other members, this requires onFinishInflate to have created the binding.
     */
    fun showLoadingState(isLoading: Boolean) {
        binding.progress.setVisibleOrGone(isLoading)
        binding.buttonFastRegister.setVisibleOrGone(isLoading.not())
    }


}

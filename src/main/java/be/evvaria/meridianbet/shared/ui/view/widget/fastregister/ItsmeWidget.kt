/*
 * Shows the itsme fast-registration prompt with a close icon and a register button, and fills its
 * texts from translator during onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import bindings.ItsmeWidgetBinding
import app.format.NameResolver
import app.ui.util.setVisibleOrGone
import app.verification.ui.ItsmeClickEvent

/**
 * Close clicks go to visibilityAction and register clicks send ItsmeClickEvent to the listener;
 * each does nothing while its target is null.
 */
class ItsmeWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    /**
     * The listener takes Any?, so receivers must check the event type themselves. setListener
     * writes this same field.
     */
    @JvmField var listener: ((Any?) -> Unit)? = null
    var visibilityAction: (() -> Unit)? = null
    
    val translator = NameResolver.translator(context)
    private lateinit var binding: ItsmeWidgetBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ItsmeWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        binding.textViewTitle.text = translator(R.string.itsme_title)
        binding.textViewDesc.text = translator(R.string.itsme_desc)
        binding.buttonFastRegister.text = translator(R.string.itsme_button)
        binding.textViewOrRegisterWithForm.hint = translator(R.string.button_or_register_with_form)

        binding.imageClose.setOnClickListener {
            visibilityAction?.invoke()
        }
        binding.buttonFastRegister.setOnClickListener {
            listener?.invoke(ItsmeClickEvent.INSTANCE)
        }
    }

    /**
     * The button is hidden while loading, so it cannot be tapped again. binding is set only in
     * onFinishInflate, so calling this earlier throws.
     */
    fun setLoading(isLoading: Boolean) {
        binding.progress.setVisibleOrGone(isLoading)
        binding.buttonFastRegister.setVisibleOrGone(!isLoading)
    }

    fun setListener(event: (Any?) -> Unit) {
        listener = event
    }
}

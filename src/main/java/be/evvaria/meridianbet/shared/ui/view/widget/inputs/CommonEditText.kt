/*
 * Wraps an inner edit text with a label and an error line and mirrors typed text in value.
 * setupLabel sets the label, the unfocused background and the focus and text listeners. showError
 * and reset switch between the error and normal looks and set hasError, which the focus listener
 * reads.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.NameResolver
import app.ui.animation.TextAnimator
import app.ui.binding.CommonEditTextBinding
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R

class CommonEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: CommonEditTextBinding
    val translator = NameResolver.translator(context)
    val input: EditText
        get() = binding.customEditText

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Clearing the flag lets the next focus loss restore the unfocused background again.
     */
    fun reset() {
        hasError = false
        binding.errorMessageView.text = ""
        binding.errorMessageView.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.customEditText.refreshBackground()
    }

    /**
     * Written only by the text callback that setupLabel registers, so it stays null until
     * setupLabel has run.
     */
    var value: String? = null
        private set
    var hasError: Boolean = false


    fun showError(error: String) {
        hasError = true
        binding.errorMessageView.text = error
        binding.customEditText.showErrorBackground()
        binding.errorMessageView.setTextColor(context.getColor(R.color.red_dark))
    }

    /**
     * The value is shown through toString, so 42 becomes "42".
     */
    fun setValue(value: Any) {
        binding.customEditText.setText(
            value.toString()
        )
    }

    fun setText(text: String) {
        binding.customEditText.setText(
            text
        )
    }

    fun setValueWithAnimation(value: Any) {
        TextAnimator(binding.customEditText).animateText(value.toString())
    }

    var onValueChanged: ((String) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The two-argument inflate attaches the layout directly to this view.
        binding = CommonEditTextBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setupLabel(label: String) {
        // Lets setupLabel run before onFinishInflate, as when the view is built in code; otherwise
        // the existing binding is reused.
        if (!::binding.isInitialized) {
            binding = CommonEditTextBinding.inflate(LayoutInflater.from(context), this)
        }
        val textView = binding.nameView
        val customEditText = binding.customEditText
        binding.nameView.setVisibleOrGone(label.isNotEmpty())
        customEditText.showUnfocusedBackground()
        textView.text = label
        // While hasError is set, losing focus keeps the error background.
        customEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !hasError) binding.customEditText.showUnfocusedBackground()
        }
        customEditText.addTextChangedCallback {
            value = it
            onValueChanged?.invoke(it)
        }
    }
}

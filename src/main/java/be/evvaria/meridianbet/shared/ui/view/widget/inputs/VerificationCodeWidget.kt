/*
 * Shows a six-character verification code as six digit fields fed from one main field. Each change
 * to the main field goes to onCodeTextChanged, which writes the newest character, uppercased, into
 * the digit field at that position and clears the field after it. Each change to digit6 goes to
 * onLastDigitChanged, which hides the keyboard when digit6 has text and reports whether
 * getFullCode has six characters. setText feeds a whole code through the main field one character
 * at a time, so it follows the same path as typing.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import binding.WidgetVerificationCodeBinding
import callback.VerificationCodeCallback
import co.codemind.meridianbet.pe.R
import codeinput.CodeClickListener
import app.format.NameResolver
import app.ui.util.clearDrawableColor as applyThemeTint
import app.ui.util.hideSoftInput
import app.ui.util.addTextChangedCallback as onTextChange
import app.ui.util.setVisibleOrInvisible
import app.ui.util.underlineText as underline
import java.util.Locale

class VerificationCodeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Gets true only when the joined digit fields are six characters long. It is called on every
     * change to digit6, so clearing digit6 reports false.
     */
    var completionListener: ((Boolean) -> Unit)? = null
    var callback: VerificationCodeCallback? = null
    val translator: (Int) -> String = NameResolver.translator(context)
    private val binding: WidgetVerificationCodeBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_verification_code, this, false)
        addView(view)
        val digit1 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text_digit1))
        val digit2 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text_digit2))
        val digit3 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text_digit3))
        val digit4 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text_digit4))
        val digit5 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit5)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text_digit5))
        val digit6 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit6)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text_digit6))
        val editTextMain = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_main)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text_main))
        val pasteCodeText = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_paste_code)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_paste_code))
        val resendCodeText = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_resend_code)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_resend_code))
        val viewSeparator = ViewBindings.findChildViewById<View>(view, R.id.view_separator)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_separator))
        binding = WidgetVerificationCodeBinding(
            view as ConstraintLayout, digit1, digit2, digit3, digit4, digit5,
            digit6, editTextMain, pasteCodeText, resendCodeText, viewSeparator
        )

        // Both texts use the same listener type on this widget, built with 0 for paste and 1 for
        // resend.
        binding.pasteCodeText.setOnClickListener(CodeClickListener(this, 0))
        binding.resendCodeText.setOnClickListener(CodeClickListener(this, 1))
        // The main field receives the typed code and spreads it over the digit fields
        binding.editTextMain.onTextChange { onCodeTextChanged(it) }
        binding.digit1.onTextChange { }
        binding.digit2.onTextChange { }
        binding.digit3.onTextChange { }
        binding.digit4.onTextChange { }
        binding.digit5.onTextChange { }
        binding.digit6.onTextChange { onLastDigitChanged(it) }
        binding.digit1.background.applyThemeTint()
        binding.digit2.background.applyThemeTint()
        binding.digit3.background.applyThemeTint()
        binding.digit4.background.applyThemeTint()
        binding.digit5.background.applyThemeTint()
        binding.digit6.background.applyThemeTint()
        // The labels come from the translator using string ids from the common module, replacing
        // any text set in the layout.
        binding.pasteCodeText.text = translator(be.evvaria.meridianbet.common.R.string.paste_code)
        binding.resendCodeText.text = translator(be.evvaria.meridianbet.common.R.string.resend_verification_code)
        binding.pasteCodeText.underline()
        binding.resendCodeText.underline()
    }

    /**
     * A main text of length n writes its last character into digit field n and clears field n+1.
     * For example, "ab" sets digit2 to "B" and clears digit3. Deleting from "abc" to "ab" rewrites
     * digit2 and clears digit3 in the same way. Length 0 clears only digit1. Lengths above 6
     * change nothing, so the digit fields keep the first six characters.
     */
    private fun onCodeTextChanged(text: String) {
        when (text.length) {
            0 -> clearText(binding.digit1)
            1 -> {
                binding.digit1.setText(text[0].toString().uppercase(Locale.ROOT))
                clearText(binding.digit2)
            }
            2 -> {
                binding.digit2.setText(text[1].toString().uppercase(Locale.ROOT))
                clearText(binding.digit3)
            }
            3 -> {
                binding.digit3.setText(text[2].toString().uppercase(Locale.ROOT))
                clearText(binding.digit4)
            }
            4 -> {
                binding.digit4.setText(text[3].toString().uppercase(Locale.ROOT))
                clearText(binding.digit5)
            }
            5 -> {
                binding.digit5.setText(text[4].toString().uppercase(Locale.ROOT))
                clearText(binding.digit6)
            }
            // No field follows digit6, so nothing is cleared. Writing digit6 fires
            // onLastDigitChanged, which reports completion.
            6 -> binding.digit6.setText(text[5].toString().uppercase(Locale.ROOT))
            else -> return
        }
    }

    /**
     * When digit6 becomes empty the keyboard stays open, but the listener still gets a result. For
     * example, shortening the main text from "123456" to "12345" clears digit6 and reports false.
     */
    private fun onLastDigitChanged(text: String) {
        if (text.length > 0) {
            hideSoftInput(context, binding.digit6)
        }
        completionListener?.invoke(getFullCode().length == 6)
    }

    /**
     * An empty field is left alone, so no change callback fires. For digit6, this means the
     * listener is not told false a second time.
     */
    private fun clearText(editText: EditText) {
        val current: CharSequence? = editText.text
        if (current != null && current.length != 0) {
            editText.text.clear()
        }
    }

    /**
     * Empty fields add nothing, so the length counts filled fields. With digits 1 to 4 filled, the
     * result has length 4.
     */
    fun getFullCode(): String {
        return String.format("%s%s%s%s%s%s", binding.digit1.text, binding.digit2.text, binding.digit3.text, binding.digit4.text, binding.digit5.text, binding.digit6.text)
    }

    fun setResendVisible(visible : Boolean) {
        binding.resendCodeText.setVisibleOrInvisible(visible)
    }

    /**
     * Codes of any length other than six are ignored without notice.
     */
    fun setText(code: String) {
        if (code.length == 6) {
            // Anything already typed is cleared first. Appending one character at a time fires
            // onCodeTextChanged once per length, which fills each digit field in turn. Setting all
            // six at once would fill only digit6.
            binding.editTextMain.setText("")
            // After the sixth character, digit6 gets its value and the completion listener
            // receives true.
            code.toCharArray().forEach { char ->
                binding.editTextMain.setText(binding.editTextMain.text.toString() + char)
            }
        }
    }
}

/*
 * Six-box code entry widget in which one main EditText holds the whole code. A text callback on
 * the main field copies the newest character, uppercased, into the digit box that matches the
 * current length. When the sixth box receives text, the keyboard is hidden and listener gets
 * fullCode, which is the six boxes joined. setText sends a six-character code through the main
 * field, so it takes the same path as typing. The binding is created only in onFinishInflate, so
 * no other member may be used before inflation completes.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.login

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.VerificationLoginBinding
import co.codemind.meridianbet.pe.R
import app.ui.util.addTextChangedCallback
import app.ui.util.clearDrawableColor
import app.ui.util.hideSoftInput

class VerificationLoginWidget(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * Only a six-character code is accepted; anything else is ignored. Anything already in the main
     * field is cleared first; characters are then appended one by one so the main field's watcher
     * fires per character and fills each digit box in turn.
     */
    fun setText(it: String) {
        if (it.length == 6) {
            binding.editTextMain.setText("")
            for (i in it.toCharArray()) {
                // Each call replaces the text with the old text plus one character, for example
                // "AB" then "ABC", so the main field's callback sees lengths 1 through 6 in order.
                binding.editTextMain.setText(
                    "${binding.editTextMain.text}${
                        i.toString()
                    }"
                )
            }
        }
    }

    /**
     * Called from the sixth box's text callback with that box's text; empty text does nothing, so
     * the listener runs only when a character lands in box six.
     */
    private fun onCodeEntered(it: String) {
        if (it.isNotEmpty()) {
            hideSoftInput(context, binding.digit6)
            listener?.invoke(fullCode)
        }
    }

    // Spreads the text of the main field over the single digit fields
    private fun updateDigits(it: String) {
        // Only the box at the new last position is written, and the box after it is cleared, so
        // deleting empties boxes from the right. For example, going from "ABC" to "AB" rewrites
        // box 2 with B and clears box 3. Lengths above six match no branch and change nothing.
        when (it.length) {
            0 -> clearText(binding.digit1)
            1 -> {
                binding.digit1.setText(it[DEFAULT_INDEX].toString().uppercase())
                clearText(binding.digit2)
            }

            2 -> {
                binding.digit2.setText(it[DEFAULT_INDEX + 1].toString().uppercase())
                clearText(binding.digit3)
            }

            3 -> {
                binding.digit3.setText(it[DEFAULT_INDEX + 2].toString().uppercase())
                clearText(binding.digit4)
            }

            4 -> {
                binding.digit4.setText(it[DEFAULT_INDEX + 3].toString().uppercase())
                clearText(binding.digit5)
            }

            5 -> {
                binding.digit5.setText(it[DEFAULT_INDEX + 4].toString().uppercase())
                clearText(binding.digit6)
            }

            6 -> {
                // Writing this box triggers onCodeEntered through the callback set on it in
                // onFinishInflate.
                binding.digit6.setText(it[DEFAULT_INDEX + 5].toString().uppercase())
            }
        }
    }

    private fun clearText(text: EditText) {
        if (text.text?.isNotEmpty() == true) {
            text.text.clear()
        }
    }

    /**
     * Joins the six boxes in order; an empty box adds nothing, so the result can be shorter than
     * six characters.
     */
    val fullCode: String
        get() {
            return String.format(
                "%s%s%s%s%s%s",
                binding.digit1.text,
                binding.digit2.text,
                binding.digit3.text,
                binding.digit4.text,
                binding.digit5.text,
                binding.digit6.text
            )
        }
    /**
     * Receives fullCode once the sixth box gets text; while null, a completed code reaches no one.
     */
    var listener: ((String) -> Unit)? = null

    private lateinit var binding: VerificationLoginBinding
    @SuppressLint("ResourceType")
    override fun onFinishInflate() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_verification_code, this, false)
        addView(view)
        // id always holds the ID of the view being looked up next, so when any lookup returns
        // null, the code after the nested checks can name exactly which view was missing.
        var id = R.id.edit_text_digit1
        val editTextDigit1 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit1)
        if (editTextDigit1 != null) {
            id = R.id.edit_text_digit2
            val editTextDigit2 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit2)
            if (editTextDigit2 != null) {
                id = R.id.edit_text_digit3
                val editTextDigit3 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit3)
                if (editTextDigit3 != null) {
                    id = R.id.edit_text_digit4
                    val editTextDigit4 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit4)
                    if (editTextDigit4 != null) {
                        id = R.id.edit_text_digit5
                        val editTextDigit5 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit5)
                        if (editTextDigit5 != null) {
                            id = R.id.edit_text_digit6
                            val editTextDigit6 = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_digit6)
                            if (editTextDigit6 != null) {
                                id = R.id.edit_text_main
                                val editTextMain = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_main)
                                if (editTextMain != null) {
                                    id = R.id.view_separator
                                    val viewSeparator = ViewBindings.findChildViewById<View>(view, R.id.view_separator)
                                    if (viewSeparator != null) {
                                        // All eight views were found. The cast relies on the
                                        // inflated root being a ConstraintLayout, because
                                        // inflating with attachToRoot false returns the layout's
                                        // own root.
                                        binding =
                                            VerificationLoginBinding(
                                                view as ConstraintLayout, editTextDigit1, editTextDigit2,
                                                editTextDigit3, editTextDigit4,
                                                editTextDigit5, editTextDigit6, editTextMain,
                                                viewSeparator
                                            )
                                        super.onFinishInflate()
                                        // Only the main field and the sixth box get callbacks that
                                        // do something; boxes one to five register empty ones.
                                        binding.editTextMain.addTextChangedCallback { updateDigits(it) }
                                        binding.digit1.addTextChangedCallback { }
                                        binding.digit2.addTextChangedCallback { }
                                        binding.digit3.addTextChangedCallback { }
                                        binding.digit4.addTextChangedCallback { }
                                        binding.digit5.addTextChangedCallback { }
                                        binding.digit6.addTextChangedCallback { onCodeEntered(it) }
                                        binding.digit1.background.clearDrawableColor()
                                        binding.digit2.background.clearDrawableColor()
                                        binding.digit3.background.clearDrawableColor()
                                        binding.digit4.background.clearDrawableColor()
                                        binding.digit5.background.clearDrawableColor()
                                        binding.digit6.background.clearDrawableColor()
                                        // Returning here skips the missing-view error below, which
                                        // is reached only when one of the lookups failed.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Edit text with helpers that set its hint and set its background from a drawable resource id,
 * styled with the platform edit-text style.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class AutocompleteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : EditText(context, attrs, android.R.attr.editTextStyle) {

    fun setBackground(drawable: Int) {
        this@AutocompleteEditText.background = context.getDrawable(drawable)
    }

    fun setHintText(hintText: String) {
        hint = hintText
    }
}

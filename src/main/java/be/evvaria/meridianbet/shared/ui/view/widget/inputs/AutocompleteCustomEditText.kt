/*
 * Edit text that swaps its background by drawable resource id, with a red error state that picks
 * the _open drawable while isRecyclerOpen is true and the plain red row otherwise.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import be.evvaria.meridianbet.common.R

class AutocompleteCustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : EditText(context, attrs, android.R.attr.editTextStyle) {

    fun setBackground(background: Int) {
        // Assigning background goes to the platform setBackground(Drawable), not this Int
        // overload, so nothing recurses.
        this@AutocompleteCustomEditText.background = context.getDrawable(background)
    }

    fun setErrorBackground(isRecyclerOpen: Boolean) {
        this@AutocompleteCustomEditText.background = context.getDrawable(
            if (!isRecyclerOpen) R.drawable.edit_text_row_red
            else R.drawable.edit_text_row_red_open
        )
    }

    fun setHintText(hintText: String) {
        hint = hintText
    }
}

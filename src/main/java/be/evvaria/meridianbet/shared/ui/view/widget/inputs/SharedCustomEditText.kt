/*
 * An EditText with helpers for swapping its background to a drawable resource and setting its hint
 * from a string.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class SharedCustomEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs) {

    fun setBackground(resourceId: Int) {
        background = context.getDrawable(resourceId)
    }

    fun setHintText(hintText: String) {
        hint = hintText
    }

}

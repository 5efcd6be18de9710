/*
 * An EditText offering named background states (error, focused, unfocused), plus a raw resource
 * setter and a hint setter. Nothing here reacts to focus changes by itself, so callers such as the
 * payment amount row switch states explicitly.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import be.evvaria.meridianbet.common.R

class SharedCustomEditText2(context: Context, attrs: AttributeSet) :
    EditText(context, attrs) {

    fun showErrorBackground() {
        background = context.getDrawable(R.drawable.payment_row_red)
    }

    fun showFocusedBackground() {
        background = context.getDrawable(R.drawable.background_edit_text_focused)
    }

    fun showUnfocusedBackground() {
        background = context.getDrawable(R.drawable.background_edit_text_unfocused)
    }

    fun setBackground(resourceId: Int) {
        background = context.getDrawable(resourceId)
    }

    fun setHintText(hintText: String) {
        hint = hintText
    }

    /**
     * Picks the focused or unfocused background from the current focus. An error background shown
     * earlier is replaced, not kept.
     */
    fun refreshBackground(){
        if(hasFocus()){
            showFocusedBackground()
        }else{
            showUnfocusedBackground()
        }
    }

}

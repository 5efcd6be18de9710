/*
 * An AutoCompleteTextView with setters that take a drawable resource id for the background and a
 * plain string for the hint.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import androidx.annotation.DrawableRes

class CustomAutocompleteTextView(context: Context, attrs: AttributeSet) :
    AutoCompleteTextView(context, attrs) {

    fun setBackground(@DrawableRes drawable: Int) {
        background = context.getDrawable(drawable)
    }

    fun setHintText(hintText: String) {
        hint = hintText
    }
}

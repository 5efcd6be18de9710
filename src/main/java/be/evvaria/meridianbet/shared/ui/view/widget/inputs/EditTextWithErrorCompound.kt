/*
 * An edit text that, on construction, loads the error drawable and sets its bounds to 46 by 46
 * pixels, exposing it as `iconError`; nothing here attaches it to the text.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import be.evvaria.meridianbet.common.R
import com.google.android.material.textfield.TextInputEditText

class EditTextWithErrorCompound @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : TextInputEditText(context, attrs) {


    var iconError: Drawable? = null

    init {
        setIconError(context)
    }

    private fun setIconError(context: Context) {
        iconError = context.getDrawable(R.drawable.error)
        // Explicit bounds are what `setCompoundDrawables` uses to size a drawable.
        iconError?.setBounds(0, 0, 46, 46)
    }

}

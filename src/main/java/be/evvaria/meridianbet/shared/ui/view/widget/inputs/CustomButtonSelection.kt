package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ToggleButton

class CustomButtonSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ToggleButton(context, attrs, 0) {

    /**
     * textOn and textOff are set too, so checking or unchecking does not replace the label.
     */
    fun setText(
        text: String,
    ) {
        setText(text as CharSequence)
        textOn = text
        textOff = text
    }

    /**
     * The height is forced to the width measured in this pass, which keeps the button
     * square once it has been measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
        )
    }
}

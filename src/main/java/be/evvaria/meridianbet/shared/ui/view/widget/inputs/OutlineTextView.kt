/*
 * Draws text with a black outline. The text is painted normally, then again as a 10-pixel black
 * stroke, then once more as a fill in its own colour on top of the stroke.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class OutlineTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs, 0) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textColor = textColors.defaultColor
        setTextColor(Color.BLACK)
        paint.strokeWidth = 10F
        paint.style = Paint.Style.STROKE
        super.onDraw(canvas)
        // The saved colour is restored so that the final fill pass and later draws use it.
        setTextColor(textColor)
        paint.strokeWidth = 0F
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
    }

}

/*
 * Fills the whole view with the top 60dp of the live highlights gradient bitmap, painted through a
 * shader. The shader uses CLAMP on both axes, so if the view is larger than the slice, the edge
 * pixels of the bitmap are stretched to cover the rest.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import app.ui.util.dpToPxRounded

import be.evvaria.meridianbet.common.R

import kotlin.jvm.JvmOverloads

class LiveHeaderViewBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint()

    init {
        val mask = BitmapFactory.decodeResource(resources, R.drawable.background_live_highlights_gradient)
        // The slice height depends on screen density; at density 3, 60dp is 180px. createBitmap
        // throws if the decoded drawable is shorter than that.
        val croppedMask = Bitmap.createBitmap(mask,0,0, mask.width, dpToPxRounded(context, 60f))
        paint.shader = BitmapShader(croppedMask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shader is anchored at the canvas origin, so the top-left of the slice sits at the
        // view's top-left corner.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

}

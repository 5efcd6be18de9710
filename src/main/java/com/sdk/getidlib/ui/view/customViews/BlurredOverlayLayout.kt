package com.sdk.getidlib.ui.view.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The dimmed layer over the camera preview, with a window cut out around the overlay frame (the place the document
 * or face goes), its corners rounded by the corner radius.
 */
class BlurredOverlayLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The frame's view (the liveness screen sets it as a property, the others through setOverlayFrame). */
    @set:JvmName("assignOverlayFrame")
    var overlayFrame: View? = null
        set(value) {
            field = value
            invalidate()
        }
    private var cornerRadius = 0f
    private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setOverlayFrame(frame: View) {
        overlayFrame = frame
    }

    fun setCornerRadius(horizontalCornerRadius: Float) {
        cornerRadius = horizontalCornerRadius
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val frame = overlayFrame ?: return
        val window = RectF(
            (frame.left - left).toFloat(), (frame.top - top).toFloat(),
            (frame.right - left).toFloat(), (frame.bottom - top).toFloat()
        )
        canvas.drawRoundRect(window, cornerRadius, cornerRadius, clear)
    }
}

/*
 * Extension helpers that grow, scale and clip RectF boxes against bitmaps or other rectangles, and
 * build a RectF from a view's position and size.
 */
package com.sdk.getidlib.utils

import android.graphics.Bitmap
import android.view.View

/**
 * Grows around the center by multiplier but clamps only left and top at zero. For example,
 * (10,10,30,20) times 2 gives (0,5,40,25), so right and bottom can pass the image edge until
 * matchRect caps them.
 */
fun RectF.getExtendedRect(multiplier: Float): RectF {
    val width = width() * multiplier
    val height = height() * multiplier

    var newLeft = left - (width - width()) / 2
    var newTop = top - (height - height()) / 2
    newLeft = if (newLeft < 0) 0f else newLeft
    newTop = if (newTop < 0) 0f else newTop

    val newRight = right + (width - width()) / 2
    val newBottom = bottom + (height - height()) / 2

    return RectF(newLeft, newTop, newRight, newBottom)
}

fun RectF.getTransformedRect(ratioX: Float, ratioY: Float): RectF {
    val left = left * ratioX
    val top = top * ratioY
    val right = right * ratioX
    val bottom = bottom * ratioY

    return RectF(left, top, right, bottom)
}

fun RectF.matchBitmap(target: Bitmap): RectF {
    return matchRect(
        RectF(
                0f, 0f,
        target.width.toFloat(),
        target.height.toFloat()
        )
    )
}

/**
 * Caps right and bottom at the target's width and height, not at its right and bottom edges; left
 * and top pass through unchanged.
 */
fun RectF.matchRect(target: RectF): RectF {
    val right = if (this.right > target.width()) target.width() else this.right;
    val bottom = if (this.bottom > target.height()) target.height() else this.bottom

    return RectF(
        left,
        top,
        right,
        bottom
    )
}

/**
 * View x and y include translation and are relative to the parent, not the screen.
 */
fun getRectFromView(targetFrame: View): RectF {
    return RectF(
            targetFrame.x,
            targetFrame.y,
            targetFrame.x + targetFrame.width,
            targetFrame.y + targetFrame.height
            )
}

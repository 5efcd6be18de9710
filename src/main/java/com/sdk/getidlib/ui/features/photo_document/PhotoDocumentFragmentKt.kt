@file:JvmName("PhotoDocumentFragmentKt")

package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.utils.getExtendedRect
import com.sdk.getidlib.utils.getTransformedRect
import com.sdk.getidlib.utils.matchBitmap

/**
 * Radius in the units expected by whatever rounds the preview corners.
 */
const val ROUNDED_CORNERS_IMAGE_RADIUS = 12f

/**
 * The part of a picture the camera took that the overlay frame covered on screen, widened by multiplier around its
 * centre (so the document's edges are kept): the frame's place in the camera view is scaled onto the picture.
 */
fun android.graphics.Bitmap.resizeBitmapByFrame(
    frame: android.view.View,
    camera: android.view.View,
    multiplier: Float
): android.graphics.Bitmap {
    val rect = com.sdk.getidlib.utils.getRectFromView(frame)
        .getTransformedRect(width / camera.width.toFloat(), height / camera.height.toFloat())
        .getExtendedRect(multiplier)
        .matchBitmap(this)
    return android.graphics.Bitmap.createBitmap(
        this, rect.left.toInt(), rect.top.toInt(), rect.width().toInt(), rect.height().toInt()
    )
}

package com.sdk.getidlib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/** A copy of a picture with its corners rounded (the radius in dp), as the preview of a captured photo shows it. */
object ImageRoundedCorners {

    fun getRoundedCornerBitmap(bitmap: Bitmap, radius: Float, context: Context?): Bitmap {
        val px = radius * (context?.resources?.displayMetrics?.density ?: 1f)
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        Canvas(output).drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), px, px, paint)
        return output
    }
}

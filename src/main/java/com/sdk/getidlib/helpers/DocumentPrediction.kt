/*
 * Turns a flat float array for a detected document into a confidence value, an out-of-frame value
 * and four corner points, then derives geometry from those corners. The centre, the bounds and the
 * debug drawing all read the same mutable points array, so changing a corner changes every derived
 * value.
 */
package com.sdk.getidlib.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

/**
 * Needs at least ten floats: indices 0 and 1 for the two values, then x,y pairs at 2 to 9 for the
 * corners, in the order toString labels them. A shorter array throws while the points are built.
 */
class DocumentPrediction(elements: FloatArray) {
    var prob: Float = elements[0]
    var probOutFromFrame: Float = elements[1]
    var points: Array<PointF> = Array(4) { index ->
        PointF(elements[index * 2 + 2], elements[index*2 + 3])
    }

    /**
     * Takes the mean of the four corners, so (0,0), (10,0), (10,20) and (0,20) give (5,10).
     */
    fun center(): PointF {
        var sumX = 0.0f
        var sumY = 0.0f
        points.forEach {
            sumX += it.x
            sumY += it.y
        }
        return PointF(sumX/points.size, sumY /points.size)
    }

    fun drawPrediction(bmp: Bitmap, drawRect:Boolean = false):Bitmap {
        // Draws on a mutable ARGB_8888 copy, so the bitmap passed in is left untouched.
        val newBitmap: Bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true)
        val cv = Canvas(newBitmap)
        val paintRect: Paint = Paint().apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
        val paintPoint: Paint = Paint().apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
        val paintLine: Paint = Paint().apply {
            color = Color.YELLOW
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        val paintCenter: Paint = Paint().apply {
            color = Color.CYAN
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
        if (drawRect)
            cv.drawRect(this.rectF(), paintRect)
        for (point in points) {
            cv.drawCircle(point.x, point.y, 3f, paintPoint)
        }
        // At index 3 the line goes back to corner 0, which closes the yellow outline into a
        // quadrilateral.
        for (i in 0..3) {
            val point1 = points[i]
            val point2 = if (i == 3) points[0] else points[i + 1]

            cv.drawLine(point1.x, point1.y, point2.x, point2.y, paintLine)
        }
        val centerPoint = center()
        cv.drawCircle(centerPoint.x, centerPoint.y, 3f, paintCenter)
        return newBitmap
    }

    /**
     * The starting values come from corners 2 and 0, but every corner is then compared, so the
     * result is the full bounding box in left, top, right, bottom order.
     */
    fun minMaxXY(): Array<Float> {
        var maxX = points[2].x
        var maxY = points[2].y
        var minX = points[0].x
        var minY = points[0].y

        points.forEach {
            if (it.x > maxX)
                maxX = it.x
            if (it.y > maxY)
                maxY = it.y
            if (it.x < minX)
                minX = it.x
            if (it.y < minY)
                minY = it.y
        }
        return arrayOf(minX, minY, maxX, maxY)
    }

    fun rect(): Rect {
        val coord = minMaxXY()
        // toInt truncates toward zero, so 10.7 becomes 10.
        return Rect(coord[0].toInt(), coord[1].toInt(), coord[2].toInt(), coord[3].toInt())
    }

    fun rectF(): RectF {
        val coord = minMaxXY()
        return RectF(coord[0], coord[1], coord[2], coord[3])
    }

    override fun toString(): String{
        return "prob: $prob corners: {left-top: ${points[0]} right-top: ${points[1]} right-bottom: ${points[2]} left-bottom: ${points[3]}}"
    }
}

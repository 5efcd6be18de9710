/*
 * Holds a mutable point with a timestamp and computes speed between two points as straight-line
 * distance divided by elapsed time.
 */
package com.sdk.getidlib.utils.signature

class TimedPoint {
    var x = 0f
    var y = 0f
    var timestamp: Long = 0

    private fun distanceTo(point: TimedPoint): Float {
        return Math.sqrt(Math.pow((point.x - x).toDouble(), 2.0) + Math.pow((point.y - y).toDouble(), 2.0))
            .toFloat()
    }

    fun velocityFrom(start: TimedPoint): Float {
        val t: Long = this.timestamp - start.timestamp
        // Elapsed time of zero or less divides by 1, so (0,0) to (3,4) gives 5, while the same
        // move over 10 time units gives 0.5.
        val velocity = distanceTo(start) / if (t > 0) t.toFloat() else 1f
        // A non-finite result is reported as 0 rather than passed on.
        return if (velocity.isInfinite() or velocity.isNaN()) 0f else velocity
    }

    fun set(x: Float, y: Float, timestamp: Long): TimedPoint {
        this.x = x
        this.y = y
        this.timestamp = timestamp
        return this
    }
}

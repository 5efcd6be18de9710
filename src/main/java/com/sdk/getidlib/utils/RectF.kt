/*
 * Immutable float rectangle by edges; width and height are right minus left and bottom minus top.
 */
package com.sdk.getidlib.utils

data class RectF(val left: Float, val top: Float,
                 val right: Float, val bottom: Float) {

    fun height(): Float {
        return bottom - top
    }

    fun width(): Float {
        return right - left
    }
}

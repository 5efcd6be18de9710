package com.sdk.getidlib.helpers.facedetection

/**
 * A face found in a camera frame: its box in the frame's pixels, the frame's time in milliseconds and, where they
 * could be placed, the face's landmarks.
 */
data class BoundingBox(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val timestamp: Long,
    val landmarks: Landmarks?
) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
}

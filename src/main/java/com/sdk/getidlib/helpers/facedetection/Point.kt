package com.sdk.getidlib.helpers.facedetection

/**
 * A point of a camera frame, in the frame's pixels.
 */
data class Point(val x: Float, val y: Float)

/*
 * Six facial points read by the skew and motion scoring functions.
 */
package com.sdk.getidlib.helpers.facedetection

data class Landmarks(
    val leftEye: Point,
    val rightEye: Point,
    val nose: Point,
    val mouth: Point,
    val leftEar: Point,
    val rightEar: Point
)

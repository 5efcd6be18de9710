/*
 * Rates how frontal and how still the latest detected face is. scoreFrame takes the first box of
 * the last frame and of the frame before it. getScore then mixes a landmark-symmetry skew score
 * with a motion score computed from how far the landmarks moved between those two frames. No state
 * is shared between calls. A missing face or missing landmarks yields noScore.
 */
package com.sdk.getidlib.helpers.facedetection

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * All-zero result returned whenever there is no face or no landmarks to score.
 */
val noScore = Scores(0f, 0f, 0f)

fun scoreFrame(detectedFaces: List<List<BoundingBox>>): Scores {
    // Only the first box of a frame counts, so an empty history or an empty last frame gives
    // noScore.
    val currentDetected = detectedFaces.lastOrNull()?.firstOrNull()
    // With a single frame there is no previous box, so the motion speed is 0.
    val prevDetected = when {
        detectedFaces.size > 1 -> detectedFaces[detectedFaces.size - 2].firstOrNull()
        else -> null
    }
    return if (currentDetected == null) noScore else getScore(
        currentDetected,
        prevDetected
    )
}

fun getScore(currentDetected: BoundingBox, prevDetected: BoundingBox?): Scores {
    val landmarks = currentDetected.landmarks ?: return noScore
    val skewScore = getSkewScore(landmarks)
    val motionScore = getMotionScore(currentDetected, prevDetected)
    // Example: skew 0.9 and motion 0.5 give 0.72 + 0.1 = 0.82.
    val finalScore = 0.8 * skewScore + 0.2 * motionScore

    return Scores(finalScore.toFloat(), skewScore, motionScore.toFloat())
}

fun calculateDistance(point1: Point, point2: Point): Float =
    sqrt((point1.x - point2.x).toDouble().pow(2.0).toFloat() + (point1.y - point2.y).toDouble().pow(2.0).toFloat())

fun getSkewScore(landmarks: Landmarks): Float {
    val (rightEye, leftEye, nose, mouth, rightEar, leftEar) = landmarks
    val eyeDist = calculateDistance(rightEye, leftEye)
    val earDist = calculateDistance(rightEar, leftEar)
    var skewScore = 0f

    // Each asymmetry term is divided by an eye or ear distance, so the score does not depend on
    // face size.
    skewScore += abs(abs(nose.x - rightEye.x) - abs(nose.x - leftEye.x)) / eyeDist
    skewScore += abs(abs(nose.y - ((rightEye.y + leftEye.y) / 2)) - abs(nose.y - mouth.y)) / eyeDist
    skewScore += abs(rightEar.y - leftEar.y) / earDist

    // The average is squared before subtracting, so mild asymmetry costs little: a mean of 0.3
    // gives 0.91, and a mean of 1 or more clamps to 0.
    skewScore /= 3
    return max(0f, 1 - skewScore.pow(2))
}

fun getMotionScore(currentDetected: BoundingBox, prevDetected: BoundingBox?): Double {
    val motionSpeed = getMotionSpeed(currentDetected, prevDetected)
    // A speed of 0.05 gives 0.5, and a speed of 0.1 or more gives 0.
    return max(0.0, (1 - 10 * motionSpeed).toDouble())
}

fun getMotionSpeed(currentDetected: BoundingBox, prevDetected: BoundingBox?): Float {
    val currentLandmarks = currentDetected.landmarks
    val prevLandmarks = prevDetected?.landmarks

    // If the previous box is null or if any of the landmarks are null
    return if (prevDetected == null || currentLandmarks == null || prevLandmarks == null)
        0f
    else {
        // lists of the landmark points of both frames, in the same order
        val currentLandmarksList = listOf(
            currentLandmarks.rightEye, currentLandmarks.leftEye, currentLandmarks.nose,
            currentLandmarks.mouth, currentLandmarks.rightEar, currentLandmarks.leftEar
        )

        val prevLandmarksList = listOf(
            prevLandmarks.rightEye, prevLandmarks.leftEye, prevLandmarks.nose,
            prevLandmarks.mouth, prevLandmarks.rightEar, prevLandmarks.leftEar
        )

        // Speed is total landmark displacement per unit of timestamp.
        val timeDelta = currentDetected.timestamp - prevDetected.timestamp

        currentLandmarksList
            // find point distance travelled from between the two frames
            .mapIndexed { index, point ->
                val pastPoint = prevLandmarksList[index]
                // Euclidean distance, the same formula as calculateDistance.
                sqrt((point.x - pastPoint.x).toDouble().pow(2.0).toFloat() + (point.y - pastPoint.y).toDouble().pow(2.0).toFloat())
            }
            // sum the distances
            .sum() / timeDelta
    }
}

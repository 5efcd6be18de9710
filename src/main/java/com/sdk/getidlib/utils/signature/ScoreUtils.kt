package com.sdk.getidlib.utils.signature

import kotlin.math.hypot

/**
 * Scores a drawn signature (its strokes of timed points) against the signature step's criteria. A criterion
 * names a measure of the drawing and the least value it must reach: "strokes" (how many), "points" (how many in
 * all), "duration" (milliseconds from the first point to the last) or "length" (the strokes' length in pixels).
 */
object ScoreUtils {

    fun isSignatureChecksValid(signatureData: List<List<SignaturePoint>>, config: SignatureValidationConfig): Boolean {
        val matches = config.criteria.count { criterion ->
            val value = criterion.value
            value != null && score(signatureData, criterion.name) >= value
        }
        return matches >= config.requiredMatches
    }

    private fun score(signatureData: List<List<SignaturePoint>>, measure: String?): Double {
        val points = signatureData.flatten()
        return when (measure) {
            "strokes" -> signatureData.count { it.isNotEmpty() }.toDouble()
            "points" -> points.size.toDouble()
            "duration" -> if (points.isEmpty()) 0.0 else (points.maxOf { it.time } - points.minOf { it.time }).toDouble()
            "length" -> signatureData.sumOf { stroke ->
                stroke.zipWithNext { a, b -> hypot((b.x - a.x).toDouble(), (b.y - a.y).toDouble()) }.sum()
            }
            else -> 0.0
        }
    }
}

/*
 * Combined, skew and motion results returned by getScore and scoreFrame.
 */
package com.sdk.getidlib.helpers.facedetection

data class Scores(val finalScore: Float, val skewScore: Float, val motionScore: Float)

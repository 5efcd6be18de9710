/*
 * Simple value pairing an integer width with an integer height.
 */
package com.sdk.getidlib.helpers.facedetection

data class Size(val width: Int, val height: Int)

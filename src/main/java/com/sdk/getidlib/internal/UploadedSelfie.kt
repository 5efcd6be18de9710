/*
 * Holds an uploaded selfie's file ID and conclusion. getConclusion turns "no-face" into NO_FACE
 * and any unlisted string into null.
 */
package com.sdk.getidlib.internal

internal data class UploadedSelfie(
    val fileId: String,
    val conclusion: Conclusion
) {

    enum class Conclusion(val rawValue: String) {

        OK("ok"),
        NO_FACE("no-face"),
        MULTIPLE_FACES("multiple-faces");

        companion object {

            fun getConclusion(rawValue: String): Conclusion? =
                values().find { it.rawValue == rawValue }
        }
    }
}

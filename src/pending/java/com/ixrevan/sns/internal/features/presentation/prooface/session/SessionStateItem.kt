/*
 * Completed liveness session state with an optional blurred image; StatusAnswerCombiner refreshes
 * only its slow-connection flag.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap

internal data class SessionStateItem(
    val blurredImage: Bitmap?,
    val slowConnection: Boolean,
) : LivenessSessionTag {
    override fun toString(): String =
        "Completed(blurredImage=$blurredImage, slowConnection=$slowConnection)"
}

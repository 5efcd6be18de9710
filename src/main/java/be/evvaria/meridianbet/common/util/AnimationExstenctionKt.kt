/*
 * Flips between two views in two 300 ms Y-axis rotation stages: the front view turns edge-on, then
 * the visibilities swap and the view being revealed turns from -90 back to 0 degrees.
 */
package be.evvaria.meridianbet.common.util

import android.view.View

fun View.flip(
    frontView: View,
    backView: View,
    isFrontVisible: Boolean
) {
    val finalState = if (isFrontVisible) backView else frontView
    frontView.animate().rotationY(90f).setDuration(300)
        .withEndAction {
            setFlipState(
                isFrontVisible,
                frontView,
                backView,
                finalState
            )
        }
        .start()
}

private fun setFlipState(
    showBackSide: Boolean,
    frontSide: View,
    backSide: View,
    backSideContent: View
) {
    frontSide.visibility = if (showBackSide) View.GONE else View.VISIBLE
    backSide.visibility = if (showBackSide.not()) View.GONE else View.VISIBLE
    // Starting edge-on makes the reveal continue the same turn.
    backSideContent.rotationY = -90f
    backSideContent.animate().rotationY(0f).setDuration(300).start()
}

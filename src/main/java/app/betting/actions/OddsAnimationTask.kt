/*
 * Shows and animates one of two images according to a mode, then after six seconds stops both
 * animations and hides both images.
 */
package app.betting.actions

import android.view.View
import android.widget.ImageView
import android.view.animation.AnimationUtils
import be.evvaria.meridianbet.common.R
import app.ui.util.setVisibleOrGone
import kotlinx.coroutines.delay

class OddsAnimationTask(
    private val mode: Int,
    private val firstImage: ImageView,
    private val secondImage: ImageView
) {
    suspend fun run() {
        // Only modes 3 and 4 show an image; any other mode skips straight to the wait and the
        // final hide.
        when (mode) {
            3 -> {
                firstImage.setVisibleOrGone(true)
                firstImage.startAnimation(AnimationUtils.loadAnimation(firstImage.context, R.anim.odds_anim))
                secondImage.visibility = View.GONE
            }
            4 -> {
                firstImage.visibility = View.GONE
                secondImage.setVisibleOrGone(true)
                secondImage.startAnimation(AnimationUtils.loadAnimation(firstImage.context, R.anim.odds_anim))
            }
        }
        // Cancellable suspension: if the caller's job is cancelled during the wait, the clean-up
        // lines below do not run.
        delay(6000)
        firstImage.clearAnimation()
        secondImage.clearAnimation()
        firstImage.visibility = View.GONE
        secondImage.visibility = View.GONE
    }
}

/*
 * Plays a temporary highlight on a region row. Type 3 shows and animates the arrow and hides the
 * favourite icon, type 4 does the reverse, and any other type animates nothing. After a six-second
 * suspend, both icons are stopped and hidden, so callers must run it inside a coroutine.
 */
package app.eventlist

import android.view.View
import android.view.animation.AnimationUtils
import app.ui.binding.RegionRowBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.delay

suspend fun RegionRowBinding.animateOdds(type: Int) {
    val parentLayout = rootView
    val iconFavourite = secondImageView
    val iconArrow = imageView
    when (type) {
        3 -> {
            iconArrow.setVisibleOrGone(true)
            iconArrow.startAnimation(
                AnimationUtils.loadAnimation(
                    parentLayout.context, R.anim.odds_anim
                )
            )
            iconFavourite.visibility = View.GONE
        }

        4 -> {
            iconArrow.visibility = View.GONE
            iconFavourite.setVisibleOrGone(true)
            iconFavourite.startAnimation(
                AnimationUtils.loadAnimation(
                    parentLayout.context, R.anim.odds_anim
                )
            )
        }
    }
    // Keep the animated icon shown for six seconds, then hide both icons
    delay(6000)
    // These lines are skipped if the coroutine is cancelled during the delay, which leaves the
    // shown icon visible and animating.
    iconArrow.clearAnimation()
    iconFavourite.clearAnimation()
    iconArrow.visibility = View.GONE
    iconFavourite.visibility = View.GONE
}

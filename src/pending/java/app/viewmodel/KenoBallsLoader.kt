/*
 * Fills the keno view model's live data according to action, posting each result through
 * ChatUtils.postResult as a SuccessState. Action 0 clears every ball's selection and the
 * selected-ball set in the reset use case's cache, then posts the balls. Action 1 runs the
 * prefetch and, only if it succeeds, posts the first LUCKY6 event id. Action 2 posts the first
 * KENO event id without a prefetch. Any other action builds the ball list once if the cache is
 * empty, then posts it.
 */
package app.viewmodel

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.usecase.model.GetFirstVirtualEventIdValue
import app.constants.LotteryRangeConstants
import app.chat.util.ChatUtils
import app.result.SuccessState
import java.util.Date

/**
 * Loads keno balls and the first keno / lucky 6 event ids into the view model's live data.
 * @className: LoadKeno
 */
class LoadKeno(private val vm: KenoViewModel, private val action: Int) {
    suspend fun startFetch() {
        when (action) {
            0 -> {
                val liveData = vm.kenoBallsLiveData
                val cache = vm.kenoBallsResetUseCase.repository.cache
                val kenoBallList = cache.kenoBalls
                for (i in 0 until kenoBallList.size) {
                    kenoBallList[i].isSelected = false
                }
                // Clearing the selection set along with the per-ball flags keeps the two in
                // agreement.
                cache.selectedBalls.clear()
                for (ball in cache.kenoBalls) {
                    ball.isSelected = false
                }
                ChatUtils.postResult(SuccessState(cache.kenoBalls, 2), liveData)
            }
            1 -> {
                val result = vm.prefetchUseCase.startFetch()
                // A failed prefetch posts nothing, so lucky6EventIdLiveData keeps its previous
                // value.
                if (result is SuccessState<*>) {
                    val liveData = vm.lucky6EventIdLiveData
                    val value = GetFirstVirtualEventIdValue("LUCKY6")
                    val subtype = value.subtype
                    // Date().time is the current time in epoch milliseconds, so the lookup is made
                    // relative to now.
                    val eventId = vm.firstVirtualEventIdUseCase.repository.getFirstEventId(Date().time, subtype)
                    ChatUtils.postResult(SuccessState(eventId, 2), liveData)
                }
            }
            2 -> {
                val liveData = vm.kenoEventIdLiveData
                val value = GetFirstVirtualEventIdValue("KENO")
                val subtype = value.subtype
                val eventId = vm.firstVirtualEventIdUseCase.repository.getFirstEventId(Date().time, subtype)
                ChatUtils.postResult(SuccessState(eventId, 2), liveData)
            }
            else -> {
                val liveData = vm.kenoBallsLiveData
                val kenoBallList = vm.kenoBallsUseCase.repository.cache.kenoBalls
                // The balls are created only on the first call; later calls reuse and repost the
                // cached list, including any selection state the balls carry.
                if (kenoBallList.isEmpty()) {
                    val range = LotteryRangeConstants.kenoRange
                    // Both range ends are included, so every number from first to last inclusive
                    // gets exactly one ball.
                    for (number in range.first..range.last) {
                        // The ball colour depends on the range the number falls in; all others are yellow.
                        val green = LotteryRangeConstants.greenRange
                        val blue = LotteryRangeConstants.blueRange
                        val orange = LotteryRangeConstants.orangeRange
                        // Checks run green, then blue, then orange, so a number lying in more than
                        // one range takes the first match; the same order is used for the selected
                        // drawable and the colour.
                        val ballDrawable = when (number) {
                            in green.first..green.last -> R.drawable.ball_keno_green
                            in blue.first..blue.last -> R.drawable.ball_keno_blue
                            in orange.first..orange.last -> R.drawable.ball_keno_orange
                            else -> R.drawable.ball_keno_yellow
                        }
                        val selectedDrawable = when (number) {
                            in green.first..green.last -> R.drawable.ball_keno_green_selected
                            in blue.first..blue.last -> R.drawable.ball_keno_blue_selected
                            in orange.first..orange.last -> R.drawable.ball_keno_orange_selected
                            else -> R.drawable.ball_keno_yellow_selected
                        }
                        val color = when (number) {
                            in green.first..green.last -> R.color.keno_green
                            in blue.first..blue.last -> R.color.keno_blue
                            in orange.first..orange.last -> R.color.keno_orange
                            else -> R.color.keno_yellow
                        }
                        // Each ball starts unselected, with the same text colour for every ball.
                        kenoBallList.add(
                            KenoBallUI(number, ballDrawable, selectedDrawable, color, R.color.my_custom_white_color, false)
                        )
                    }
                }
                // Posted even when the list was already built, so each call republishes the
                // current cached balls.
                ChatUtils.postResult(SuccessState(kenoBallList, 2), liveData)
            }
        }
    }
}

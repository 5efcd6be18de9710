package app.ui.compose

// Left out of src/main/java/app/ui/compose/KenoOptionClickListener.kt: the first commit's cases that the built function
// does not hold, moved here unchanged. They wait because showEpicJackpot's item content (epicJackpotItemContent) and
// showExpanseJackpot (app.ui.expanse) exist nowhere in the tree, and the Expanse jackpots come from a WebSocket feed
// (app.socket.JackpotFeedLoader) that exists nowhere either. They come back into the function when their part joins.

// first commit, imports
import app.ui.expanse.showExpanseJackpot
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

// first commit, the Epic case
        // Epic items hold a Boolean in isExpanded, so the toggle flips it; passing state of
        // another type fails the cast at composition.
        1 -> {
            showEpicJackpot(
                jackpotList[itemCount] as EpicJackpotUI,
                activity::openJackpotGame,
                isExpanded.value as Boolean,
                { (isExpanded as MutableState<Boolean>).value = !(isExpanded.value as Boolean) },
            )
        }

// first commit, the Expanse case

        else -> {
            // Any type other than 0 or 1 is treated as Expanse, whose state holds an Int, so a
            // wrong state type throws ClassCastException.
            showExpanseJackpot(
                jackpotList[itemCount] as ExpanseJackpotUI,
                activity::openJackpotGame,
                isExpanded.value as Int,
                { i ->
                    (isExpanded as MutableState<Int>).value = i
                },
            )
        }

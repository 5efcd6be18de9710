package app.ui.compose

// Left out of src/main/java/app/ui/compose/KenoOptionClickListener.kt: the first commit's Expanse case, which the built
// function does not hold, moved here unchanged. It waits because showExpanseJackpot (app.ui.expanse) exists nowhere in
// the tree, and the Expanse jackpots come from a WebSocket feed (app.socket.JackpotFeedLoader, src/pending) on types
// that exist nowhere (CasinoDataSource's channel members, ViewModelSuspendAction). It comes back when its part joins.

// first commit, imports
import app.ui.expanse.showExpanseJackpot
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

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

/*
 * load starts an animated scroll to the touched index on scope and does not wait for it to finish.
 * It then converts the game at that same index into gameRef and posts Unit to the view model's
 * favourites LiveData. games must be non-null and touchedItem.value a valid index, or the
 * conversion throws.
 */
package app.casino.ui6

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.casino.ui3.CasinoSectionModel2
import app.viewmodel.CasinoHomeViewModel
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class GameDetailsLoader(
    private val scope: CoroutineScope,
    private val gameRef: Ref.ObjectRef<CasinoSectionModel2>,
    private val games: ArrayList<CasinoGameUI>?,
    private val touchedItem: MutableState<Int>,
    private val viewModel: CasinoHomeViewModel,
    private val viewRouter: LazyListState,
) {
    fun load() {
        scope.launch {
            viewRouter.animateScrollToItem(touchedItem.value)
        }

        gameRef.element = y2.c_2.J(games!![touchedItem.value])
        viewModel.favouritesLiveData.postValue(Unit)
    }
}

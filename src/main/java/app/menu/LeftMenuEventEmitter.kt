/*
 * Passes each left-menu event to the repository's refresh flow, wrapped in SuccessState, so
 * collectors of that flow receive it.
 */
package app.menu

import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import app.storage.BalanceRefresher
import base.BaseUseCase
import app.result.SuccessState

class LeftMenuEventEmitter(
    val repository: BalanceRefresher,
    ) : BaseUseCase() {

    suspend fun onLeftMenuEvent(event : LeftMenuEvent){
        repository.refreshFlow.emit(SuccessState(event))
    }

}

/*
 * Runs one of three suspend actions picked by the integer kind, reading untyped fields cast to
 * what each branch expects. Kind 0 emits a cleared or reset event for a held item, then empties
 * the holder. Kind 1 deletes an auto cash-out and posts the result to notification state. Any
 * other kind checks face recognition and posts the result to navigation state.
 */
package app.actions

import app.actions.interaction.ItemCleared
import app.actions.interaction.ItemEventSource
import app.actions.interaction.ItemReset
import app.actions.interaction.ItemUpdated
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.CheckUnicoFaceRecognitionValue
import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue
import app.viewmodel.AuthViewModel
import app.viewmodel.KenoTicketViewModel
import state.StateHolder

/**
 * What target and argument hold depends on kind. Owner is read only by the last branch. Flag
 * becomes enabled, or picks the event type for kind 0.
 */
class ActionCoroutine(
    val kind: Int,
    val owner: Any?,
    val target: Any?,
    val argument: Any?,
    val flag: Boolean,
) {
    /**
     * Each branch casts its fields with as, so a value of another type for the chosen kind throws
     * at that cast.
     */
    suspend fun perform() {
        when (kind) {
            0 -> {
                val state = target as StateHolder<ItemUpdated?>
                val item = state.value
                // A null value means nothing is pending, so nothing is emitted and the holder
                // stays untouched.
                if (item != null) {
                    // The pending item is cleared even when there is no source to notify
                    (argument as ItemEventSource?)
                        ?.emit(
                            if (flag) ItemCleared(item) else ItemReset(item)
                        )
                    state.value = null
                }
            }

            1 -> {
                val vm = target as KenoTicketViewModel
                // Whatever deleteAutoCashOut returns is posted unchanged.
                vm.notificationState.postResult(
                    vm.sportsUseCase.deleteAutoCashOut(
                        DeleteAutoCashOutValue(
                            id = argument as String,
                            enabled = flag,
                        )
                    )
                )
            }

            else -> {
                // Every kind other than 0 and 1, for example 2 or -1, lands here.
                val vm = owner as AuthViewModel
                vm.navigationState.postResult(
                    vm.tokenRepository.checkUnicoFaceRecognition(
                        CheckUnicoFaceRecognitionValue(
                            number = target as String,
                            enabled = flag,
                            oAuthModel = argument as OAuthModel,
                        )
                    )
                )
            }
        }
    }
}

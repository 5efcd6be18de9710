/*
 * Feeds a LiveData source into a LiveDataScope for SwitchMapViewModel. Index 0 wraps a fixed list
 * of four profile dialog fields, and any other index wraps the current session user.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import fa.ValueFlow
import kotlin.coroutines.Continuation
import app.result.SuccessState

/**
 * Live data block of [SwitchMapViewModel]; [caseIndex] 0 emits the profile dialog fields,
 * any other value emits the session user.
 */
class ProfileLiveDataBlock(
    val viewModel: SwitchMapViewModel,
    val unitResult: Unit,
    completion: Continuation<*>?,
    val caseIndex: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        if (caseIndex == 0) {
            val fields = listOf(
                ProfileDialogFieldUI(1018, R.string.my_account),
                ProfileDialogFieldUI(1002, R.string.label_deposit),
                ProfileDialogFieldUI(48, R.string.label_notifications),
                ProfileDialogFieldUI(1017, R.string.settings_label)
            )
            // The list is wrapped in SuccessState before being turned into a flow and then into
            // LiveData.
            val flow = ValueFlow(SuccessState(fields), 5)
            // emitSource replaces any source previously emitted into this scope.
            scope.emitSource(FlowMapper(flow, 29).asLiveData())
        } else {
            // The session user is read when the block runs, not when it is created.
            val sessionUser = viewModel.sessionManager.getSessionUser()
            scope.emitSource(SessionFlowMapper(sessionUser, 0).asLiveData())
        }
    }
}

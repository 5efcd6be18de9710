/*
 * Flow name and account id plus a replaceable listener that by default ignores every event.
 */
package be.evvaria.meridianbet.core.usecase.model

import app.checkin.CheckInEvent

data class StartCheckInFlowModel(
    val flowName: String,
    val accountId: String,
    var listener: (CheckInEvent) -> Unit = { event ->
    }
)

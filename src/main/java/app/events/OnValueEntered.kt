/*
 * A WithdrawAction event carrying the InputParameters from an entered value.
 */
package app.events

import be.evvaria.meridianbet.core.api.dto.request.InputParameters

data class OnValueEntered(val inputParam: InputParameters) : WithdrawAction()

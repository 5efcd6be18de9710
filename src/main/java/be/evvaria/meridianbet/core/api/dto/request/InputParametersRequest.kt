/*
 * Mutable type and optional value pair, a subset of InputParameters' fields.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class InputParametersRequest(
    var type: String = "",
    var value: String ?= null
)

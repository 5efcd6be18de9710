/*
 * Mutable input description: type, optional value, required flag and optional regex string.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class InputParameters(
    var type: String = "",
    var value: String ?= null,
    var required: Boolean = false,
    var regexValidation: String ?= null
)

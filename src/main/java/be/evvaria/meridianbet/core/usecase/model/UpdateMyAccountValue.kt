/*
 * Holds a mutable string-keyed map; later changes to it show through this value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateMyAccountValue(val updatedValues: HashMap<String, Any>)

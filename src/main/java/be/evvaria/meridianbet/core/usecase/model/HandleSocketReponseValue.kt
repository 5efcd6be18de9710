/*
 * Holds an event string with its data string, which is kept as raw text and not parsed.
 */
package be.evvaria.meridianbet.core.usecase.model

data class HandleSocketReponseValue(val event: String, val data: String)

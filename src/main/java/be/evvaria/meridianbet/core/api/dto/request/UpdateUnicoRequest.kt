/*
 * Carries two nullable strings, a status and a process id, and either one may be null.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateUnicoRequest(
    val unicoStatus: String?,
    val unicoProcessId: String?
)

/*
 * Use-case input whose defaults are type 0 and an empty status list when not given.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetReportTicketsModel(
    val type: Int = 0,
    val status: List<String> = emptyList()
)

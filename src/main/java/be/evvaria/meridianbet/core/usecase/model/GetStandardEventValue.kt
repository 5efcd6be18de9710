/*
 * Holds a sport id with defaults. As a plain class rather than a data class, it compares by
 * identity, not by value.
 */
package be.evvaria.meridianbet.core.usecase.model

class GetStandardEventValue(
    val sportId: Long,
    val isTime: Boolean = true,
    val hour: String = "ALL"
)

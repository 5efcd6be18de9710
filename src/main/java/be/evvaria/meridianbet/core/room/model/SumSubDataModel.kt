/*
 * Plain holder for a status and level name, both nullable and null by default.
 */
package be.evvaria.meridianbet.core.room.model

data class SumSubDataModel(
    val status: String? = null,
    val levelName: String? = null
)

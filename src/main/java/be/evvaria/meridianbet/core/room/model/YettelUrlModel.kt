/*
 * Plain wrapper around a single string, not marked as a Room entity.
 */
package be.evvaria.meridianbet.core.room.model

data class YettelUrlModel(val data: String)

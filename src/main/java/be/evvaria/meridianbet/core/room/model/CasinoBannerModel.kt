/*
 * Room entity stored in the banners table, keyed by id plus language, so each id holds one row per
 * language.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

@Entity(
    tableName = "banners",
    primaryKeys = ["id", "language"]
)
data class CasinoBannerModel(
    val id: Int,
    val language: String,
    val image: String? = null,
    val order: Int,
    val eventGroup: String? = null,
    val eventLink: String? = null,
)

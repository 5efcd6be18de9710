/*
 * Stores casino providers per page as Room rows.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/**
 * Composite key gives one row per provider on each page.
 */
@Entity(tableName = "casino_providers", primaryKeys = ["providerId", "pageId"])
data class CasinoProvidersModel(
    val providerId: Int,
    val providerName: String,
    val slugUrl: String,
    var pageId: Int,
    var isSelected: Boolean
)

/*
 * Room entity for one casino page section, keyed by sectionId.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isCasinoSearchContent is nullable yet defaults to false; sectionPicture and logo default to
 * null.
 */
@Entity(tableName = "casino_sections")
data class CasinoSectionModel(
    @PrimaryKey val sectionId: Int,
    val sectionName: String?,
    val casinoPageSectionType: String,
    val casinoPageSectionLayoutType: String,
    val numberOfGames: Int,
    val displayOrder: Int,
    val pageId: Int,
    val isCasinoSearchContent: Boolean? = false,
    val gameLimit: Int,
    val sectionPicture: String? = null,
    val logo: String? = null
)

/*
 * Room relation result that loads one casino section together with the games linked to it through
 * the CasinoSectionGamesCrossRef junction.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class
/**
 * The Junction names no columns, so Room expects sectionId and id columns in the cross-ref table
 * as well.
 */
CasinoSectionWithGamesModel(
    @Embedded val section: CasinoSectionModel,
    @Relation(
        parentColumn = "sectionId",
        entityColumn = "id",
        associateBy = Junction(CasinoSectionGamesCrossRef::class)
    )
    val games: List<CasinoGameModel>
)

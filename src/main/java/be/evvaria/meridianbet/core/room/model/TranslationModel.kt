/*
 * Room entity for the translation table; key is the primary key, so each key has one row.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "translation")
data class TranslationModel(
    @PrimaryKey
    var key: String,
    var translation: String
)

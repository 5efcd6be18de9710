/*
 * Room entity with one row per id in table initial_configuration_2, holding switches and settings;
 * every column except id has a default, so a row can be built from the id alone.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Null in the nullable columns means the value is unset.
 */
@Entity(tableName = "initial_configuration_2")
data class InitialConfigurationModel2(

    @PrimaryKey
    val id: Long,

    val isFixedPromoSliderDisabled: Boolean = false,

    val isFixedJackpotSliderDisabled: Boolean = false,

    val openModalOnDepositButton: Boolean = false,

    val sumsubVerificationMethod: String = "ID",

    val sumsubPersonalDataVerificationThresholdTrust: Int? = null,

    val sumsubFaceRecognitionOnDeposit: Boolean = false,

    val sumsubDepositLevelName: String? = null,

    val newsletterAllChannel: Boolean = false,

    val goldenRaceBaseUrl: String? = null
)

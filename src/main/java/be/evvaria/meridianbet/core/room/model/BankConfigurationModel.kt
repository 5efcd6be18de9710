/*
 * Room entity holding bank account rules: an account cap, deletion permission, supported banks and
 * a verification flag.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bank_configuration")
data class BankConfigurationModel(
    @PrimaryKey var id: Long = 1,
    var maxNumberOfBankAccounts: Int = 0,
    var enableDeletionOfSavedBankAccounts: Boolean? = true,
    var listOfBanks: List<BankConfigItemModel> = listOf<BankConfigItemModel>(),
    val requestDocumentVerification: Boolean? = false
)

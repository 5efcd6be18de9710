/*
 * Converts a bank configuration response into a BankConfigurationModel. Missing settings get
 * defaults, and each bank entry becomes an item model that carries the market-wide deletion flag.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

import be.evvaria.meridianbet.core.room.model.BankConfigItemModel
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel

import core.mapping.Mapper

class BankConfigurationResponse : Mapper<BankConfigurationResponse, BankConfigurationModel> {
    val payload: BankConfigPayload? = BankConfigPayload()

    override fun map(value: BankConfigurationResponse): BankConfigurationModel {
        // Missing settings default to deletion allowed, zero accounts and no verification. A null
        // payload gives these defaults and an empty bank list.
        val enableDeletion =
            payload?.marketGeneralBankConfiguration?.enableDeletionOfSavedBankAccounts ?: true
        val maxNumberOfAccounts =
            payload?.marketGeneralBankConfiguration?.maxNumberOfBankAccounts ?: 0
        val requestVerification =
            payload?.marketGeneralBankConfiguration?.requestDocumentVerification ?: false

        val mappedConfigs = payload?.bankConfigurations?.map { config ->
            config.mapToModel(enableDeletion)
        } ?: emptyList()

        // The id is fixed at 1, so every mapped configuration gets the same id.
        return BankConfigurationModel(
            id = 1,
            maxNumberOfBankAccounts = maxNumberOfAccounts,
            enableDeletionOfSavedBankAccounts = enableDeletion,
            listOfBanks = mappedConfigs,
            requestDocumentVerification = requestVerification
        )
    }
}

/**
 * A null id becomes 0 and each null text field becomes an empty string; the given deletion flag is
 * attached as is.
 */
fun BankConfigItemPayload.mapToModel(canDelete: Boolean): BankConfigItemModel {
    return BankConfigItemModel(
        id = this.id?.toLong() ?: 0,
        bankName = this.bankName ?: "",
        prefix = this.prefix ?: "",
        swift = this.swift ?: "",
        validationRegex = this.validationRegex ?: "",
        canDelete = canDelete
    )
}

/*
 * Turns the create-account response's single payload into a BankAccountModel. map delegates to the
 * payload's mapToModel, which swaps null ids for 0, a null account number for an empty string and
 * null flags for false, while name and iban pass through as they are.
 */
package be.evvaria.meridianbet.core.api.dto.response.bank

import be.evvaria.meridianbet.core.room.model.BankAccountModel

import core.mapping.Mapper

class CreateBankAccountResponse : Mapper<CreateBankAccountResponse, BankAccountModel> {
    /**
     * Starts as a fresh payload whose ids are 0 and flags false.
     */
    val payload: CreateBankAccountItemPayload =
        CreateBankAccountItemPayload()

    override fun map(value: CreateBankAccountResponse): BankAccountModel {
        return value.payload.mapToModel()
    }


}

/**
 * orderIndex is fixed at 0, and verificationStatus is not passed, so BankAccountModel's own default
 * applies.
 */
fun CreateBankAccountItemPayload.mapToModel(): BankAccountModel {
    return BankAccountModel(
        bankAccountNumber = this.bankAccountNumber ?: "",
        bankAccountId = bankAccountId ?: 0,
        bankId = bankId ?: 0,
        bankAccountName = bankAccountName,
        iban = iban,
        primary = primary ?: false,
        verified = verified ?: false,
        orderIndex = 0
    )
}

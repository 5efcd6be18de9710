package be.evvaria.meridianbet.core.api.dto.response.bank

import be.evvaria.meridianbet.core.room.model.BankAccountModel

import core.mapping.Mapper

class BankAccountsResponse : Mapper<BankAccountsResponse, List<BankAccountModel>> {
    val payload: List<BankAccountItemPayload> = emptyList()

    /**
     * orderIndex follows list order, so the first account gets 0 and the third gets 2. An empty
     * payload yields an empty list.
     */
    override fun map(value: BankAccountsResponse): List<BankAccountModel> {
        return value.payload.mapIndexed { index, item ->
            item.mapToModel(index)
        }
    }

}

/**
 * Every null falls back: ids to 0, flags to false, the number and status to "". For example, a
 * null status with verified true becomes "ACCEPTED", while "" with verified false stays "".
 */
fun BankAccountItemPayload.mapToModel(index: Int): BankAccountModel {
    return BankAccountModel(
        bankAccountNumber = this.bankAccountNumber ?: "",
        bankAccountId = bankAccountId ?: 0,
        bankId = bankId ?: 0,
        bankAccountName = bankAccountName,
        iban = iban,
        primary = primary ?: false,
        verified = verified ?: false,
        orderIndex = index,
        // A verified account without an explicit status counts as accepted
        verificationStatus = (this.verificationStatus ?: "").let { if (it.isEmpty() && verified == true) "ACCEPTED" else it }
    )
}

/*
 * Creates and updates bank accounts through the API and keeps the local list in step with the API.
 * The kind value chooses create (1) or update (any other value) in saveAccount. After a successful
 * call, each path reads the current list through resetEvents, adjusts the primary flags and
 * orderIndex, and writes the changed models back through syncEvents. canAddBankAccount checks the
 * list size against a configured maximum, and syncAccounts replaces the list with a fetched one
 * and removes ids that are no longer present.
 */
package app.bankaccount

import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateBankAccountRequest
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import be.evvaria.meridianbet.core.usecase.model.UploadBankAccountDocumentValue
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.ListEventSyncer
import app.core.model.ApiError2
import network.error.ErrorResponse2
import app.base.BaseRepository

class BankAccountInteractor(
    private val repository: ListEventSyncer,
    val kind: Int,
) : BaseRepository() {

    suspend fun saveAccount(value: CreateBankAccountValue): SessionBase {
        // kind is fixed for each instance, so one interactor either only creates or only updates.
        return when (kind) {
            1 -> {
                val data = CreateBankAccountRequest(
                    bankAccountId = value.bankAccountId,
                    bankId = value.bankId,
                    bankAccountName = value.bankAccountName,
                    bankAccountNumber = value.bankAccountNumber,
                    iban = value.iban,
                    primary = value.primary
                )

                when (val result = repository.api.scheduleCreateBankAccount(data)) {
                    is SuccessState -> {
                        val list = repository.resetEvents()
                        val account = result.data
                        // When the new account is primary, every existing account is cleared
                        // first, so the new one is the only primary in what gets written.
                        if (value.primary) {
                            list.forEach { it.primary = false }
                            repository.syncEvents(list)
                        }

                        // With three stored accounts the new one gets -4; a later create over four
                        // accounts gets -5, so each newer account sorts lower.
                        account?.apply {
                            primary = value.primary
                            // New account is placed before all existing ones
                            orderIndex = -list.size - 1
                            repository.syncEvents(listOf(account))
                        }
                        SuccessState(Unit)
                    }

                    is ErrorState -> ErrorState(error = result.error)
                }
            }

            else -> {
                val accountId = value.bankAccountId ?: 0L
                val data = UpdateBankAccountRequest(
                    bankId = value.bankId,
                    bankAccountName = value.bankAccountName,
                    bankAccountNumber = value.bankAccountNumber,
                    iban = value.iban,
                    primary = value.primary
                )

                when (val result = repository.api.scheduleUpdateBankAccount(accountId, data)) {
                    is SuccessState -> {
                        val list = repository.resetEvents()
                        // This is looked up before the updated model is written. It matches only
                        // when the update sets primary, and it skips the account being updated, so
                        // editing an account that is already primary leaves the others unchanged.
                        val previousPrimary = list.firstOrNull {
                            value.primary && it.primary && it.bankAccountId != accountId
                        }
                        val updated = result.data
                        updated?.apply {
                            val existing = list.firstOrNull { this.bankAccountId == it.bankAccountId }
                            // The account keeps its stored position; if it is missing from the
                            // list it gets 0.
                            orderIndex = existing?.orderIndex ?: 0
                            repository.syncEvents(listOf(updated))
                        }
                        // This clears the account that was primary before, only when the updated
                        // account is made primary and it is a different account.
                        previousPrimary?.apply {
                            primary = false
                            repository.syncEvents(listOf(previousPrimary))
                        }
                        SuccessState(Unit)
                    }

                    is ErrorState -> ErrorState(error = result.error)
                }
            }
        }
    }

    suspend fun uploadDocument(value: UploadBankAccountDocumentValue): SessionBase {
        return repository.api.scheduleUploadBankAccountDocument(
            file = value.file,
            bankAccountId = value.bankAccountId
        )
    }

    suspend fun canAddBankAccount(): SessionBase {
        val settings = repository.eventRepository.bankConfigurationDao.getBankConfiguration()

        // With no stored configuration, adding is reported as not allowed rather than as an error.
        if (settings == null) {
            return SuccessState(false)
        }

        val list = repository.resetEvents()
        // With maxNumberOfBankAccounts 5, four stored accounts give true and five give the error
        // below.
        if (list.size < settings.maxNumberOfBankAccounts) {
            return SuccessState(true)
        }

        // The same key fills all three text fields of ErrorResponse2.
        return ErrorState(
            error = ApiError2(
                ErrorResponse2(
                    "error_max_bank_accounts",
                    "error_max_bank_accounts",
                    "error_max_bank_accounts",
                    null,
                    null,
                    null
                )
            )
        )
    }

    suspend fun syncAccounts(accounts: List<BankAccountModel>): SessionBase {
        // This is read before syncEvents so that deleteUnlisted compares against the old ids, not
        // the list just written.
        val current = repository.resetEvents()
        repository.syncEvents(accounts)
        deleteUnlisted(current, accounts)
        return SuccessState()
    }

    // Deletes stored accounts that are missing from the new list
    suspend fun deleteUnlisted(current: List<BankAccountModel>, accounts: List<BankAccountModel>) {
        val oldIds = current.map { it.bankAccountId }
        val newIds = accounts.map { it.bankAccountId }
        // Each old id missing from the new list is deleted separately; old ids 1, 2, 3 against new
        // ids 2, 3, 4 delete only 1.
        oldIds.forEach {
            if (!newIds.contains(it)) {
                repository.eventRepository.bankAccountDao.deleteBankAccountByAccountId(it)
            }
        }
    }
}

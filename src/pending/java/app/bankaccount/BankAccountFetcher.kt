/*
 * Fetches bank accounts from the API, for one society or for all, and on success passes the list
 * to BankAccountInteractor.syncAccounts so the stored accounts match it. Errors are returned as
 * new ErrorState values without touching storage.
 */
package app.bankaccount

import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.ListEventSyncer
import app.base.BaseRepository

class BankAccountFetcher(
    private val repository: ListEventSyncer,
    private val accountInteractor: BankAccountInteractor,
) : BaseRepository() {

    suspend fun loadAccounts(societyId: Long): SessionBase {
        return when (val result = repository.api.scheduleFetchBankAccounts(societyId)) {
            is SuccessState -> {
                // A null payload becomes an empty list, so syncAccounts then deletes every account
                // id it held before.
                val accounts = result.data ?: emptyList()
                accountInteractor.syncAccounts(accounts)
                // The success carries no data, only the fact that syncing ran.
                SuccessState()
            }

            is ErrorState -> ErrorState(error = result.error)
        }
    }

    suspend fun refreshAccounts(): SessionBase {
        return when (val result = repository.api.scheduleFetchAllBankAccounts()) {
            is SuccessState -> {
                val accounts = result.data ?: emptyList()
                accountInteractor.syncAccounts(accounts)
                SuccessState()
            }

            is ErrorState -> ErrorState(error = result.error)
        }
    }
}

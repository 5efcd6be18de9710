/*
 * Sends and reads the user's transaction limits through apiService.profileSource and hands the
 * lists the server returns to limitRepository through applyCurrentLimits. Both methods treat the
 * result the same way: on success a non-null list is applied and an empty SuccessState is
 * returned, and a null list is skipped but still counts as success. Any other result has its error
 * copied into a new ErrorState.
 */
package app.data.resume

import app.limits.MyAccountLimitsUseCase
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import repository.BaseRepository

class TransactionLimitSync(
    private val apiService: AccountFlows,
    private val limitRepository: MyAccountLimitsUseCase
) : BaseRepository() {

    /**
     * Takes the same two dependencies in reverse order and delegates to the primary constructor.
     */
    constructor(limitRepository: MyAccountLimitsUseCase, apiService: AccountFlows) : this(apiService, limitRepository)

    /**
     * Posts the limits that have a non-zero current value to the server,
     * then applies the returned limits to the limit repository.
     * @param limits UI models representing the limit changes to be applied
     */
    suspend fun submitTransactionLimits(limits: List<LimitTransactionDataUI>): SessionBase {
        val requests = ArrayList<SetTransactionLimitRequest>()
        // Only limits with a set, non-zero value are sent; values of null, 0.0 and 50.0 leave just
        // the 50.0 entry, and negative values are kept.
        val filtered = limits.filter { it.currentValue?.value != null && it.currentValue?.value != 0.0 }

        for (limit in filtered) {
            // The UI currency is copied field by field into the model the request needs.
            val currencyModel = CurrencyModel(limit.currency.numericCode, limit.currency.alphabeticCode, limit.currency.rate)
            val value = limit.currentValue?.value ?: 0.0
            requests.add(SetTransactionLimitRequest(limit.timePeriod, currencyModel, limit.limitType, value))
        }

        // If every limit was filtered out, an empty list is still posted.
        val result = apiService.profileSource.postTransactionLimits(requests)

        when (result) {
            is SuccessState -> {
                // The server's reply replaces the repository state rather than the submitted
                // values.
                val updatedLimits = result.data as List<LimitTransactionDataUI>?
                if (updatedLimits != null) {
                    limitRepository.applyCurrentLimits(updatedLimits)
                }
                return SuccessState()
            }
            else -> return ErrorState((result as ErrorState).error)
        }
    }

    /**
     * Fetches current limit data from the server, then applies it to the limit repository.
     */
    suspend fun fetchTransactionLimits(): SessionBase {
        val result = apiService.profileSource.fetchLimits()
        when (result) {
            is SuccessState -> {
                val limits = result.data as List<LimitTransactionDataUI>?
                if (limits != null) {
                    limitRepository.applyCurrentLimits(limits)
                }
                return SuccessState()
            }
            else -> return ErrorState((result as ErrorState).error)
        }
    }
}

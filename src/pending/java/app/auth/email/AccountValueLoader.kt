package app.auth.email

import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import app.storage.AccountFlows
import app.storage.InitialConfigLoader
import app.result.SessionBase
import app.result.SuccessState
import app.usecase.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.HashMap

class AccountValueLoader(
    private val accountDataSource: AccountFlows,
    private val configRepository: InitialConfigLoader
) : FlowUseCase() {

    suspend fun getMyAccountValue(useCase: GetMyAccountValue): Flow<SessionBase> {
        // The config is fetched only when the use case asks for it. A failed fetch passes null on
        // instead of stopping the load. A success must carry a HashMap, or the cast throws.
        val u = if (useCase.fetchConfigBeforeAccountData) {
            val result = configRepository.api.fetchConfig()
            ((result as? SuccessState<*>)?.data as HashMap<*, *>?)
        } else {
            null
        }
        val accountRepository = accountDataSource.accountRepository
        // The config fetch runs now, on the caller's context. The account read runs only when the
        // flow is collected, on IO.
        return flow {
            emit(accountRepository.getMyAccount(u))
        }.flowOn(Dispatchers.IO)
    }
}

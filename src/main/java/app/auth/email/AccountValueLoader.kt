package app.auth.email

import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import app.storage.AccountFlows
import app.storage.InitialConfigLoader
import app.core.model.ErrorCode
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import base.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.HashMap
import base.BaseUseCase as FlowUseCase

class AccountValueLoader(
    private val accountDataSource: AccountFlows,
    private val configRepository: InitialConfigLoader
) : FlowUseCase() {

    suspend fun getMyAccountValue(useCase: GetMyAccountValue): Flow<SessionBase> {
        // The config is fetched only when the use case asks for it. A failed fetch passes null on
        // instead of stopping the load. A success must carry a HashMap, or the cast throws.
        val fieldConfig = if (useCase.fetchConfigBeforeAccountData) {
            // The personal-details field configuration (field id -> its settings).
            val result = accountDataSource.profileSource.fetchPersonalDetailsConfig()
            ((result as? SuccessState)?.data as HashMap<String, PersonalDetailsItemConfigUI>?)
        } else {
            null
        }
        // The config fetch runs now, on the caller's context. The account read runs only when the
        // flow is collected, on IO: the stored account, shown with the field configuration.
        return flow {
            val account = accountDataSource.loadDefaults() as MyAccountModel?
            emit(if (account == null) ErrorState(ErrorCode.NOT_LOGGED_IN) else SuccessState(UiMapper.toMyAccountUI(account, fieldConfig)))
        }.flowOn(Dispatchers.IO)
    }
}

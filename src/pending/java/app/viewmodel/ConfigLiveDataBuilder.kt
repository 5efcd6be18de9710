/*
 * Builds notification LiveData for NotificationViewModel. Kind 0 queries notifications filtered by
 * type names, and any other kind queries notificationCountUseCase's DAO. Each branch runs its
 * query flow on Dispatchers.IO, wraps it in TransformedFlow and passes the LiveData to emitSource,
 * so the builder's LiveData follows that source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.blocks.DaoQueryBlock
import app.config.AppConfigHolder
import app.constants.QueryDefaults
import app.sync2.NotificationQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConfigLiveDataBuilder(
    val notificationViewModel: NotificationViewModel,
    val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        if (kind == 0) {
            val useCase = notificationViewModel.notificationsUseCase
            // A missing holder instance leaves this null, which counts as disabled because only
            // true adds the extra filter.
            val enableMissions = AppConfigHolder.instance?.enableMissions
            val filters = mutableListOf("REGISTRATION_BONUS", "BONUS", "INFO", "CASINO_PROMOTION", "FREE_SPINS")
            // Mission notifications are only requested when the configuration enables them
            if (enableMissions == true) filters.add("MISSION")
            val dao = useCase.repository.dao
            val source = flow(NotificationQuery(dao, QueryDefaults.defaultValues, filters, null, 2))
                .flowOn(Dispatchers.IO)
            // emitSource replaces any source emitted earlier in this scope.
            scope.emitSource(TransformedFlow(source, 18).asLiveData())
        } else {
            val dao = notificationViewModel.notificationCountUseCase.repository.dao
            val source = flow(DaoQueryBlock(dao, null, 28))
                .flowOn(Dispatchers.IO)
            scope.emitSource(TransformedFlow(source, 19).asLiveData())
        }
    }
}

package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.room.coroutines.createFlow
import app.database2.DatabaseQueryFunction
import app.result.SuccessState
import app.sync2.NavigationFlowLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The sources of the menu's switch-mapped LiveData (CasinoLiveDataFactory picks the case):
 * 0 and 4 the navigation items of the two navigation use cases (Room, "navigation_item"),
 * 1 nothing (see below), 2 the home's featured leagues (MenuViewModel.sourceSource), 3 the left menu's help and
 * promo addresses (MenuViewModel.reportSource), 5 the stored initial configuration (Room, "initial_configuration_2"), 6 the left menu's
 * categorised navigation (MenuViewModel.sideMenuSource). The navigation and
 * config sources run on the IO dispatcher.
 */
class LiveDataSourceFactory(private val owner: MenuViewModel, private val caseIndex: Int) {
    suspend operator fun invoke(scope: LiveDataScope<Any>) {
        when (caseIndex) {
            0 -> scope.emitSource(navigationItems(owner.ticketsUseCase, 0).asLiveData())
            // The password-rules source (source 11 of the pending LiveDataSourceEmitter) reads
            // loadPasswordRules(), which this version's PasswordValidationUseCase does not have:
            // its rules are checked locally, so this source emits nothing.
            1 -> Unit
            2 -> scope.emitSource(navigationItems(owner.ticketsUseCase, 2).asLiveData())
            // The left menu's help and promo addresses (MappingCollector kind 3) from the stored configuration.
            3 -> scope.emitSource(flow<Any> { initialConfiguration(owner.balanceUseCase).collect { app.sync2.MappingCollector({ v -> emit(v as Any) }, 3).emit(it) } }.asLiveData())
            4 -> scope.emitSource(navigationItems(owner.reportsUseCase, 1).asLiveData())
            6 -> scope.emitSource(navigationItems(owner.ticketsUseCase, 3).asLiveData())
            else -> scope.emitSource(initialConfiguration(owner.notificationUseCase).asLiveData())
        }
    }

    private fun navigationItems(useCase: app.menu.NavigationViewModel, kind: Int): Flow<Any> =
        flow<Any?> { NavigationFlowLambda(kind, useCase.repository.listService).invoke(this) }
            .map { it as Any }
            .flowOn(Dispatchers.IO)

    private fun initialConfiguration(task: app.coroutine.resume.ConfigSyncTask): Flow<Any> =
        createFlow(task.scheduler.configSource.sectionStore.database, false, arrayOf("initial_configuration_2"), DatabaseQueryFunction(1))
            .map { SuccessState(it) as Any }
            .flowOn(Dispatchers.IO)
}

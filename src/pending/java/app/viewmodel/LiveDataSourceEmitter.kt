/*
 * Private LiveDataScope extensions that each attach one MenuViewModel stream to the scope through
 * emitSource. Each stream is wrapped in TransformedFlow with its own integer, from 10 to 15, and
 * then converted with asLiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

private suspend fun LiveDataScope<Any?>.emitTicketsNavigation(menu: MenuViewModel) {
    // flowOn runs the upstream part on Dispatchers.IO only for flows built from a source; the
    // password-rules and user-events flows go in as they are. emitSource removes any source added
    // earlier on the same scope, so a second emitter call replaces the first.
    emitSource(TransformedFlow(ticketsNavigationFlow(menu.ticketsUseCase.repository.source).flowOn(Dispatchers.IO), 10).asLiveData())
}

private suspend fun LiveDataScope<Any?>.emitPasswordRules(menu: MenuViewModel) {
    emitSource(TransformedFlow(menu.analyticsTracker.loadPasswordRules(), 11).asLiveData())
}

private suspend fun LiveDataScope<Any?>.emitUserEvents(menu: MenuViewModel) {
    emitSource(TransformedFlow(menu.userUseCase.repository.eventsFlow, 12).asLiveData())
}

private suspend fun LiveDataScope<Any?>.emitBalanceConfig(menu: MenuViewModel) {
    emitSource(TransformedFlow(balanceConfigFlow(menu.balanceUseCase.scheduler.source).flowOn(Dispatchers.IO), 13).asLiveData())
}

private suspend fun LiveDataScope<Any?>.emitReportsNavigation(menu: MenuViewModel) {
    emitSource(TransformedFlow(reportsNavigationFlow(menu.reportsUseCase.repository.source).flowOn(Dispatchers.IO), 14).asLiveData())
}

private suspend fun LiveDataScope<Any?>.emitNotificationConfig(menu: MenuViewModel) {
    emitSource(TransformedFlow(notificationConfigFlow(menu.notificationUseCase.scheduler.source).flowOn(Dispatchers.IO), 15).asLiveData())
}

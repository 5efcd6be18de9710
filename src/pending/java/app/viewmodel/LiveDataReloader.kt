/*
 * Re-runs two use cases and posts each result to its own LiveData.
 */
package app.viewmodel

import util.sessionPost

suspend fun ReloadViewModel.reloadNotifications() {
    sessionPost(notificationsUseCase.execute(), notificationsLiveData)
}

suspend fun ReloadViewModel.reloadSyncTickets() {
    sessionPost(syncTicketsUseCase.execute(), syncTicketsLiveData)
}

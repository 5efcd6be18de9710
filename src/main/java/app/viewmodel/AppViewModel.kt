package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import account2.ClientHolder
import app.account2.AppUseCases
import app.result.StateHandler
import app.result.SuccessState
import app.session2.RecentSearches
import app.session3.PellaDexSyncUseCase
import app.session3.RemoveBetUseCase
import app.session3.SessionWrapper
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.room.model.SingleEventModel
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentPellaDexValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppViewModel(
    private val userRepository: RemoveBetUseCase,
    private val accountRepository: RemoveBetUseCase,
    private val cartRepository: PellaDexSyncUseCase,
    private val walletRepository: SessionWrapper,
    private val analyticsTracker: ClientHolder
) : ViewModel() {

    /** The bet builder's selections and totals for the shown event. */
    private val store get() = analyticsTracker.client.listStore

    /** Lets one selection tap at a time check and change the bet builder's selections. */
    private val selectionLock = Mutex()

    /**
     * Each value set here, including Unit again, restarts the liveData block below.
     */
    private val trigger = MutableLiveData<Unit>()
    /**
     * switchMap drops the previous inner LiveData on each trigger, so only the newest block's
     * emissions reach observers.
     */
    val result: LiveData<Any?> = trigger.switchMap {
        liveData {
            // The bet builder markets of the shown event, as header and selection rows.
            emit(StateHandler(cartRepository.fetchPellaDex(store.selectedId)))
        }
    }

    /** The single event screen posts Unit here to load the bet builder markets again. */
    val refreshEvents: MutableLiveData<Unit> get() = trigger

    /** The bet builder panel's content (selections, total price, conflicts) each time it changes. */
    val ticketsDialogVisibility: LiveData<PellaDexUI?> =
        store.state.map { (it as? SuccessState)?.data as PellaDexUI? }.asLiveData()

    /** True while the bet builder holds no selection, so the early payout info may show. */
    val selectedIndex: LiveData<Boolean> =
        store.state.map { ((it as? SuccessState)?.data as PellaDexUI?)?.selections.isNullOrEmpty() }.asLiveData()

    /**
     * The bet builder is kept per event: another event drops the selections made for the previous
     * one.
     */
    fun setEventId(eventId: Long) {
        if (store.selectedId != eventId) {
            store.selections.clear()
            RecentSearches.searches.clear()
            store.selectedId = eventId
        }
    }

    /** Recalculates the stored selections' totals, so the panel shows them again. */
    fun refreshFromCache() {
        viewModelScope.launch(Dispatchers.IO) { cartRepository.syncPellaDex() }
    }

    /** The fetched event becomes the bet builder's; its builder markets load when it has any. */
    fun define(event: SingleEventModel) {
        setEventId(event.eventModel.id)
        if (event.games.any { it.pellaDex }) trigger.postValue(Unit)
    }

    /**
     * Adds the tapped selection to the bet builder, or takes it off when it is already there, then
     * recalculates the totals.
     */
    fun setCasinoBet(selection: SelectionUI) {
        viewModelScope.launch(Dispatchers.IO) { selectionLock.withLock {
            val present = store.selections.any { (it as PellaDexRequest).id == selection.id }
            if (present) {
                userRepository.removeBet(RemoveFromCurrentPellaDexValue(selection.id))
            } else {
                store.selections.add(
                    PellaDexRequest(
                        selection.id, selection.selectionId, selection.eventId, selection.gameId,
                        selection.gameTemplateId, selection.lordeNiaMarketId, selection.lordeNiaSpecifier,
                        selection.lordeNiaOutcomeId, selection.gameName, selection.name, selection.ou,
                        selection.handicap
                    )
                )
                cartRepository.syncPellaDex()
            }
        } }
    }

    /** Takes one selection off the bet builder (the panel's trash button) and recalculates. */
    fun removeSelection(selectionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            RecentSearches.searches.remove(selectionId)
            userRepository.removeBet(RemoveFromCurrentPellaDexValue(selectionId))
        }
    }

    /** Empties the bet builder (the panel's clear button). */
    fun clearSelections() {
        viewModelScope.launch(Dispatchers.IO) {
            store.selections.clear()
            RecentSearches.searches.clear()
            cartRepository.syncPellaDex()
        }
    }

    /**
     * Puts the built bet on the bet ticket, through the use case walletRepository holds (the
     * builder's selections and total go to the server, the returned ticket is saved).
     */
    fun addToTicket() {
        val addToTicket = walletRepository.payload as? AppUseCases ?: return
        viewModelScope.launch(Dispatchers.IO) { addToTicket.runAction() }
    }
}

/*
 * Undoes a registration when the effect is disposed, with the undo step chosen by the type code.
 * The steps remove listeners and observers, unregister component callbacks, reset view-model flags
 * and overlays, and cancel a pending press. owner and listener are cast separately in each branch,
 * so the pairing has to match the code.
 */
package app.casino.ui

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData

import be.evvaria.meridianbet.casino.CasinoActivity

import app.coroutines.LayoutChangeListener

import app.screens.ViewModelHolder

import app.actions.ListenerRegistry

import h3.ImageCacheCallbacks
import h3.ResourceCacheCallbacks

import app.viewmodel.FilterViewModel
import app.viewmodel.SearchViewModel

import t1.DisposableEffectResult

import app.ui.base.hideKeyboard

import y0.WindowInsetsHolder

class ListenerDisposer(
    private val type: Int,
    private val owner: Any,
    private val listener: Any?
) : DisposableEffectResult {
    override fun dispose() {
        when (type) {
            0 -> (owner as GamesRepository).composedKeys.add(listener)
            1 -> (owner as View).viewTreeObserver.removeOnGlobalLayoutListener(listener as LayoutChangeListener)
            // The tournament view model is marked inactive and hidden before the listener action
            // runs.
            2 -> {
                val viewModel = (owner as ViewModelHolder).casinoTournamentsViewModel
                viewModel.isActive = false
                viewModel.isVisible = false
                (listener as e10.Action).invoke()
            }

            3 -> (owner as LiveData<Any?>).removeObserver(listener as im.verification.LiveDataObserver)
            4 -> {
                // Only a pending press is cancelled. A cancel event carrying the press is offered
                // to the interaction emitter, if one is present, and the stored press is then
                // cleared.
                val snapshot = (owner as t1.MutableValueState).value as x0.PressEvent?
                if (snapshot != null) {
                    val cancel = x0.CancelEvent(snapshot)
                    val interactions = listener as x0.InteractionEmitter?
                    interactions?.tryEmit(cancel)
                    owner.value = null
                }
            }

            5 -> (owner as ListenerRegistry).listeners.remove(listener as Function1<Any, Boolean>)

            6 -> (owner as Context).applicationContext.unregisterComponentCallbacks(listener as ImageCacheCallbacks)
            7 -> (owner as Context).applicationContext.unregisterComponentCallbacks(listener as ResourceCacheCallbacks)
            8 -> {
                (owner as ViewModelHolder).mainViewModel.overlayVisible.value = false
                (listener as FilterViewModel).resetFilters()
            }

            9 -> {
                (owner as SearchViewModel).clearSearch()
                (listener as CasinoActivity).hideKeyboard()
            }

            10 -> (owner as s0.ObserverHost).registry.unregister(listener as s0.RegisteredObserver)
            11 -> (owner as s0.NodeRegistry).childRegistries.remove(listener as s0.NodeRegistry)
            12 -> {
                // The registry entry is removed only when the holder currently has a snapshot.
                val snapshot = (listener as s0.EntryHolder).current.value as s0.EntrySnapshot?
                if (snapshot != null) {
                    (owner as s0.NodeRegistry).entries.remove(snapshot.entry)
                }
            }

            13 -> (owner as s0.NodeRegistry).entries.remove(listener as s0.RegistryEntry)
            else -> {
                // The holder counts its users. For example, a count of 2 drops to 1 and leaves
                // everything attached, and 1 dropping to 0 clears both view callbacks and removes
                // the attach-state listener.
                val holder = owner as WindowInsetsHolder
                val view = listener as View
                // Listeners are removed once the last user is gone
                if (--holder.accessCount == 0) {
                    androidx.core.view.r0_2.l(view, null)
                    androidx.core.view.a1_2.p(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
        }
    }
}

/*
 * Runs one deferred action picked by taskType, using three captured values that each branch casts
 * to the types it needs. The branches cover bottom bar navigation, loading and logout coroutine
 * launches, tournament selection, game filtering by provider and category, WorkManager progress
 * and unique work updates, certificate list handling, delegate context resolution and network
 * callback unregistering. Captures are only checked by those casts, so a mismatched capture fails
 * with ClassCastException when the task runs, not when it is built. Two secondary constructors fix
 * the type and the slot order for their branches. Some branches return Unit, others a computed
 * value or null.
 */
package app.callbacks

import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.WorkDatabase
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import app.dao.l0_2
import events.OpenGame
import events.OpenLocation
import events.OpenPage
import events.OpenUrl
import gestures.TapLambda
import gestures.TapState
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import links.locationCodeOf
import navigation.PageRoute
import app.kodein.types.t5_2
import app.kodein.types.u5_2
import app.kodein.types.v4_2
import selection.IdSet
import t1.b1_2
import t1.g2_2
import t1.k2_2
import tasks.CallbackLambda
import tasks.IdLambda
import viewmodels.CasinoSharedUIViewModel
import app.viewmodel.CasinoTournamentsViewModel
import viewmodels.CasinoViewModel
import viewmodels.CasinoViewModelLambda

/**
 * Shared callback whose behaviour is chosen by [taskType]; the captured values are
 * passed in as [receiver], [argument] and [extra].
 */
class CasinoTaskLambda(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    taskType: Int,
) : () -> Any? {

    public val taskType: Int = taskType

    /**
     * Stores the tournament as argument and the select callback as extra, the reverse of the
     * parameter order, which is what branch 12 reads.
     */
    constructor(shown: Ref.BooleanRef, onSelect: (CasinoTournamentsUI) -> Any?, tournament: CasinoTournamentsUI) :
        this(shown, tournament, onSelect, 12)

    /**
     * Builds a type 9 task with composer, change list and reader placed in receiver, argument and
     * extra.
     */
    constructor(composer: t1.r_2, changeList: u1.a_2, reader: g2_2, marker: b1_2) :
        this(composer, changeList, reader, 9)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Types 0 to 14 have their own branches; any other value falls through to the last branch.
        when (this.taskType) {
            0 -> {
                val viewModel = receiver as CasinoSharedUIViewModel
                val item = argument as BottomBarItemUI
                val event = extra as (Any?) -> Any?

                if (viewModel.getDefaultCategory() != item.internalUrl) {
                    when (item.type) {
                        "LOCATION" -> {
                            // 301 is opened as a casino page, every other code as a location
                            if (locationCodeOf(item.internalUrl) == 301) {
                                // OpenPage is sent before OpenUrl, both built from the raw
                                // internal URL, with page id -1.
                                event.invoke(OpenPage(PageRoute(-1, item.internalUrl, 2)))
                                event.invoke(OpenUrl(item.internalUrl))
                            } else {
                                event.invoke(OpenLocation(locationCodeOf(item.internalUrl)))
                            }
                        }
                        "CASINO_GAME" -> {
                            // A missing game id is sent as 0.
                            event.invoke(OpenGame(item.casinoGameId ?: 0, "MOBILE_FOOTER"))
                        }
                        "CASINO_PAGE" -> {
                            event.invoke(OpenPage(PageRoute(-1, item.internalUrl, 2)))
                            event.invoke(OpenUrl(item.internalUrl))
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val loading = argument as MutableState<Boolean>
                val target = extra as MutableState<Any?>

                // The loading flag is raised synchronously, before the coroutine starts, so
                // observers see it even before the launched block runs with the target and the
                // flag.
                loading.value = true
                scope.launch(block = StateLambda(target, loading, null, 1))
                return Unit
            }
            2 -> {
                val updater = receiver as da.a0_2
                val id = argument as UUID
                val progress = extra as Data

                val workSpecId = id.toString()
                val tag = da.a0_2.c
                Logger.get().debug(tag, "Updating progress for $id ($progress)")
                val workDatabase: WorkDatabase = updater.a
                // The lookup, the state check and the progress write share one database
                // transaction. endTransaction in finally commits only if setTransactionSuccessful
                // was reached. A thrown error is therefore logged, rethrown and its changes rolled
                // back.
                workDatabase.beginTransaction()
                try {
                    // A missing work spec for this id throws instead of recording progress.
                    val workSpec = (workDatabase.k() as l0_2).d(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")

                    // Progress is written only while the work is RUNNING. In any other state a
                    // warning is logged and the transaction is still marked successful.
                    if (workSpec.b == WorkInfo.State.RUNNING) {
                        val workProgress = ca.p_2(progress, workSpecId)
                        val progressDao = workDatabase.j() as ca.s_2
                        i9.b_2.c(progressDao.a, false, true, DaoLambda(11, progressDao, workProgress))
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }

                    workDatabase.setTransactionSuccessful()
                } catch (error: Throwable) {
                    Logger.get().error(tag, "Error updating Worker progress", error)
                    throw error
                } finally {
                    workDatabase.endTransaction()
                }
                // This branch returns null rather than Unit.
                return null
            }
            3 -> {
                val pinner = receiver as m40.l_2
                val localCertificates = argument as List<Certificate>
                val hostname = extra as String

                val cleaner = pinner.b
                // When pinner.b is null the local certificates pass through unchanged.
                val cleaned = (if (cleaner != null) cleaner.n(localCertificates, hostname) else localCertificates) as Iterable<Certificate>
                // Every entry must be an X509Certificate, or the cast throws ClassCastException.
                return cleaned.map { it as X509Certificate }
            }
            4 -> {
                val pinner = receiver as m40.l_2
                val handshake = argument as m40.v_2
                val address = extra as m40.a_2

                return pinner.b.n(handshake.a(), address.h.d)
            }
            5 -> {
                val delegate = argument as kq.c_2
                val property = extra as KProperty<*>
                // The check against v4_2.a below is by identity, not equality.
                var context: u5_2 = delegate.e as u5_2
                // Without an explicit context the receiver itself becomes the context
                if (context === v4_2.a) {
                    // receiver must be non-null here, or the !! throws NullPointerException.
                    val token = org.kodein.type.j_2(receiver!!.javaClass)
                    context = t5_2(token, receiver)
                }

                return (delegate.f as ContextLambda).invoke(context, property.name)
            }
            6 -> {
                val providerIds = receiver as IdSet
                val categoryIds = argument as IdSet
                val games = extra as MutableState<List<CasinoGameUI>?>

                // With both sets empty nothing is filtered, and the current list is returned as
                // is, even if it is null.
                return if (providerIds.isEmpty() && categoryIds.isEmpty()) {
                    games.value
                } else {
                    // A game is kept when any of its category ids is in categoryIds or its
                    // provider id is in providerIds. For example, with providerIds {7} and
                    // categoryIds empty, a provider 7 game stays and a provider 3 game is dropped.
                    // A null list stays null.
                    games.value?.filter { game ->
                        val ids = game.casinoCategoriesIds
                        (ids != null && ids.any { categoryIds.contains(it) }) ||
                            providerIds.contains(game.casinoProviderId)
                    }
                }
            }
            7 -> {
                val viewModel = receiver as CasinoViewModel
                val nameState = argument as MutableState<String?>
                val idState = extra as MutableState<Int>

                // Both states are read when the task runs, so the latest values are used rather
                // than those at capture.
                val name = nameState.value
                viewModel.selectCategory(idState.value, name)
                return Unit
            }
            8 -> {
                val activity = receiver as CasinoActivity
                val scope = argument as CoroutineScope
                val logout = extra as () -> Any?

                val viewModel = activity.viewModelLazy.value as CasinoViewModel
                // The progress flag is set before either coroutine launches. The IO job on the
                // view model scope and the logout callback on the given scope then run
                // independently, with no order between them.
                viewModel.logoutInProgress.value = true
                viewModel.viewModelScope.launch(Dispatchers.IO, block = CasinoViewModelLambda(viewModel, null, 1))
                scope.launch(block = CallbackLambda(logout, null, 11))
                return Unit
            }
            9 -> {
                val composer = receiver as t1.r_2
                val changeList = argument as u1.a_2
                val reader = extra as g2_2

                // Each swapped value is saved first and put back in a finally block, innermost
                // first. This way writer.b, composer.G, composer.o, composer.v and writer.e regain
                // their earlier values even when the body throws.
                val writer = composer.M
                val savedChangeList = writer.b
                try {
                    writer.b = changeList
                    val savedReader = composer.G
                    val savedOverrides = composer.o
                    val savedVirtualOverrides = composer.v
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = reader
                        val savedImplicitRootStart = writer.e
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            writer.e = savedImplicitRootStart
                        }
                    } finally {
                        composer.G = savedReader
                        composer.o = savedOverrides
                        composer.v = savedVirtualOverrides
                    }
                } finally {
                    writer.b = savedChangeList
                }
            }
            10 -> {
                val anchor = receiver as t1.a_2?
                val writer = argument as k2_2
                val changes = extra as u1.i0_2

                // With an anchor, the writer is moved by the anchor's position minus writer.t;
                // without one it stays where it is.
                if (anchor != null) {
                    writer.a(writer.c(anchor) - writer.t)
                }

                val groups: List<Any?> = x40.g_2.k(writer, null, writer.t, null)
                val last = groups.lastOrNull() as f2.b_2?
                val key: Int? = last?.a
                var rest: List<Any?> = changes.E(key)
                // The first remaining entry is replaced by one that only carries the key
                if (key != null && rest.isNotEmpty()) {
                    // The cast only checks that the entry has the expected type; its contents are
                    // discarded.
                    rest.first() as f2.b_2
                    val tail = rest.drop(1)
                    rest = listOf(f2.b_2(null, key)) + tail
                }
                // The result lists the collected groups first, followed by the remaining entries.
                return groups + rest
            }
            11 -> {
                val workManager = receiver as v9.w_2
                val name = argument as String
                val request = extra as WorkRequest

                val workSpecDao = workManager.c.k() as l0_2
                val idAndStates = workSpecDao.e(name)
                // More than one id and state under the name makes the update throw.
                if (idAndStates.size > 1) {
                    throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
                }

                val current = idAndStates.firstOrNull() as ca.t_2?
                if (current == null) {
                    val requests = listOf(request)
                    da.h_2.a(v9.n_2(workManager, name, ExistingWorkPolicy.KEEP, requests, null))
                } else {
                    val workSpecId = current.a
                    val workSpec = workSpecDao.d(workSpecId)
                        ?: throw IllegalStateException("WorkSpec with $workSpecId, that matches a name \"$name\", wasn't found")
                    // If workSpec.c() is false, the update is refused with
                    // UnsupportedOperationException.
                    if (!workSpec.c()) {
                        throw UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                    }
                    // Cancelled work is not updated in place. The IdLambda step runs through
                    // i9.b_2.c for that id, then the request is enqueued afresh under the name.
                    if (current.b == WorkInfo.State.CANCELLED) {
                        i9.b_2.c(workSpecDao.a, false, true, IdLambda(workSpecId, 19))
                        val requests = listOf(request)
                        da.h_2.a(v9.n_2(workManager, name, ExistingWorkPolicy.KEEP, requests, null))
                    } else {
                        // Otherwise a copy of the request's work spec carrying the existing id is
                        // passed, with the request tags, to v9.b0_2.a.
                        val updated = ca.v_2.b(request.workSpec, current.a, null, null, null, 0, 0L, 0, 0, 0L, 0,
                            33554430)
                        v9.b0_2.a(workManager.f, workManager.c, workManager.b, workManager.e, updated, request.tags)
                    }
                }
                return Unit
            }
            12 -> {
                val shown = receiver as Ref.BooleanRef
                val onSelect = extra as (CasinoTournamentsUI) -> Any?
                val tournament = argument as CasinoTournamentsUI
                // The flag is read when the task runs, so changes made after capture count; while
                // it is false the tap does nothing.
                if (shown.element) {
                    onSelect.invoke(tournament)
                }
                return Unit
            }
            13 -> {
                val viewModel = receiver as CasinoTournamentsViewModel
                val tournament = argument as CasinoTournamentsUI
                val onOpen = extra as () -> Any?

                viewModel.selectTournament(tournament)
                onOpen.invoke()
                viewModel.tournamentOpened = true
                return Unit
            }
            14 -> {
                val onTap = receiver as () -> Any?
                val coroutineScope = argument as CoroutineScope
                val state = extra as TapState
                // onTap runs synchronously, before the coroutine for the tap state is launched.
                onTap.invoke()
                coroutineScope.launch(block = TapLambda(state, null, 10))
                return Unit
            }
            else -> {
                val registered = receiver as Ref.BooleanRef
                val manager = argument as ConnectivityManager
                val callback = extra as aa.j_2
                // Only a callback marked as registered is unregistered, because
                // ConnectivityManager throws for a callback it does not know.
                if (registered.element) {
                    Logger.get().debug(y9.i.a, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
        }
    }
}

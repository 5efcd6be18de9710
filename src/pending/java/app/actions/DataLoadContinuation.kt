/*
 * Runs one of eight suspending routines chosen by kind, combining the receiver passed at call time
 * with the target, time and argument fixed at construction. The time value has a different role in
 * each branch: a packed Offset for the press branches, the first field of an upload value, an
 * input to logic.f, and a query parameter for the database branches. Each database branch first
 * emits a DataState with code 1, then forwards a Room flow that re-runs its query whenever the
 * named table changes. Errors from that flow are passed to a catch handler.
 */
package app.actions

import android.view.ViewGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.traverseAncestors
import androidx.room.CoroutinesRoom
import be.evvaria.meridianbet.core.usecase.model.UploadBankAccountDocumentValue
import app.database2.EventDaoImpl
import dao.EventQueryCallable
import dao.QueryCallable
import extensions.postResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import repository.EventFlowBlock
import repository.FlowErrorHandler
import repository.GameRepository
import repository.SportEventCollector
import repository.SportEventRepository
import repository.VirtualEventErrorHandler
import repository.VirtualEventFlowBlock
import repository.VirtualEventRepository
import state.DataState
import viewmodel.BankAccountViewModel

// Suspending body shared by several call sites; `kind` selects the one that runs.
class DataLoadContinuation(
    private val target: Any?,
    private val time: Long,
    private val argument: Any?,
    private val kind: Int
) {

    /**
     * Reorders the arguments so that the events go into target and the repository into argument,
     * matching the casts in branch 4.
     */
    constructor(events: Flow<Any?>, repository: SportEventRepository, time: Long) :
        this(events, time, repository, 4)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        // Kinds 0 to 6 are matched explicitly; any other value runs the virtual event branch.
        when (kind) {
            0 -> {
                val interactionSource = argument as MutableInteractionSource?
                val pressState = target as MutableState<PressInteraction.Press?>
                // Any outstanding press is cancelled first, so the source receives a Cancel for
                // the old press before the new Press arrives.
                val oldPress = pressState.value
                if (oldPress != null) {
                    val cancel = PressInteraction.Cancel(oldPress)
                    // When the source is null, nothing is emitted, but pressState is still
                    // updated.
                    interactionSource?.emit(cancel)
                    pressState.value = null
                }
                // Offset(Long) reads its argument as a packed pair of coordinates, so here time
                // carries a position, not a timestamp.
                val press = PressInteraction.Press(Offset(time))
                interactionSource?.emit(press)
                pressState.value = press
            }

            1 -> {
                val viewModel = target as BankAccountViewModel
                val liveData = viewModel.uploadDocumentState
                val useCase = viewModel.uploadBankAccountDocumentUseCase
                val value = UploadBankAccountDocumentValue(time, argument as m40.e0_2)
                val result = useCase.execute(value)
                // The coroutine resumes only after execute returns, and the result is handed to
                // postResult together with the view model's uploadDocumentState.
                postResult(result, liveData)
            }

            2 -> {
                val node = target as t0.d_2
                // The BooleanRef starts out false, and the visitor can set it during the ancestor
                // traversal.
                val inScrollableContainer = Ref.BooleanRef()
                val visitor = a3.f_2(inScrollableContainer, 2)
                node.traverseAncestors(v0.z0_2.s, visitor)
                // If the traversal already set the flag, the walk up the Android view hierarchy is
                // skipped.
                var delayPress = inScrollableContainer.element
                if (!delayPress) {
                    // An ancestor view group that delays its children's pressed state delays this press too
                    var parent = node.requireView().parent
                    // The loop stops at the first parent that is not a ViewGroup, such as the
                    // hierarchy root or null.
                    while (parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            delayPress = true
                            break
                        }
                        parent = parent.parent
                    }
                }
                // If the coroutine is cancelled during this delay, the CancellationException ends
                // the block and the press is never emitted.
                if (delayPress) {
                    delay(t0.r_2.a)
                }
                val press = PressInteraction.Press(Offset(time))
                (argument as MutableInteractionSource).emit(press)
                // The press is stored on the node only after it has been emitted.
                node.D = press
            }

            3 -> {
                val logic = target as v0.p1_2
                val scope = receiver as v0.o1
                val distance = logic.f(time)
                s0.w0_2.c(distance, null, a1.h_2(argument as kotlin.jvm.internal.l0_2, logic, scope, 9))
            }

            4 -> {
                val collector = receiver as FlowCollector<Any?>
                val events = target as Flow<Any?>
                // collect suspends until the events flow completes, and each value is handled by a
                // SportEventCollector built with this collector, the repository and time.
                events.collect(SportEventCollector(collector, argument as SportEventRepository, time))
            }

            5 -> {
                val collector = receiver as FlowCollector<Any?>
                // The loading state is emitted before the query flow, so collectors see it first.
                collector.emit(DataState(null, 1))
                val eventDao = (target as SportEventRepository).eventDao as EventDaoImpl
                val leagueIds = argument as List<*>
                // The prefix in the builder ends with an open IN list; the suffix supplies the
                // closing parenthesis after leagueIds.
                val sql = t1.k_2.i(
                    ") AND state = 'ACTIVE' ORDER BY orderBySportFilter", leagueIds,
                    StringBuilder()
                        .append("SELECT * FROM event where type = 1 AND sportId = ? AND leagueId in (")
                )
                // The false argument means the query does not run inside a transaction; the
                // "event" table name makes Room re-query when that table changes.
                val events = CoroutinesRoom.createFlow(
                    eventDao.database, false, arrayOf("event"),
                    EventQueryCallable(sql, time, leagueIds, eventDao)
                )
                // catch handles only errors thrown upstream, from the query flow or the
                // EventFlowBlock; exceptions thrown while collectors consume the values are not
                // caught here.
                collector.emitAll(
                    flow(EventFlowBlock(events, null, 26)).catch(FlowErrorHandler(collector, null, 0))
                )
            }

            6 -> {
                val gameKey = argument as String
                val collector = receiver as FlowCollector<Any?>
                collector.emit(DataState(null, 1))
                val gameDao = (target as GameRepository).gameDao
                // This branch follows the same pattern as branch 5, but queries the "game" table
                // through QueryCallable with time and gameKey.
                val games = CoroutinesRoom.createFlow(
                    gameDao.database, false, arrayOf("game"),
                    QueryCallable(time, gameKey, gameDao, 0)
                )
                collector.emitAll(
                    flow(v30.v_2(games, null, gameKey, 18)).catch(FlowErrorHandler(collector, null, 9))
                )
            }

            else -> {
                val collector = receiver as FlowCollector<Any?>
                collector.emit(DataState(null, 1))
                val virtualEventDao = (target as VirtualEventRepository).virtualEventDao
                val subtypes = argument as List<*>
                // Only events with a startTime greater than the bound parameter whose subtype is
                // in the list are selected.
                val sql = t1.k_2.i(
                    ") ORDER BY subtype desc, startTime asc", subtypes,
                    StringBuilder()
                        .append("SELECT * FROM virtual_event where startTime > ? and subtype in (")
                )
                val events = CoroutinesRoom.createFlow(
                    virtualEventDao.database, false, arrayOf("virtual_event"),
                    QueryCallable(time, sql, subtypes)
                )
                // The virtual event flow gets its own error handler in place of FlowErrorHandler.
                collector.emitAll(
                    flow(VirtualEventFlowBlock(events, null, 1))
                        .catch(VirtualEventErrorHandler(collector, null, 5))
                )
            }
        }
    }
}

package app.database2

import androidx.room.RoomDatabase
import app.dbutil.ConnectionBlock
import app.dbutil.CoroutineHelper
import app.display.DisplayFlows
import app.display.SurfaceDisplay
import app.display.SurfaceDisplayReader
import app.flow.ValueCollector
import app.flowinternal.EmptyMarker
import app.handlers.ChangeHandler
import app.state.StateHolder
import app.state.StateHolderReader
import app.store.ReadFailure
import app.store.StateStore
import app.store.StoreState
import app.viewmodel.TicketShareAction

/**
 * kind selects one action, and target and argument are cast to the types that action expects, so a
 * mismatched pair fails with a cast error.
 */
internal class MultiActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) {
    suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val db = target as EventDaoImpl
                PageWriter.replaceEvents(db, argument as List<*>)
            }
            1 -> CasinoProvidersViewModel.replaceZero(target as CasinoProvidersViewModel, argument as List<*>)
            2 -> BulkInsertDao.replaceBulk(target as BulkInsertDao, argument as List<*>)
            3 -> QueryExecutor.replaceEntries(target as QueryExecutor, argument as List<*>)
            4 -> BulkInsertDaoBeta.replaceBeta(target as BulkInsertDaoBeta, argument as List<*>)
            5 -> ContinuationOwner.replaceOwner(target as ContinuationOwner, argument as List<*>)
            6 -> {
                val dao = target as MultiHandlerDao
                val items = argument as List<*>
                val db: RoomDatabase = dao.database
                // The ids come back in the same order as items, so ids[i] belongs to items[i].
                val ids = CoroutineHelper.performBlocking(
                    db,
                    false,
                    true,
                    InsertIdsCallable(dao, items, 1)
                ) as List<*>
                // An id of -1 marks a row that was not inserted
                val missing = ArrayList<Any?>()
                // With no rows skipped, missing stays empty and no second transaction runs.
                for (i in 0 until ids.size) {
                    if ((ids[i] as Number).toLong() == -1L) {
                        missing.add(items[i])
                    }
                }
                // Only the rows the insert skipped are passed to the second pass.
                if (missing.isNotEmpty()) {
                    CoroutineHelper.performBlocking(db, false, true, GamesRepository(21, dao, missing))
                }
            }
            7 -> {
                val db = target as RoomDatabase
                val block = argument as (Any) -> Unit
                // The block's result is returned directly instead of Unit.
                return db.useConnection(false, ConnectionBlock(db, block, null))
            }
            8 -> {
                val display = target as SurfaceDisplay
                DisplayFlows.observe(
                    SurfaceDisplayReader(display, 0),
                    TicketShareAction(argument as ChangeHandler, display, null, 10)
                )
            }
            9 -> {
                val store = argument as StateStore
                // A failed read is reported together with the current version
                val state: StoreState = try {
                    StateStore.readState(store, true)
                } catch (e: Throwable) {
                    ReadFailure(e, store.versionTracker().version())
                }
                return Pair(state, true)
            }
            10 -> {
                val holder = target as StateHolder
                androidx.compose.material3.internal.a_2.a(
                    StateHolderReader(holder, 0),
                    TicketShareAction(argument as ChangeHandler, holder, null, 20)
                )
            }
            else -> {
                val ref = argument as kotlin.jvm.internal.o0_2
                val collector = target as ValueCollector
                // The ref is cleared after emitting, so the value is not held once it is passed
                // on.
                val value = ref.d
                // The marker stands for a null value
                collector.emit(if (value === EmptyMarker.VALUE) null else value)
                ref.d = null
            }
        }
        // Every kind that does not return earlier yields Unit.
        return Unit
    }
}

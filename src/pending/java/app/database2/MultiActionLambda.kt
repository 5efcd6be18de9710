package app.database2

// Left out of src/main/java/app/database2/MultiActionLambda.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use ConnectionBlock, DisplayFlows, SurfaceDisplay, SurfaceDisplayReader, ValueCollector, EmptyMarker, ..., which exist nowhere in the tree.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 4-17)
import app.dbutil.ConnectionBlock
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

// first commit, lines 63-102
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

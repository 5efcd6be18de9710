/*
 * Hand-built three-argument suspend lambda of the kind a flow error handler takes: when called, it
 * emits one ErrorState(ErrorCode.GENERIC) into the collector it was built with. invoke makes a
 * fresh instance with the same collector, the caller's continuation and an index, then starts it
 * through invokeSuspend. invokeSuspend is a two-state machine driven by label: the first run logs
 * for index 11 and calls emit, and a later resumption only checks emit's outcome. The file-level
 * suppressions allow this class to extend SuspendLambda, which is internal to the standard
 * library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.sync2

import android.util.Log
import app.core.model.ErrorCode
import app.result.ErrorState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler: emits an error state into the collector; variant 11 also logs a cache error.
class CacheFlowEmitter(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>,
    val index: Int
) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>, Throwable, Continuation<Any?>, Any?> {

    /**
     * State of the machine: 0 until the first run, 1 once emit has been called; any other value
     * makes invokeSuspend throw.
     */
    var label = 0

    // Runs a fresh instance bound to this instance's collector; the passed collector and throwable are not used
    override operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        throwable: Throwable,
        cont: Continuation<Any?>
    ): Any?
    {
        // Indexes 0 to 28 are kept and any other value becomes 29, so 11 stays 11 and still logs,
        // while -1 or 40 both become 29. Each call gets a new instance starting at label 0, so the
        // receiver's own label never changes.
        return when(index) {
            0 -> CacheFlowEmitter(collector, cont, 0).invokeSuspend(Result.success(Unit))
            1 -> CacheFlowEmitter(collector, cont, 1).invokeSuspend(Result.success(Unit))
            2 -> CacheFlowEmitter(collector, cont, 2).invokeSuspend(Result.success(Unit))
            3 -> CacheFlowEmitter(collector, cont, 3).invokeSuspend(Result.success(Unit))
            4 -> CacheFlowEmitter(collector, cont, 4).invokeSuspend(Result.success(Unit))
            5 -> CacheFlowEmitter(collector, cont, 5).invokeSuspend(Result.success(Unit))
            6 -> CacheFlowEmitter(collector, cont, 6).invokeSuspend(Result.success(Unit))
            7 -> CacheFlowEmitter(collector, cont, 7).invokeSuspend(Result.success(Unit))
            8 -> CacheFlowEmitter(collector, cont, 8).invokeSuspend(Result.success(Unit))
            9 -> CacheFlowEmitter(collector, cont, 9).invokeSuspend(Result.success(Unit))
            10 -> CacheFlowEmitter(collector, cont, 10).invokeSuspend(Result.success(Unit))
            11 -> CacheFlowEmitter(collector, cont, 11).invokeSuspend(Result.success(Unit))
            12 -> CacheFlowEmitter(collector, cont, 12).invokeSuspend(Result.success(Unit))
            13 -> CacheFlowEmitter(collector, cont, 13).invokeSuspend(Result.success(Unit))
            14 -> CacheFlowEmitter(collector, cont, 14).invokeSuspend(Result.success(Unit))
            15 -> CacheFlowEmitter(collector, cont, 15).invokeSuspend(Result.success(Unit))
            16 -> CacheFlowEmitter(collector, cont, 16).invokeSuspend(Result.success(Unit))
            17 -> CacheFlowEmitter(collector, cont, 17).invokeSuspend(Result.success(Unit))
            18 -> CacheFlowEmitter(collector, cont, 18).invokeSuspend(Result.success(Unit))
            19 -> CacheFlowEmitter(collector, cont, 19).invokeSuspend(Result.success(Unit))
            20 -> CacheFlowEmitter(collector, cont, 20).invokeSuspend(Result.success(Unit))
            21 -> CacheFlowEmitter(collector, cont, 21).invokeSuspend(Result.success(Unit))
            22 -> CacheFlowEmitter(collector, cont, 22).invokeSuspend(Result.success(Unit))
            23 -> CacheFlowEmitter(collector, cont, 23).invokeSuspend(Result.success(Unit))
            24 -> CacheFlowEmitter(collector, cont, 24).invokeSuspend(Result.success(Unit))
            25 -> CacheFlowEmitter(collector, cont, 25).invokeSuspend(Result.success(Unit))
            26 -> CacheFlowEmitter(collector, cont, 26).invokeSuspend(Result.success(Unit))
            27 -> CacheFlowEmitter(collector, cont, 27).invokeSuspend(Result.success(Unit))
            28 -> CacheFlowEmitter(collector, cont, 28).invokeSuspend(Result.success(Unit))
            else -> CacheFlowEmitter(collector, cont, 29).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Called by invoke for the first step, and again by the coroutine machinery with emit's
     * outcome if emit suspended.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        // The result argument is read only on resumption; label decides what runs.
        when(label) {
            0 -> {
                // Only index 11 logs; every index emits the same error state.
                if (index == 11) Log.d("TAG", "CACHE ERROR")
                // Set before emit so that, if emit suspends, the resumption lands in branch 1
                // instead of emitting a second time.
                label = 1
                // emit is a suspend function; it is called with this continuation passed explicitly
                @Suppress("UNCHECKED_CAST")
                val emit = collector::emit as (Any?, Continuation<Any?>) -> Any?
                if (emit(ErrorState(ErrorCode.GENERIC), this) == coroutine_suspended)
                    // Returning the marker tells the caller this coroutine is suspended; it is
                    // resumed later into branch 1.
                    return coroutine_suspended
            }
            // This is the resumption path after emit suspended. Any failure it carries is rethrown;
            // otherwise there is nothing left to do except complete.
            1 -> {
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when emit finished without suspending and after a resumption; Unit becomes
        // the lambda's result.
        return Unit
    }
}

/*
 * Holds one deferred batch update as a suspend function: kind selects the call, and invoking it
 * hands the stored items and timestamp to that owner.
 */
package app.database2

import kotlin.coroutines.Continuation

internal class BatchLoadLambda(
    val kind: Int,
    val owner: Any,
    val items: List<Any>,
    val timestamp: Long
) : suspend () -> Unit {
    /** The callers' order: owner, items, timestamp, the (unused) completion, then kind. */
    @Suppress("UNCHECKED_CAST")
    constructor(owner: Any, items: List<*>, timestamp: Long, completion: Continuation<*>?, kind: Int) : this(kind, owner, items as List<Any>, timestamp)

    override suspend fun invoke() {
        // Kinds 0 and 1 need an EventDaoImpl owner, any other kind a GameCacheRepository; a
        // mismatch throws ClassCastException.
        when (kind) {
            0 -> (owner as EventDaoImpl).updatePagesOnPrevious(items, timestamp)
            1 -> (owner as EventDaoImpl).updatePagesOnNext(items, timestamp)
            else -> (owner as GameCacheRepository).refreshGames(timestamp, items as List<String?>)
        }
    }
}

/*
 * Captures a refresh request as a suspend function that, when invoked, passes its stored arguments
 * to SyncCoordinator.refreshEntries.
 */
package app.database2

internal class ReloadLambda(
    val owner: SyncCoordinator,
    val items: List<Any?>,
    val force: Boolean,
    val retries: Int,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        SyncCoordinator.refreshEntries(owner, items, force, retries)
    }
}

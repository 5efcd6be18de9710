package app.database2

internal class ReloadLambda(
    val owner: SyncCoordinator,
    val items: List<Any>,
    val force: Boolean,
    val retries: Int
) {
    /**
     * All four fields are passed through unchanged.
     */
    suspend fun invoke() {
        SyncCoordinator.refreshEntries(owner, items, force, retries)
    }
}

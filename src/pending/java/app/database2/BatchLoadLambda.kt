package app.database2

internal class BatchLoadLambda(
    val kind: Int,
    val owner: Any,
    val items: List<Any>,
    val timestamp: Long
) {
    suspend fun invoke() {
        // kind picks the trim direction: 0 trims pages before timestamp, 1 after, and any other
        // value refreshes games.
        when (kind) {
            0 -> PageWriter.trimPagesBefore(owner as EventDaoImpl, items, timestamp)
            1 -> PageWriter.trimPagesAfter(owner as EventDaoImpl, items, timestamp)
            else -> GameCacheRepository.refreshGames(owner as GameCacheRepository, timestamp, items)
        }
    }
}

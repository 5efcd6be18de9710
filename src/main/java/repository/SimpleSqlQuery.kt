package repository

/**
 * Pairs a remote service with its local store for a repository that reads one and writes the other
 * (the translations: AccountService and the translation table's StorageTask). [kind] is the graph's
 * variant number; [service] and [handler] are cast by the caller to the types it expects.
 */
class SimpleSqlQuery(
    val kind: Int,
    val service: Any?,
    val handler: Any?,
)

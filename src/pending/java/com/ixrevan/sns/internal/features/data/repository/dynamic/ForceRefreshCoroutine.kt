/*
 * Loads from the repository's dataSource with the stored force flag and returns the raw result.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

internal class ForceRefreshCoroutine(
    private val repository: DataRepository,
    private val force: Boolean
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.dataSource.load(force)
    }
}

/*
 * Loads from the repository's refreshSource, always with false, and returns the raw result.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

internal class RefreshCoroutine(
    private val repository: DataRepository
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.refreshSource.load(false)
    }
}

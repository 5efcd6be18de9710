/*
 * Forwards a name to the cache repository's fetch as a BaseUseCase with an untyped result; it can
 * be built from the repository itself or from the shared app dependency container.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.AppDependencies
import com.ixrevan.sns.internal.core.domain.base.BaseUseCase
import com.ixrevan.sns.internal.features.data.repository.cache.CacheRepository

internal class CacheLookupUseCase(
    private val cacheRepository: CacheRepository
) : BaseUseCase<Any, CacheLookupUseCase.Params>() {

    data class Params(val name: String)

    override suspend fun fetchByName(params: Params) = cacheRepository.fetch(params.name)

    constructor(appDependencies: AppDependencies) : this(appDependencies.cacheRepository)
}

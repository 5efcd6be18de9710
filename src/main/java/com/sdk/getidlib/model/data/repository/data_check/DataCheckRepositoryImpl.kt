/*
 * Fetches data checks through the network component's app service. Returns the Retrofit response
 * unchanged, so callers handle the status and body.
 */
package com.sdk.getidlib.model.data.repository.data_check

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.data.cache.runtime.DataCheckState
import com.sdk.getidlib.model.entity.data_checks.DataCheckResponse
import retrofit2.Response

internal class DataCheckRepositoryImpl(
    private val networkComponent: NetworkComponent,
    private val dataCheckState: DataCheckState
) : DataCheckRepository {

    /**
     * Looks up the service on each call rather than storing it.
     */
    override suspend fun getDataChecks(): Response<DataCheckResponse> =
        networkComponent.appService().getDataChecks()

}

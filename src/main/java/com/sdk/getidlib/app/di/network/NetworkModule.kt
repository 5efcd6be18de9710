/*
 * Implements the network contract by passing both service getters to one RetrofitFactory, which is
 * built from the storage component and the bot detection repository.
 */
package com.sdk.getidlib.app.di.network

import com.sdk.getidlib.app.di.storage.StorageComponent
import com.sdk.getidlib.model.data.network.RetrofitFactory
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepository
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.data.service.JwtService

class NetworkModule(
    private val storage: StorageComponent,
    private val botDetectionRepository: BotDetectionRepository
) : NetworkComponent {

    /**
     * The factory is lazy, so it is created on the first call to either getter and then shared by
     * both getters.
     */
    private val retrofitFactory by lazy { RetrofitFactory(storage, botDetectionRepository) }

    override fun appService(): AppService = retrofitFactory.appService()

    override fun appJwtService(): JwtService = retrofitFactory.appJwtService()
}

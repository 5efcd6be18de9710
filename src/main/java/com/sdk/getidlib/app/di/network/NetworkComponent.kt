/*
 * Contract through which other components get the app and JWT network services.
 */
package com.sdk.getidlib.app.di.network

import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.data.service.JwtService

interface NetworkComponent {
    fun appService(): AppService

    fun appJwtService(): JwtService
}

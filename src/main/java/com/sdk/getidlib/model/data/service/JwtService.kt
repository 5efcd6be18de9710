package com.sdk.getidlib.model.data.service

import com.sdk.getidlib.model.app.auth.TokenResponse
import com.sdk.getidlib.model.data.network.common.AppEndpoint
import com.sdk.getidlib.model.entity.jwt.JwtResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The token call, made with the SDK key (RetrofitFactory.appJwtService) when the app passes a key, not a JWT. */
interface JwtService {

    @POST(AppEndpoint.TOKEN)
    suspend fun getJwt(@Body body: TokenResponse): Response<JwtResponse?>
}

package com.sdk.getidlib.model.data.network

import com.sdk.getidlib.app.common.objects.Const

/** The headers every request to the GetID server carries, and those of the calls made with the SDK key. */
internal class RequestUtilsOptions {

    val requestHeaders: List<Pair<String, String>> = listOf(
        "Accept" to "application/json",
        Const.SDK_PLATFORM_HEADER to Const.ANDROID_PLATFORM
    )

    fun getRequestHeadersWithApiKey(apiKey: String?): List<Pair<String, String>> =
        requestHeaders + listOfNotNull(apiKey?.takeIf { it.isNotEmpty() }?.let { "x-sdk-key" to it })
}

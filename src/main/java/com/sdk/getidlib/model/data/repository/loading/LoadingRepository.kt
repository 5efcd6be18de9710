package com.sdk.getidlib.model.data.repository.loading

import com.sdk.getidlib.model.entity.ea.VerifyDataResponse

/** Sends what the flow gathered (fields, document images, faces, signature) as one application. */
interface LoadingRepository {
    suspend fun sendEnvelopedApp(): VerifyDataResponse?
}

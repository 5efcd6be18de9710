/*
 * Declares the liveness-check contract: listener setup, starting detection, sending frames as raw
 * bytes, disposal, server and token configuration, and read access to the resulting face and video
 * ids and their signatures.
 */
package com.sdk.getidlib.model.data.repository.liveness

import com.sdk.getidlib.presentation.features.liveness.DetectListener
import com.sdk.getidlib.presentation.features.liveness.EventsListener

interface LivenessRepository {
    fun giveTask()
    fun setupDetectListener(listener: DetectListener)
    fun startDetecting()
    fun sendFrame(data: ByteArray)
    fun init(listener: EventsListener)
    fun dispose()
    val livenessServers: String?
    fun setLivenessServers(servers: List<String?>)
    fun setJwt(jwt: String?)
    val fullFaceId: String?
    val livenessVideoId: String?
    val livenessVideoSignature: String?
    val livenessFullFaceSignature: String?
}

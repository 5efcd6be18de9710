/*
 * Contract for creating a bot-check client from a key, then running named checks.
 */
package com.sdk.getidlib.model.data.repository.botdetection

interface BotDetectionRepository {

    fun initializeBotDetectionClient(keyId: String)
    suspend fun executeBotCheck(action: String): String

}

/*
 * Wraps a reCAPTCHA client. Initialization fetches the client on a background IO coroutine and
 * stores it in a field. Later checks use the stored client to get a token string.
 */
package com.sdk.getidlib.model.data.repository.botdetection

import android.app.Application
import com.google.android.gms.common.api.ApiException
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BotDetectionRepositoryImpl(var context: Application) : BotDetectionRepository {

    private var recaptchaClient: RecaptchaClient? = null

    /**
     * Returns an empty string in two cases: the client is not set yet, which includes the time
     * before the launched setup finishes, or execute fails. Waits at most 5000 ms.
     */
    override suspend fun executeBotCheck(action: String) =
        recaptchaClient?.execute(
            action = RecaptchaAction.Companion.custom(action),
            timeout = 5000L,
        )?.getOrElse { "" } ?: ""

    override fun initializeBotDetectionClient(keyId: String) {
        // Returns at once without waiting. The client appears only when the launched coroutine
        // succeeds.
        CoroutineScope(Dispatchers.IO).launch {

            val exception = Recaptcha.getClient(context, keyId).onSuccess {
                recaptchaClient = it
            }.exceptionOrNull()

            // The status code is read but not used further.
            if (exception is ApiException) {
                exception.statusCode
            }
        }
    }

}

/*
 * Stand-in for Google's reCAPTCHA Enterprise client (com.google.android.recaptcha), an anti-bot sign-in service
 * that no registry this build reaches serves. The GetID SDK asks it for a token per request only when the flow's
 * configuration turns its bot check on; this stand-in hands out no client, so no token is added.
 */
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.failure(IllegalStateException("reCAPTCHA is not available in this build"))
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

/*
 * Stand-in for the Sumsub identity verification SDK (carried by the app under com.ixrevan.sns), which no
 * registry serves: the builder the app configures (access token, completion handler, auto-close delay,
 * locale) and the SDK it launches. The real SDK opens its own screens against Sumsub's backend; this
 * build has none, so launch() ends the verification at once: the completion handler gets an abnormal
 * termination with the Failed state. Nothing reaches a server.
 */
package com.ixrevan.sns.core

import android.app.Activity
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.Locale

class SNSMobileSDK private constructor() {

    class Builder(private val activity: Activity) {
        private var accessToken: String? = null
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var completeHandler: SNSCompleteHandler? = null
        private var autoCloseOnApproveSeconds: Int = 0
        private var locale: Locale = Locale.getDefault()

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler): Builder = apply {
            this.accessToken = accessToken
            this.tokenExpirationHandler = onTokenExpiration
        }

        fun withCompleteHandler(handler: SNSCompleteHandler): Builder = apply { completeHandler = handler }

        fun withAutoCloseOnApprove(delaySeconds: Int): Builder = apply { autoCloseOnApproveSeconds = delaySeconds }

        fun withLocale(locale: Locale): Builder = apply { this.locale = locale }

        fun build(): SDK = SDK(completeHandler)
    }

    class SDK internal constructor(private val completeHandler: SNSCompleteHandler?) {

        fun launch() {
            completeHandler?.onComplete(
                SNSCompletionResult.AbnormalTermination(
                    UnsupportedOperationException("Identity verification is not available: this build carries a stand-in of the Sumsub SDK")
                ),
                SNSSDKState.Failed
            )
        }
    }
}

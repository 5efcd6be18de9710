/*
 * One callback class serves several receiver events, chosen by kind. Kind 0 takes an SMS body and
 * passes any OTP it finds to the owner, or else starts user consent. Kind 1 launches the consent
 * intent, kind 2 logs a retriever failure and starts user consent, and any other kind sends a
 * ProfileDialogEvent to the owner. The argument's type must match the kind, or the cast throws.
 */
package app.ui.base

import android.content.Intent
import android.util.Log
import app.sms.OtpPatterns
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import util.LongFieldAppender

class OtpReceiverCallback(
    val owner: BaseActivity,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val message = p1 as String
                LongFieldAppender.logDebug(
                    message.length,
                    "onStartReceiver.onMessageReceived: message length=",
                    "SMS_OTP_FLOW"
                )
                // Only the first match is used; the log records the message length but never its
                // text.
                val extractedOtp = OtpPatterns.OTP_PATTERN.find(message)?.value
                extractedOtp?.let {
                    Log.d("SMS_OTP_FLOW", "onStartReceiver.onMessageReceived: otp extracted")
                    owner.onOtpDetected(it)
                } ?: run {
                    Log.d("SMS_OTP_FLOW", "onStartReceiver.onMessageReceived: otp not found, starting user consent")
                    owner.startUserConsent()
                }
            }
            1 -> owner.launchSmsConsent(p1 as Intent)
            2 -> {
                Log.e("SMS_OTP_FLOW", "startReceiver: SmsRetriever failed, fallback to User Consent", p1 as Throwable)
                owner.startUserConsent()
            }
            else -> owner.onOddsItemClicked(p1 as ProfileDialogEvent)
        }
    }
}

package app.ui.base

import android.app.Activity
import android.net.Uri
import android.util.Log
import activityresult.ResultListener
import activityresult.ResultPayload
import app.sms.OtpPatterns
import composer.ComposerStub
import logging.LongFieldAppender

class SmsConsentCallback(
    val owner: BaseActivity,
    val kind: Int,
) : ResultListener {

    override fun onResult(value: Any?) {
        // Kind picks which result this listener handles: 0 SMS consent, 1 QR code, 2 chat URI,
        // anything else an upload URI.
        when (kind) {
            0 -> {
                val result = value as ResultPayload
                val resultCode = result.resultCode
                LongFieldAppender.logValue(resultCode, "smsConsentLauncher: resultCode=", "SMS_OTP_FLOW")
                // Any other result code, such as a cancelled consent, is dropped without logging
                // the message.
                if (resultCode == Activity.RESULT_OK) {
                    val message = result.data
                        ?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        .orEmpty()
                    LongFieldAppender.logValue(message.length, "smsConsentLauncher: message length=", "SMS_OTP_FLOW")
                    // Only the first pattern match is used; with no match or an empty match, just
                    // the debug line is logged.
                    message.let { OtpPatterns.OTP_PATTERN.find(it)?.value }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            owner.onOtpDetected(it)
                        }
                        ?: Log.d("SMS_OTP_FLOW", "smsConsentLauncher: otp not parsed")
                }
            }
            1 -> owner.submitQrCode(value as ComposerStub)
            2 -> owner.deliverSfChatUri(value as Uri?)
            else -> owner.deliverUploadUri(value as Uri?)
        }
    }
}

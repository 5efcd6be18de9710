/*
 * Shared activity-result callback whose kind fixes the result type. Kind 0 handles the SMS consent
 * result, kind 1 a QR scan, kind 2 a chat URI, and any other kind an upload URI; each is passed to
 * the owner. The value must match the kind, or the cast throws.
 */
package app.ui.base

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.sms.OtpPatterns
import com.journeyapps.barcodescanner.ScanIntentResult
import util.LongFieldAppender
import androidx.activity.result.ActivityResult as ResultPayload

class SmsConsentCallback(
    val owner: BaseActivity,
    val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ResultPayload
                val resultCode = result.resultCode
                LongFieldAppender.logDebug(resultCode, "smsConsentLauncher: resultCode=", "SMS_OTP_FLOW")
                // The result code is logged first; any code other than RESULT_OK stops here.
                if (resultCode == Activity.RESULT_OK) {
                    // A missing intent or extra becomes an empty message. An absent or empty match
                    // is logged as not parsed and never reaches the owner.
                    val message = result.data
                        ?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        .orEmpty()
                    LongFieldAppender.logDebug(message.length, "smsConsentLauncher: message length=", "SMS_OTP_FLOW")
                    message.let { OtpPatterns.OTP_PATTERN.find(it)?.value }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            owner.onOtpDetected(it)
                        }
                        ?: Log.d("SMS_OTP_FLOW", "smsConsentLauncher: otp not parsed")
                }
            }
            1 -> owner.submitQrCode(value as ScanIntentResult)
            2 -> owner.deliverSfChatUri(value as Uri?)
            else -> owner.deliverUploadUri(value as Uri?)
        }
    }
}

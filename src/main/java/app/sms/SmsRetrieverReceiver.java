/*
 * Handles the SMS Retriever broadcast and forwards its payload to one of three callbacks given at
 * construction. The Status in the extras picks the path. Code 0 sends the attached consent intent
 * to the consent callback, or the SMS text to the SMS callback when no intent is attached. Code 15
 * calls the timeout callback. Any other action, missing extras, non-Status value or other code
 * ends after logging, without calling back.
 */
package app.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleCompat;

import app.ui.base.OtpReceiverCallback;
import app.ui.base.SmsConsentTimeoutAction;

import com.google.android.gms.common.api.Status;

import util.LongFieldAppender;

public final class SmsRetrieverReceiver extends BroadcastReceiver {
    public final OtpReceiverCallback consentListener;
    public final OtpReceiverCallback smsListener;
    public final SmsConsentTimeoutAction timeoutListener;

    /**
     * Callbacks are stored without null checks, so a null one fails only when its branch runs.
     */
    public SmsRetrieverReceiver(OtpReceiverCallback smsListener, SmsConsentTimeoutAction timeoutListener, OtpReceiverCallback consentListener) {
        this.smsListener = smsListener;
        this.timeoutListener = timeoutListener;
        this.consentListener = consentListener;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Integer num;
        // Starts empty so the SMS callback never receives null when the message extra is absent.
        String message = "";
        Log.d("SMS_OTP_FLOW", "SmsRetrieverReceiver.onReceive: action=" + intent.getAction());
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Object status = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                // Any value that is not a Status, including null, leaves num null and ends
                // handling silently.
                if (status instanceof Status) {
                    num = Integer.valueOf(((Status) status).getStatusCode());
                } else {
                    num = null;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    LongFieldAppender.logDebug(intValue, "SmsRetrieverReceiver.onReceive: status=", "SMS_OTP_FLOW");
                    if (intValue == 0) {
                        Intent consentIntent;
                        // The typed Bundle lookup exists from API 33; older releases use the
                        // untyped getParcelable plus a cast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            consentIntent = BundleCompat.getParcelable(extras, "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
                        } else {
                            consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                        }
                        // A consent intent wins: when one is attached, the message extra is never
                        // read.
                        if (consentIntent != null) {
                            Log.d("SMS_OTP_FLOW", "SmsRetrieverReceiver.onReceive: consent intent received");
                            this.consentListener.invoke(consentIntent);
                            return;
                        } else {
                            String string = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                            if (string != null) {
                                message = string;
                            }
                            // Example: with no message extra, message stays "", so this logs
                            // length=0 and the callback receives "".
                            LongFieldAppender.logDebug(message.length(), "SmsRetrieverReceiver.onReceive: sms message received length=", "SMS_OTP_FLOW");
                            this.smsListener.invoke(message);
                            return;
                        }
                    } else if (intValue == 15) {
                        Log.d("SMS_OTP_FLOW", "SmsRetrieverReceiver.onReceive: timeout");
                        this.timeoutListener.invoke();
                        return;
                    }
                }
            }
        }
    }
}

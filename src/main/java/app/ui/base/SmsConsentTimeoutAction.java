/*
 * A no-argument callback that runs one of two BaseActivity actions chosen by actionId. 0 logs and
 * starts the user consent flow, and any other value finishes the activity.
 */
package app.ui.base;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmsConsentTimeoutAction implements Function0 {
    public final int actionId;
    public final BaseActivity activity;

    public SmsConsentTimeoutAction(BaseActivity baseActivity, int i) {
        this.actionId = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is a distinct case, so ids 1, 2 or -1 all finish the activity.
        switch (this.actionId) {
            case 0:
                Log.d("SMS_OTP_FLOW", "onStartReceiver.onTimeout: starting user consent");
                this.activity.startUserConsent();
                break;
            default:
                this.activity.finish();
                break;
        }
        // Function0 must return a value, so Unit is returned after either action.
        return Unit.INSTANCE;
    }
}

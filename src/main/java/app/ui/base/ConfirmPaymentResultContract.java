/*
 * Adapts the payment library's ConfirmPaymentActivity to the AndroidX activity-result API, so a
 * launcher can start payment confirmation with a request and get back the parsed response.
 */
package app.ui.base;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.monri.android.activity.ConfirmPaymentActivity;

public final class ConfirmPaymentResultContract extends ActivityResultContract<Object, Object> {
    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Intent createIntent(Context context, Object input) {
        // The untyped input must be a ConfirmPaymentActivity.Request, or the cast throws
        // ClassCastException.
        return ConfirmPaymentActivity.createIntent(context, (ConfirmPaymentActivity.Request) input);
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Object parseResult(int resultCode, Intent intent) {
        // Result code and intent are passed on unchanged to parseResponse.
        return ConfirmPaymentActivity.parseResponse(resultCode, intent);
    }
}

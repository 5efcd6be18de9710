package de.zalvenex.mobile.io.ktor.util;

import android.util.Log;

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument lambdas that return nothing, merged into one class (13: the casino section's
 * default delete action and 15: the error handler of screens that show no error for an observed
 * result, both ignore their argument; 14: logs the Marketing Cloud SDK's initialization status).
 */
public final class a_2 implements Function1 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 14) {
            // Only a status code of 1 is logged as success; every other code prints false.
            Log.e("MarketingCloudSdk", "STATUS -> is success: " + (((InitializationStatus) arg).getStatus() == 1));
        }
        return Unit.INSTANCE;
    }
}

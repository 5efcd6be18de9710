/*
 * Defers applying a captured OkHttp Interceptor to an OkHttpClient.Builder. The builder arrives as
 * the invoke argument, and kind picks which of two static OkHttpConfig helpers receives the
 * interceptor and builder.
 */
package de.zalvenex.mobile.io.ktor.client.engine.okhttp;

import de.zalvenex.mobile.okhttp3.Interceptor;
import de.zalvenex.mobile.okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function1;

public final class OkHttpConfigFunction implements Function1 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final Interceptor interceptor;

    public OkHttpConfigFunction(Interceptor interceptor, int kind) {
        this.kind = kind;
        this.interceptor = interceptor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Kind 0 selects one helper; every other value, negatives included, selects the other.
        switch (kind) {
            case 0:
                return OkHttpConfig.c(interceptor, (OkHttpClient.Builder) arg);
            default:
                return OkHttpConfig.b(interceptor, (OkHttpClient.Builder) arg);
        }
    }
}

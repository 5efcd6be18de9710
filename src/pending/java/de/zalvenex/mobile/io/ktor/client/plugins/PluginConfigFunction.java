/*
 * Captures one target object and, on invoke, passes it with the call argument to one of six static
 * plugin helpers chosen by kind. Kinds 1 and 2 take a configuration builder as the argument; all
 * other kinds take a Throwable.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;

import de.zalvenex.mobile.io.ktor.client.HttpClientConfig;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;

import jobs.LifecycleHandle;
import jobs.LifecycleJob;
import jobs.TimeoutJob;

import kotlin.jvm.functions.Function1;

public final class PluginConfigFunction implements Function1 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    /**
     * The type depends on kind: TimeoutJob for 0, Function1 for 1, HttpClientConfig for 2,
     * LifecycleJob for 3, LifecycleHandle for 4 and HttpRequestBuilder otherwise.
     */
    public final Object target;

    public PluginConfigFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Any kind above 4, or below 0, reaches the retry helper in the default branch.
        switch (kind) {
            case 0:
                return HttpTimeoutKt$HttpTimeout$2$1.b((TimeoutJob) target, (Throwable) arg);
            case 1:
                return DefaultRequestKt.a((Function1) target, (DefaultRequest.DefaultRequestBuilder) arg);
            case 2:
                return DefaultResponseValidationKt.a((HttpClientConfig) target, (HttpCallValidatorConfig) arg);
            case 3:
                return HttpRequestLifecycleKt.c((LifecycleJob) target, (Throwable) arg);
            case 4:
                return HttpRequestLifecycleKt.a((LifecycleHandle) target, (Throwable) arg);
            default:
                return HttpRequestRetryKt.a((HttpRequestBuilder) target, (Throwable) arg);
        }
    }
}

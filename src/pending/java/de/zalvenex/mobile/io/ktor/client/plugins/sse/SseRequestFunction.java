/*
 * Captures a request target (protocol, host, port and path) plus a configuration block, and
 * applies them to an HttpRequestBuilder given at invoke time. Kind 0 and all other kinds differ
 * only in which BuildersKt helper in this package receives the six values.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.sse;

import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class SseRequestFunction implements Function1 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final String protocol;
    public final String host;
    /**
     * Boxed, so a caller can pass null for the port; it is handed on without unboxing here.
     */
    public final Integer port;
    public final String path;
    public final Function1 block;

    public SseRequestFunction(String str, String str2, Integer num, String str3, Function1 function1, int kind) {
        this.kind = kind;
        this.protocol = str;
        this.host = str2;
        this.port = num;
        this.path = str3;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    // These locals shadow the fields of the same name. The helper receives the
                    // captured values in constructor order, followed by the builder.
                    Function1 block = this.block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) arg;
                    return BuildersKt.d(protocol, host, port, path, block, builder);
                }
            default:
                {
                    Function1 block = this.block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) arg;
                    return BuildersKt.m(protocol, host, port, path, block, builder);
                }
        }
    }
}

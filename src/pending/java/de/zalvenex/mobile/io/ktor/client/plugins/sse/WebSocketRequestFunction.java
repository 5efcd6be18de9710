/*
 * Captures a path string and a configuration block and applies them to an HttpRequestBuilder
 * supplied at invoke time. Kinds 0 and 1 go to helpers of this package's BuildersKt, kinds 2 and 3
 * to the websocket package's BuildersKt, and every other kind to a third websocket helper. Each
 * branch passes the arguments in the same order: path, block, builder.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.sse;

import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class WebSocketRequestFunction implements Function1 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    /**
     * Shared by every kind; only the helper that receives path and block changes.
     */
    public final String path;
    public final Function1 block;

    public WebSocketRequestFunction(String str, Function1 function1, int kind) {
        this.kind = kind;
        this.path = str;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The builder cast happens inside each branch, so a wrong argument type fails with
        // ClassCastException whatever the kind.
        switch (kind) {
            case 0:
                {
                    Function1 block = this.block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) arg;
                    return BuildersKt.g(path, block, builder);
                }
            case 1:
                {
                    Function1 block = this.block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) arg;
                    return BuildersKt.c(path, block, builder);
                }
            case 2:
                {
                    Function1 block = this.block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) arg;
                    // Fully qualified because this package also has a class named BuildersKt;
                    // without the prefix, the call would resolve to the local one.
                    return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.r(path, block, builder);
                }
            case 3:
                {
                    Function1 block = this.block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) arg;
                    // Same method name as in kind 0, but on the websocket class, so a different
                    // method runs.
                    return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.g(path, block, builder);
                }
            // Kind 4 and any other value not listed, negatives included, end up here.
            default:
                {
                    Function1 block = this.block;
                    HttpRequestBuilder builder = (HttpRequestBuilder) arg;
                    return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.e(path, block, builder);
                }
        }
    }
}

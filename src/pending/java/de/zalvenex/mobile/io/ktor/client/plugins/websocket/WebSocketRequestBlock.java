/*
 * Wraps one of two request-setup helpers as a one-argument function. The constructor captures the
 * HTTP method, URL string, port, path and the caller's block. When invoke receives an
 * HttpRequestBuilder, it passes all of these and the builder to BuildersKt. A caseIndex of 0
 * routes to configureSessionRequest, and any other value routes to configureRequest.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.websocket;

import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.http.HttpMethod;

import kotlin.jvm.functions.Function1;

public final class WebSocketRequestBlock implements Function1 {
    /**
     * Fixed at construction and read on every invoke, so one instance always routes to the same
     * helper.
     */
    public final int caseIndex;
    public final HttpMethod method;
    public final String urlString;
    public final Integer port;
    public final String path;
    public final Function1 block;

    public WebSocketRequestBlock(HttpMethod method, String str, Integer num, String str2, Function1 function1, int i) {
        this.caseIndex = i;
        this.method = method;
        this.urlString = str;
        this.port = num;
        this.path = str2;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches pass the same arguments in the same order. Only the target helper differs,
        // and the argument must be an HttpRequestBuilder or the cast throws.
        switch (this.caseIndex) {
            case 0:
                Function1 block = this.block;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                HttpMethod method = this.method;
                String urlString = this.urlString;
                return BuildersKt.configureSessionRequest(method, urlString, this.port, this.path, block, httpRequestBuilder);
            default:
                Function1 block2 = this.block;
                HttpRequestBuilder httpRequestBuilder2 = (HttpRequestBuilder) obj;
                HttpMethod method2 = this.method;
                String urlString2 = this.urlString;
                return BuildersKt.configureRequest(method2, urlString2, this.port, this.path, block2, httpRequestBuilder2);
        }
    }
}

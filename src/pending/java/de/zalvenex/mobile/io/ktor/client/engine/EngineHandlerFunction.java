/*
 * Packs three one-argument callbacks into one Function1. The two captured values are stored
 * untyped and cast back only when invoke runs. They are then passed, with the call argument, to
 * the static helper that kind selects.
 */
package de.zalvenex.mobile.io.ktor.client.engine;

import de.zalvenex.mobile.io.ktor.client.HttpClient;
import de.zalvenex.mobile.io.ktor.client.statement.HttpResponse;
import de.zalvenex.mobile.io.ktor.http.Headers;
import de.zalvenex.mobile.io.ktor.http.HeadersBuilder;
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent;

import kotlin.jvm.functions.Function1;

public final class EngineHandlerFunction implements Function1 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    /**
     * The type of first depends on kind: an HttpClient for kind 0, a Function1 for kind 1 and
     * Headers otherwise. A wrong type shows up as a ClassCastException in invoke, not in the
     * constructor.
     */
    public final Object first;
    public final Object second;

    public EngineHandlerFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Kinds 0 and 1 are matched explicitly; any other value uses the headers helper, so an
        // unexpected kind never fails at the switch.
        switch (kind) {
            case 0:
                return HttpClientEngine$DefaultImpls$3.b((HttpClient) first, (HttpResponse) second, (Throwable) arg);
            case 1:
                return HttpClientEngineKt$config$1.a((Function1) first, (Function1) second, (HttpClientEngineConfig) arg);
            default:
                return UtilsKt.b((Headers) first, (OutgoingContent) second, (HeadersBuilder) arg);
        }
    }
}

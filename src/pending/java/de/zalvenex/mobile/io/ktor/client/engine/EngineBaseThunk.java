/*
 * Wraps an HttpClientEngineBase as a no-argument function, so a holder of the Function0 can later
 * run one of two static routines on that engine. The kind fixed at construction picks the routine.
 */
package de.zalvenex.mobile.io.ktor.client.engine;

import lambdas.Function0;

public final class EngineBaseThunk implements Function0 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final HttpClientEngineBase base;

    public EngineBaseThunk(HttpClientEngineBase httpClientEngineBase, int kind) {
        this.kind = kind;
        this.base = httpClientEngineBase;
    }

    @Override // lambdas.Function0
    public final Object invoke() {
        // Only kind 0 selects the first routine. Every other value, negatives included, falls
        // through to the second.
        switch (kind) {
            case 0:
                return HttpClientEngineBase.a(base);
            default:
                return HttpClientEngineBase.b(base);
        }
    }
}

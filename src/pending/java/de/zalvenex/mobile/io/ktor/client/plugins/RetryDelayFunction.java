/*
 * Bundles two unrelated two-argument callbacks, each capturing two long values and one object.
 * Kind 0, set only by the first constructor, passes both longs, an HttpRequestRetryConfig, a delay
 * context and an attempt number to a retry helper. Kind 1, set only by the second constructor,
 * renders a button through a Composer and returns Unit.VALUE. Because each constructor fixes kind,
 * the captured object always matches the cast in its branch.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;

import base.Unit;

import composition.Composer;
import composition.ComposerUtils;

import app.casino.ui6.CasinoGameAction;

import kotlin.jvm.functions.Function2;

import app.casino.search.TextRowComponents;

public final class RetryDelayFunction implements Function2 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    /**
     * For kind 1 both longs go unchanged to TryForFreeButton; the field names describe only the
     * retry use.
     */
    public final long maxDelayMs;
    public final Object compositionData;
    public final long extraMs;

    /**
     * Always sets kind 0, tying the stored object to the retry branch.
     */
    public RetryDelayFunction(long maxDelayMs, HttpRequestRetryConfig httpRequestRetryConfig, long extraMs) {
        this.kind = 0;
        this.maxDelayMs = maxDelayMs;
        this.compositionData = httpRequestRetryConfig;
        this.extraMs = extraMs;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        switch (kind) {
            case 0:
                {
                    HttpRequestRetryConfig config = (HttpRequestRetryConfig) this.compositionData;
                    HttpRetryDelayContext context = (HttpRetryDelayContext) arg;
                    int intValue = (Integer) arg2;
                    return HttpRequestRetryConfig.a(maxDelayMs, config, extraMs, context, intValue);
                }
            default:
                {
                    CasinoGameAction action = (CasinoGameAction) this.compositionData;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    // Flags come from the constant 7. The Integer argument is only cast and
                    // checked for null.
                    int flags = ComposerUtils.updateFlags(7);
                    TextRowComponents.TryForFreeButton(maxDelayMs, action, extraMs, composer, flags);
                    return Unit.VALUE;
                }
        }
    }

    /**
     * Told apart from the retry constructor by its parameter types; it always sets kind 1.
     */
    public RetryDelayFunction(long maxDelayMs, CasinoGameAction action, long extraMs, int changed) {
        this.kind = 1;
        this.maxDelayMs = maxDelayMs;
        this.compositionData = action;
        this.extraMs = extraMs;
    }
}

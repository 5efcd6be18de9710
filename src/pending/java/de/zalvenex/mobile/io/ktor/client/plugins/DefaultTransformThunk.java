/*
 * Holds one payload and, when invoked with no arguments, hands it to one of two static helpers.
 * Kind 0 treats the payload as a WebSocketSession; any other kind treats it as a
 * ByteChannelReplay.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;

import de.zalvenex.mobile.io.ktor.client.plugins.internal.ByteChannelReplay;

import jobs.WebSocketSession;

import lambdas.Function0;

public final class DefaultTransformThunk implements Function0 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    /**
     * Stored untyped and cast in invoke, so a payload of the wrong type fails only when the thunk
     * runs.
     */
    public final Object payload;

    public DefaultTransformThunk(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // lambdas.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultTransformKt$defaultTransformers$2.b((WebSocketSession) payload);
            default:
                return DoubleReceivePluginKt$SaveBodyPlugin$2$1.b((ByteChannelReplay) payload);
        }
    }
}

/*
 * Defers a call on a captured ByteReadChannel. For kind 0, invoke passes the channel to a
 * DelegatedCall helper; otherwise it goes to a DelegatedResponse helper, and that helper's result
 * is returned.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.observer;

import de.zalvenex.mobile.io.ktor.utils.io.ByteReadChannel;

import lambdas.Function0;

public final class ObserverChannelThunk implements Function0 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    /**
     * The same channel is handed over on every invoke; the class keeps no other state.
     */
    public final ByteReadChannel channel;

    public ObserverChannelThunk(ByteReadChannel byteReadChannel, int kind) {
        this.kind = kind;
        this.channel = byteReadChannel;
    }

    @Override // lambdas.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DelegatedCall.a(channel);
            default:
                return DelegatedResponse.a(channel);
        }
    }
}

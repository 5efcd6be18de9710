/*
 * Binds a ByteChannel to a function that passes a Throwable to the handleClose helper of the
 * general, read-side or write-side channel utilities.
 */
package de.zalvenex.mobile.io.ktor.utils.io;

import kotlin.jvm.functions.Function1;

// Reacts to a throwable for the channel; dispatchId selects the handler.
public final class ChannelCloseHandler implements Function1 {
    public final int dispatchId;
    public final ByteChannel channel;

    public ChannelCloseHandler(ByteChannel byteChannel, int id) {
        this.dispatchId = id;
        this.channel = byteChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchId) {
            case 0:
                return ByteChannelUtilsKt.handleClose(this.channel, (Throwable) obj);

            case 1:
                return ByteReadChannelOperationsKt.handleClose(this.channel, (Throwable) obj);

            // Any id other than 0 and 1 reaches the write-side helper; a null argument passes the
            // cast and reaches the helper as null.
            default:
                return ByteWriteChannelOperationsKt.handleClose(this.channel, (Throwable) obj);
        }
    }
}

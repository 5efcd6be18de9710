package app.media;

import java.nio.ByteBuffer;

/** Written from its callers, in place of the media library's encoded frame: its type and its payload. */
public final class EncodedFrame {
    public final int type;
    public final ByteBuffer data;

    public EncodedFrame(int type, ByteBuffer data) {
        this.type = type;
        this.data = data;
    }
}

/*
 * Holds the state for reading nested EBML elements: a stack of open elements, a depth, a position,
 * a varint reader and an 8-byte scratch buffer. Fixed-width big-endian integers are read through
 * that scratch buffer.
 */
package media.ebml;

import java.util.ArrayDeque;

import extractor.ExtractorInput;
import app.di.singleton.BufferedSource;

public final class EbmlReader {
    public BufferedSource buffer;
    public final ArrayDeque elementStack;
    public int state;
    public long position;
    public final byte[] scratch;
    public int depth;
    public final VarintReader varintReader;

    public EbmlReader() {
        VarintReader varintReader = new VarintReader();
        byte[] scratchBytes = new byte[8];
        this.scratch = scratchBytes;
        this.elementStack = new ArrayDeque();
        this.varintReader = varintReader;
    }

    // Reads length bytes as a big-endian unsigned value
    public final long readBytesAsLong(ExtractorInput input, int length) {
        // length must be between 0 and 8 because scratch holds 8 bytes; with length 8 and the top
        // bit set, the result comes out as a negative long.
        input.readFully(this.scratch, 0, length);
        long value = 0L;
        for (int index = 0; index < length; index++) {
            // The & 0xff stops Java's signed bytes from sign-extending, so bytes 01 02 give 0x0102
            // = 258.
            value = (value << 8) | (this.scratch[index] & 0xff);
        }
        return value;
    }
}

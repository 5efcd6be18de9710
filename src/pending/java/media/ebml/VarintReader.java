/*
 * Reads variable-length integers whose byte count is marked by the first set bit of their first
 * byte. readVarint reads the first byte and finds the length from LENGTH_MASKS, then stores the
 * byte in buffer and the length in length and sets state to 1. It then reads the remaining bytes,
 * resets state to 0, and passes the bytes to decodeVarint, which can clear the length marker. If
 * reading the rest throws, state stays 1, so the next call skips the first read and reuses the
 * stored byte and length.
 */
package media.ebml;

import extractor.ExtractorInput;

public final class VarintReader {
    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    // Returns -1 at end of input and -2 when the varint is longer than maxLength
    public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeMarker, int maxLength) {
        int currentState = this.state;
        byte[] scratch = this.buffer;
        int foundLength = 0;
        if (currentState == 0) {
            int nextState = 1;
            // When tryReadFully reports that no first byte was available, -1 is returned and state
            // stays 0.
            if (!input.tryReadFully(scratch, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int firstByte = scratch[0] & 255;
            int index = 0;
            // Masks are scanned from 0x80 downward, and the first set bit gives the length: first
            // byte 0x40 (64) matches index 1, so the varint is 2 bytes, while a first byte of 0
            // matches no mask and throws.
            while (true) {
                if (index < 8) {
                    if ((LENGTH_MASKS[index] & firstByte) != 0) {
                        foundLength = index + 1;
                        break;
                    }
                    index++;
                } else {
                    foundLength = -1;
                    break;
                }
            }
            this.length = foundLength;
            if (foundLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = nextState;
        }
        int varintLength = this.length;
        // A varint longer than the caller's limit resets state and returns -2 without reading its
        // remaining bytes.
        if (varintLength > maxLength) {
            this.state = 0;
            return -2;
        }
        // The remaining length - 1 bytes fill buffer[1] onward, next to the first byte read
        // earlier.
        if (varintLength != 1) {
            input.readFully(scratch, 1, varintLength - 1);
        }
        this.state = 0;
        return decodeVarint(scratch, this.length, removeMarker);
    }

    /**
     * Index i holds the marker bit of an (i + 1)-byte varint, so the array order is what lets the
     * scan above turn a bit position into a length.
     */
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};

    public static long decodeVarint(byte[] bytes, int length, boolean removeMarker) {
        byte firstByte = bytes[0];
        // Example: bytes 0x40 0x05 with length 2 give 5 when removeMarker clears the 0x40 bit, and
        // 0x4005 = 16389 when it is kept.
        long value = firstByte & 255;
        if (removeMarker) {
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int index = 1; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }
}

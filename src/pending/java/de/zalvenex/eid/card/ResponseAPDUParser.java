/*
 * Splits raw response bytes into the trailing two-byte status word and an optional body, building
 * an immutable ResponseAPDU. The class is static-only.
 */
package de.zalvenex.eid.card;

import de.zalvenex.eid.card.api.ImmutableResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import v60.d_2;

public final class ResponseAPDUParser {

    private static final v60.b_2 LOGGER = d_2.b(ResponseAPDUParser.class);

    private ResponseAPDUParser() {
        // hide util class constructor
    }

    public static ResponseAPDU fromBytes(byte[] bytes) throws IOException {
        if (bytes == null) {
            throw new IOException("Bytes is null");
        }

        // At least the two status bytes must be present.
        if (bytes.length < 2) {
            throw new IOException("Invalid size of bytes");
        }

        LOGGER.k(Hex.toHexString(bytes), "Parsing response apdu: {}");

        // The last two bytes form the status word big-endian, so 90 00 becomes (short) 0x9000,
        // which is -28672.
        final ImmutableResponseAPDU.DataBuildStage apduBuilder = ImmutableResponseAPDU.builder()
                .sW(ByteBuffer.allocate(2)
                        .put(bytes[bytes.length - 2])
                        .put(bytes[bytes.length - 1])
                        .getShort(0)); // a first status byte of 0x80 or above gives a negative short

        // [90 00] yields empty data, while [01 90 00] yields data [01]. An empty body is therefore
        // never stored as a zero-length array.
        if (bytes.length > 2) {
            return apduBuilder.data(Optional.of(Arrays.copyOfRange(bytes, 0, bytes.length - 2))).build();
        } else {
            return apduBuilder.data(Optional.empty()).build();
        }
    }
}

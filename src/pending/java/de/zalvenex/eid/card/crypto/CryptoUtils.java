/*
 * Helpers that add or strip block-cipher padding on ByteArray and byte[] data. The padding bytes
 * themselves come from a Bouncy Castle BlockCipherPadding.
 */
package de.zalvenex.eid.card.crypto;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;
import de.zalvenex.org.bouncycastle.crypto.paddings.BlockCipherPadding;
import de.zalvenex.org.bouncycastle.util.Arrays;

public final class CryptoUtils {

    private CryptoUtils() {
        //no instances
    }

    public static ByteArray addPadding(ByteArray bytes, BlockCipherPadding padding, int blockSize) {
        return ImmutableByteArray.of(addPadding(bytes.getBytes(), padding, blockSize));
    }

    /**
     * padCount reads the padded data and can throw InvalidCipherTextException when the padding is
     * malformed. The counted bytes are cut from the end.
     */
    public static ByteArray removePadding(ByteArray input, BlockCipherPadding padding) throws InvalidCipherTextException {
        byte[] data = input.getBytes();
        int length = data.length - padding.padCount(data);
        return ImmutableByteArray.of(Arrays.copyOfRange(data, 0, length));
    }

    public static byte[] addPadding(byte[] bytes, BlockCipherPadding padding, int blockSize){
        // Rounds up to the next whole block and always adds at least one byte. With block size 16,
        // 5 bytes become 16, 16 bytes become 32, and empty input becomes one block of pure
        // padding.
        byte[] dataWithPadding = Arrays.copyOf(bytes, ((bytes.length / blockSize) + 1) * blockSize);
        // Padding is written from the original length up to the end of the enlarged array.
        padding.addPadding(dataWithPadding, bytes.length);

        return dataWithPadding;
    }
}

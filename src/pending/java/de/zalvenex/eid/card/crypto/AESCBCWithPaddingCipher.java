package de.zalvenex.eid.card.crypto;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;
import de.zalvenex.org.bouncycastle.crypto.paddings.BlockCipherPadding;

/**
 * AES CBC {@link Cipher} implemented using a given {@link BlockCipherPadding} implementation.
 */
public final class AESCBCWithPaddingCipher extends AESCBCCipher {

    private final BlockCipherPadding padding;

    public AESCBCWithPaddingCipher(BlockCipherPadding padding) {
        this.padding = padding;
    }

    /**
     * @return Decrypt cipher text and remove padding
     */
    @Override
    public ByteArray decrypt(ByteArray input) throws InvalidCipherTextException {
        // Padding is stripped only after CBC decryption. An input without valid padding in the
        // last block fails in padCount.
        return CryptoUtils.removePadding(super.decrypt(input), padding);
    }

    /**
     * Add padding to the input and then encrypt it
     *
     * @return Ciphertext
     */
    @Override
    public ByteArray encrypt(ByteArray input) throws InvalidCipherTextException {
        // The block size must come from a completed init. Before that it is 0, and addPadding
        // would divide by zero.
        return super.encrypt(CryptoUtils.addPadding(input, padding, getBlockSize()));
    }
}

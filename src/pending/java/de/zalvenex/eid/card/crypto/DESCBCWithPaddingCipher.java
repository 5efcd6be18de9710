package de.zalvenex.eid.card.crypto;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;
import de.zalvenex.org.bouncycastle.crypto.paddings.BlockCipherPadding;

public class DESCBCWithPaddingCipher extends DESCBCCipher {

    private final BlockCipherPadding padding;

    public DESCBCWithPaddingCipher(BlockCipherPadding padding) {
        this.padding = padding;
    }

    /**
     * @return Decrypt cipher text and remove padding
     */
    @Override
    public ByteArray decrypt(ByteArray input) throws InvalidCipherTextException {
        // Padding is removed after decryption, and malformed padding makes padCount throw.
        return CryptoUtils.removePadding(super.decrypt(input), padding);
    }

    /**
     * Add padding to the input and then encrypt it
     *
     * @return Ciphertext
     */
    @Override
    public ByteArray encrypt(ByteArray input) throws InvalidCipherTextException {
        // The input is padded to a whole number of 8-byte blocks before encryption. Aligned input
        // gains one extra block.
        return super.encrypt(CryptoUtils.addPadding(input, padding, getBlockSize()));
    }
}

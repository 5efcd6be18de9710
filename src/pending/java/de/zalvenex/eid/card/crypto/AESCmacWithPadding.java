package de.zalvenex.eid.card.crypto;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.org.bouncycastle.crypto.CipherParameters;
import de.zalvenex.org.bouncycastle.crypto.paddings.BlockCipherPadding;

/**
 * AES {@link AESCmacWithPadding} implemented using a given {@link BlockCipherPadding} implementation.
 */
public class AESCmacWithPadding extends AESCmac {

    private final BlockCipherPadding padding;

    public AESCmacWithPadding(CipherParameters cipherParams, BlockCipherPadding padding) {
        super(cipherParams);
        this.padding = padding;
    }

    /**
     * Generate a Mac from the input
     * @return 8 Bytes long Mac
     */
    @Override
    public ByteArray generate(ByteArray input) {
        // The input is padded to whole 16-byte blocks before the MAC, e.g. 20 bytes become 32. An
        // exact multiple gains a full extra block.
        return super.generate(CryptoUtils.addPadding(input, padding, getBlockSize()));
    }
}

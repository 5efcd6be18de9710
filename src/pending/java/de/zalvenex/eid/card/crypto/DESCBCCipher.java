/*
 * Triple-DES in CBC mode without padding, using the shared encrypt and decrypt from Cipher.
 */
package de.zalvenex.eid.card.crypto;

import de.zalvenex.org.bouncycastle.crypto.BufferedBlockCipher;
import de.zalvenex.org.bouncycastle.crypto.DefaultBufferedBlockCipher;
import de.zalvenex.org.bouncycastle.crypto.engines.DESedeEngine;
import de.zalvenex.org.bouncycastle.crypto.modes.CBCBlockCipher;
import de.zalvenex.org.bouncycastle.crypto.params.KeyParameter;
import de.zalvenex.org.bouncycastle.crypto.params.ParametersWithIV;

public class DESCBCCipher extends Cipher {

    private BufferedBlockCipher createCipher() {
        return new DefaultBufferedBlockCipher(CBCBlockCipher.newInstance(new DESedeEngine()));
    }

    /**
     * Reads the live cipher object, so init must run first.
     */
    public int getBlockSize() {
        return encryptCipher.getBlockSize();
    }

    @Override
    public void init(KeyParameter key) {
        encryptCipher = createCipher();
        decryptCipher = createCipher();
        // The IV is one block of zero bytes, 8 bytes for DESede. Both directions share this IV and
        // the key, and init replaces any earlier cipher objects.
        byte[] iv = new byte[encryptCipher.getBlockSize()];
        ParametersWithIV ivKeyParam = new ParametersWithIV(key, iv);

        encryptCipher.init(true, ivKeyParam);
        decryptCipher.init(false, ivKeyParam);
    }
}

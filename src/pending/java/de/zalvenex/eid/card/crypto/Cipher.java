/*
 * Base for block ciphers that run a whole message through a buffered cipher in one call. A
 * subclass's init must assign encryptCipher and decryptCipher before encrypt or decrypt is used,
 * since both stay null until then.
 */
package de.zalvenex.eid.card.crypto;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.org.bouncycastle.crypto.BufferedBlockCipher;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;
import de.zalvenex.org.bouncycastle.crypto.params.KeyParameter;

public abstract class Cipher {

    BufferedBlockCipher decryptCipher;
    BufferedBlockCipher encryptCipher;

    /**
     * Output goes into a buffer sized by getOutputSize. processBytes writes from offset 0, and
     * doFinal appends the rest at the count it returned. doFinal also resets the cipher, so each
     * call starts again from the IV given at init.
     */
    private ByteArray processBytes(ByteArray bytes, BufferedBlockCipher cipher) throws InvalidCipherTextException {
        byte[] outputBytes = new byte[cipher.getOutputSize(bytes.size())];
        cipher.doFinal(outputBytes, cipher.processBytes(bytes.getBytes(), 0, bytes.size(), outputBytes, 0));
        return ImmutableByteArray.of(outputBytes);
    }

    public ByteArray decrypt(ByteArray input) throws InvalidCipherTextException {
        return processBytes(input, decryptCipher);
    }

    public ByteArray encrypt(ByteArray input) throws InvalidCipherTextException {
        return processBytes(input, encryptCipher);
    }

    abstract public void init(KeyParameter key);
}

/*
 * Sets up AES in CBC mode without padding for the encrypt and decrypt operations inherited from
 * Cipher. init builds two fresh cipher objects, checks the key length against the block size, and
 * initialises both with the same key and IV. When no IV is passed, it uses one block of zero
 * bytes. The block size and the default IV mean something only after init has run.
 */
package de.zalvenex.eid.card.crypto;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.crypto.BufferedBlockCipher;
import de.zalvenex.org.bouncycastle.crypto.DefaultBufferedBlockCipher;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;
import de.zalvenex.org.bouncycastle.crypto.engines.AESEngine;
import de.zalvenex.org.bouncycastle.crypto.modes.CBCBlockCipher;
import de.zalvenex.org.bouncycastle.crypto.params.KeyParameter;
import de.zalvenex.org.bouncycastle.crypto.params.ParametersWithIV;

import unnamed.CollectionUtils;

/**
 * {@link Cipher} implemented using AES in CBC mode.
 * There is no padding, use {@link AESCBCWithPaddingCipher} for that.
 */
public class AESCBCCipher extends Cipher {

    /**
     * Set by init and by defaultIV. It stays 0 until init runs, so getBlockSize returns 0 before
     * that.
     */
    private int blockSize;

    private BufferedBlockCipher createCipher() {
        return new DefaultBufferedBlockCipher(CBCBlockCipher.newInstance(AESEngine.newInstance()));
    }

    /**
     * Needs a prior init, because defaultIV reads the block size from encryptCipher, which is null
     * until init assigns it.
     */
    public static byte[] defaultIvOf(AESCBCCipher aesCbcCipher) {
        return aesCbcCipher.defaultIV();
    }

    private byte[] defaultIV() {
        blockSize = encryptCipher.getBlockSize();
        return new byte[blockSize];
    }

    private ByteArray processBytes(ByteArray bytes, BufferedBlockCipher cipher) throws InvalidCipherTextException {
        byte[] outputBytes = new byte[cipher.getOutputSize(bytes.size())];
        cipher.doFinal(outputBytes, cipher.processBytes(bytes.getBytes(), 0, bytes.size(), outputBytes, 0));
        return ImmutableByteArray.of(outputBytes);
    }

    public int getBlockSize() {
        return blockSize;
    }

    public void init(KeyParameter key, ByteArray iv) {
        init(key.getKey(), Optional.of(iv.getBytes()));
    }

    @Override
    public void init(KeyParameter key) {
        init(key.getKey(), Optional.empty());
    }

    public void init(ByteArray keyBytes) {
        init(keyBytes.getBytes(), Optional.empty());
    }

    private void init(byte[] keyBytes, Optional<byte[]> maybeIV) {
        KeyParameter key = new KeyParameter(keyBytes);

        decryptCipher = createCipher();
        encryptCipher = createCipher();
        blockSize = encryptCipher.getBlockSize();

        //make sure Key is correct
        if((keyBytes.length * 8) % blockSize * 8 != 0) {
            throw new IllegalArgumentException(CollectionUtils.withBlockSize(blockSize, "Invalid Key Length, should be a multiple of blockSize (Bytes) "));
        }

        // The zero-block fallback applies only when no IV was given, as with init(KeyParameter)
        // and init(ByteArray). A supplied IV is used as given.
        byte[] iv = maybeIV.orElseGet(this::defaultIV);
        ParametersWithIV ivKeyParam = new ParametersWithIV(key, iv);

        // Both directions get the same key and IV, so text encrypted by an instance decrypts with
        // that same instance.
        decryptCipher.init(false, ivKeyParam);
        encryptCipher.init(true, ivKeyParam);
    }
}

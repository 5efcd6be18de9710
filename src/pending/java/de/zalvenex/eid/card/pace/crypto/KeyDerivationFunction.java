/*
 * Derives PACE keys from a shared secret. deriveKey hashes the secret followed by a 32-bit
 * counter, and the two public methods cut the digest into a two-key 3DES key or an AES key. The
 * counter value chooses which key comes out.
 */
package de.zalvenex.eid.card.pace.crypto;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.crypto.keygeneration.CipherAlgorithm;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.org.bouncycastle.crypto.Digest;
import de.zalvenex.org.bouncycastle.crypto.params.DESParameters;
import de.zalvenex.org.bouncycastle.crypto.util.DigestFactory;
import de.zalvenex.org.bouncycastle.util.Arrays;

import java.nio.ByteBuffer;

public final class KeyDerivationFunction {
    private final Digest sha1 = DigestFactory.createSHA1();
    private final Digest sha2 = DigestFactory.createSHA256();

    /**
     * The input is k followed by keySelector as four big-endian bytes, ByteBuffer's default order;
     * for example, selector 3 appends 00 00 00 03. SHA-1 (20 bytes) is used for AES128 and DESede,
     * and SHA-256 (32 bytes) for every other algorithm.
     */
    private byte[] deriveKey(byte[] k, int keySelector, CipherAlgorithm cipherAlgorithm) {
        ByteBuffer challengeDataBuffer = ByteBuffer.allocate(k.length + 4);
        challengeDataBuffer.put(k);
        challengeDataBuffer.putInt(keySelector);
        byte[] challengeData = challengeDataBuffer.array();

        Digest hashFunction = cipherAlgorithm == CipherAlgorithm.AES128 || cipherAlgorithm == CipherAlgorithm.DESede ? sha1
                : sha2;
        hashFunction.update(challengeData, 0, challengeData.length);
        byte[] challengeHash = new byte[hashFunction.getDigestSize()];
        // doFinal writes the digest and resets it, so the shared digest fields start clean on the
        // next call.
        hashFunction.doFinal(challengeHash, 0);

        return challengeHash;
    }

    public ByteArray derive3DESKey(Secret k, int keySelector) {
        byte[] derivationData = deriveKey(k.getBytes(), keySelector, CipherAlgorithm.DESede);
        // The first 16 of SHA-1's 20 bytes become two 8-byte DES keys, and the last 4 bytes are
        // dropped.
        byte[] key1 = Arrays.copyOfRange(derivationData, 0, 8);
        byte[] key2 = Arrays.copyOfRange(derivationData, 8, 16);
        // Adjusts each byte's low bit so the byte has odd parity, as DES keys expect. The result
        // is K1 followed by K2, 16 bytes in all.
        DESParameters.setOddParity(key1);
        DESParameters.setOddParity(key2);
        return ImmutableByteArray.of(Arrays.concatenate(key1, key2));
    }

    public ByteArray deriveAESKey(Secret k, int keySelector, CipherAlgorithm cipherAlgorithm) {
        byte[] derivationData = deriveKey(k.getBytes(), keySelector, cipherAlgorithm);
        // Keeps the first getKeyLength() bytes of the digest as the key; for example, a length of
        // 16 keeps 16 of SHA-1's 20 bytes.
        return ImmutableByteArray
                .of(Arrays.copyOfRange(derivationData, 0, cipherAlgorithm.getKeyLength().intValue()));
    }
}

/*
 * Recovers the card's PACE nonce: it derives an AES key from the user's secret and decrypts the
 * encrypted nonce with AES-CBC.
 */
package de.zalvenex.eid.card.pace.crypto;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.pace.EncryptedNonce;
import de.zalvenex.eid.card.crypto.AESCBCCipher;
import de.zalvenex.eid.card.crypto.keygeneration.CipherAlgorithm;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;

public final class NonceDecryptor {
    private final KeyDerivationFunction keyDerivationFunction = new KeyDerivationFunction();
    /**
     * One cipher is reused for every call; decrypt re-initializes it with a freshly derived key
     * before each use.
     */
    private final AESCBCCipher cipher = new AESCBCCipher();

    public Nonce decrypt(EncryptedNonce encryptedNonce, Secret password,
            CipherAlgorithm cipherAlgorithmForPaceOid) throws InvalidCipherTextException {
        // key derivation counter 3 selects the nonce decryption key
        ByteArray keyParams = keyDerivationFunction.deriveAESKey(password, 3, cipherAlgorithmForPaceOid);
        cipher.init(keyParams);

        // ImmutableNonce.of clones the decrypted bytes, so the returned nonce does not share an
        // array with the cipher's result.
        return ImmutableNonce.of(cipher.decrypt(encryptedNonce.getBytes()).getBytes());
    }

}

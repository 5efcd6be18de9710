/*
 * Derives AES secure-messaging keys from the agreed shared secret, using counter 1 for the
 * encryption key and counter 2 for the MAC key. The chosen CipherAlgorithm is passed to the
 * derivation function to set the key size. Only a key-agreement constructor is offered.
 */
package de.zalvenex.eid.card.crypto.keygeneration;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class SMKeyGeneratorAES  extends SMKeyGenerator {

    final CipherAlgorithm cipherAlgorithm;

    public SMKeyGeneratorAES(
            AsymmetricKeyParameter ephemeralPrivateKey,
            AsymmetricKeyParameter ephemeralPublicChipKey,
            CipherAlgorithm cipherAlgorithm) {
        super(ephemeralPrivateKey, ephemeralPublicChipKey);
        this.cipherAlgorithm = cipherAlgorithm;
    }

    @Override
    public ByteArray generateKENC() {
        return keyDerivationFunction.deriveAESKey(sharedSecret, 1, cipherAlgorithm);
    }

    @Override
    public ByteArray generateKMAC() {
        return keyDerivationFunction.deriveAESKey(sharedSecret, 2, cipherAlgorithm);
    }
}

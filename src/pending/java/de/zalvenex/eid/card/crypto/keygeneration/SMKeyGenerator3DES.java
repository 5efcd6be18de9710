/*
 * Derives 3DES secure-messaging keys from the shared secret, using counter 1 for the encryption
 * key and counter 2 for the MAC key. The ByteArray constructor skips key agreement and takes the
 * secret directly.
 */
package de.zalvenex.eid.card.crypto.keygeneration;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class SMKeyGenerator3DES  extends SMKeyGenerator {

    public SMKeyGenerator3DES(AsymmetricKeyParameter ephemeralPrivateKey, AsymmetricKeyParameter ephemeralPublicChipKey) {
        super(ephemeralPrivateKey, ephemeralPublicChipKey);
    }

    public SMKeyGenerator3DES(ByteArray sharedSecret) {
        super(sharedSecret.getBytes());
    }

    @Override
    public ByteArray generateKENC() {
        return keyDerivationFunction.derive3DESKey(sharedSecret,1);
    }

    @Override
    public ByteArray generateKMAC() {
        return keyDerivationFunction.derive3DESKey(sharedSecret,2);
    }
}

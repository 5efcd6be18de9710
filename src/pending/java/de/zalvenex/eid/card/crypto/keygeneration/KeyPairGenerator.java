/*
 * Creates this side's ephemeral key pair on the same domain parameters as the chip's ephemeral
 * public key, so the two can later be combined in a key agreement. The runtime type of the public
 * key picks the path. EC keys go through ECKeyPairGenerator on the key's curve, and DH keys go
 * through a Bouncy Castle DH generator on the key's group.
 */
package de.zalvenex.eid.card.crypto.keygeneration;

import de.zalvenex.org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import de.zalvenex.org.bouncycastle.crypto.generators.DHKeyPairGenerator;
import de.zalvenex.org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import de.zalvenex.org.bouncycastle.crypto.params.DHKeyGenerationParameters;
import de.zalvenex.org.bouncycastle.crypto.params.DHParameters;
import de.zalvenex.org.bouncycastle.crypto.params.DHPublicKeyParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.io.IOException;
import java.security.SecureRandom;

import logging.Logger2;
import logging.LoggerFactory;

public final class KeyPairGenerator {

    private static final Logger2 LOGGER = LoggerFactory.getLogger(KeyPairGenerator.class);

    /**
     * Builds a new generator on each call, so nothing is kept between calls.
     */
    private AsymmetricCipherKeyPair generateRandomDHKeyPair(DHParameters parameters, SecureRandom random) {
        DHKeyPairGenerator keyPairGenerator = new DHKeyPairGenerator();
        keyPairGenerator.init(new DHKeyGenerationParameters(random, parameters));
        return keyPairGenerator.generateKeyPair();
    }

    /**
     * Only the domain parameters of the chip's key are used, not its public value. The
     * SecureRandom is passed straight to the chosen generator.
     */
    public AsymmetricCipherKeyPair generateKeyPair(AsymmetricKeyParameter ephemeralPublicKeyFromChip, SecureRandom random) throws IOException {
        if (ephemeralPublicKeyFromChip instanceof ECPublicKeyParameters) {
            LOGGER.debug("generate EC key pair");
            ECPublicKeyParameters publicKeyParameters = (ECPublicKeyParameters) ephemeralPublicKeyFromChip;
            ECKeyPairGenerator ecKeyPairGenerator = new ECKeyPairGenerator(publicKeyParameters.getParameters(), random);
            return ecKeyPairGenerator.generateRandomKeyPairOnCurve();
        } else if (ephemeralPublicKeyFromChip instanceof DHPublicKeyParameters) {
            LOGGER.debug("generate DH key pair");
            DHPublicKeyParameters publicKeyParameters = (DHPublicKeyParameters) ephemeralPublicKeyFromChip;
            return generateRandomDHKeyPair(publicKeyParameters.getParameters(), random);
        }
        // Reached for any other key type, and also for a null key, because instanceof is false for
        // null.
        throw new IOException("PublicKey has unsupported format");
    }
}

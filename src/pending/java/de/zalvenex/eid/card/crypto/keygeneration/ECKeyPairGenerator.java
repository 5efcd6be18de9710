/*
 * Produces random EC key pairs on one fixed curve by wrapping the Bouncy Castle EC generator.
 * Either constructor fixes the domain parameters and random source once; the X9 form converts to
 * ECDomainParameters and delegates. Each generate call then draws a fresh pair.
 */
package de.zalvenex.eid.card.crypto.keygeneration;

import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;
import de.zalvenex.org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import de.zalvenex.org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import de.zalvenex.org.bouncycastle.crypto.params.ECDomainParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECKeyGenerationParameters;

import java.security.SecureRandom;

public final class ECKeyPairGenerator {
    /**
     * This initializer runs before the body of the second constructor, so init finds the generator
     * already built.
     */
    private final AsymmetricCipherKeyPairGenerator ecKeyPairGenerator = new de.zalvenex.org.bouncycastle.crypto.generators.ECKeyPairGenerator();

    public ECKeyPairGenerator(X9ECParameters ecParameters, SecureRandom random) {
        this(new ECDomainParameters(ecParameters.getCurve(), ecParameters.getG(),
                ecParameters.getN(), ecParameters.getH()), random);
    }

    /**
     * Each call returns a new pair from the same curve and random source.
     */
    public AsymmetricCipherKeyPair generateRandomKeyPairOnCurve() {
        return ecKeyPairGenerator.generateKeyPair();
    }

    public ECKeyPairGenerator(ECDomainParameters params, SecureRandom random) {
        ecKeyPairGenerator.init(new ECKeyGenerationParameters(params, random));
    }
}

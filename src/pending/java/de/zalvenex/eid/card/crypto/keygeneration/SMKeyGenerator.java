/*
 * Derives the encryption and MAC keys for secure messaging from a shared secret. The secret either
 * comes from an ECDH or DH agreement between our ephemeral private key and the chip's ephemeral
 * public key, or is passed in directly as bytes. Subclasses decide how each key is derived from
 * the stored secret with the KeyDerivationFunction. generate calls both derivations and bundles
 * the results as KeyParameters.
 */
package de.zalvenex.eid.card.crypto.keygeneration;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.pace.ImmutableSecret;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.eid.card.pace.crypto.KeyDerivationFunction;
import de.zalvenex.eid.card.sm.ImmutableSMKeys;
import de.zalvenex.eid.card.sm.SMKeys;
import de.zalvenex.org.bouncycastle.crypto.BasicAgreement;
import de.zalvenex.org.bouncycastle.crypto.agreement.DHAgreement;
import de.zalvenex.org.bouncycastle.crypto.agreement.DHBasicAgreement;
import de.zalvenex.org.bouncycastle.crypto.agreement.ECDHBasicAgreement;
import de.zalvenex.org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import de.zalvenex.org.bouncycastle.crypto.params.DHPrivateKeyParameters;
import de.zalvenex.org.bouncycastle.crypto.params.DHPublicKeyParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECDomainParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;
import de.zalvenex.org.bouncycastle.crypto.params.KeyParameter;
import de.zalvenex.org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;

import logging.Logger2;
import logging.LoggerFactory;

public abstract class SMKeyGenerator {

    private static final Logger2 LOGGER = LoggerFactory.getLogger(SMKeyGenerator.class);
    protected final Secret sharedSecret;
    protected final KeyDerivationFunction keyDerivationFunction;

    public SMKeyGenerator(AsymmetricKeyParameter ephemeralPrivateKey, AsymmetricKeyParameter ephemeralPublicChipKey) {
        // The agreement value becomes its minimal unsigned bytes. A value with leading zero bytes
        // therefore yields a secret shorter than the field or group size.
        this.sharedSecret = ImmutableSecret.of(BigIntegers.asUnsignedByteArray(calcSharedSecret(ephemeralPrivateKey, ephemeralPublicChipKey )));
        keyDerivationFunction = new KeyDerivationFunction();
    }

    /**
     * Takes an already computed secret, so no key agreement is done.
     */
    public SMKeyGenerator(byte[] sharedSecret) {
        this.sharedSecret = ImmutableSecret.of(sharedSecret);
        keyDerivationFunction = new KeyDerivationFunction();
    }

    /**
     * KENC is derived before KMAC. Each call derives both keys again from the same stored secret.
     */
    public SMKeys generate() {
        return ImmutableSMKeys.builder()
                .kENC(new KeyParameter(generateKENC().getBytes()))
                .kMAC(new KeyParameter(generateKMAC().getBytes()))
                .build();
    }

    public abstract ByteArray generateKENC();

    public abstract ByteArray generateKMAC();
    

    /**
     * Both keys must be EC, or both must be DH. A mixed pair or any other key type throws
     * IllegalArgumentException.
     */
    private BigInteger calcSharedSecret(
            AsymmetricKeyParameter ephemeralPrivateKey,
                                        AsymmetricKeyParameter ephemeralPublicChipKey) {

        //calculate the shared secret from the ephemeral keys
        if (ephemeralPrivateKey instanceof ECPrivateKeyParameters && ephemeralPublicChipKey instanceof ECPublicKeyParameters) {
            LOGGER.info("Calculating shared secret EC");
            BasicAgreement basicAgreement = new ECDHBasicAgreement();
            // Both EC keys pass through the cofactor adjustment before the agreement runs.
            basicAgreement.init(fixedECPrivateKey((ECPrivateKeyParameters) ephemeralPrivateKey));
            return basicAgreement.calculateAgreement(fixedECPublicKey((ECPublicKeyParameters) ephemeralPublicChipKey));
        } else if (ephemeralPrivateKey instanceof DHPrivateKeyParameters && ephemeralPublicChipKey instanceof DHPublicKeyParameters) {
            LOGGER.info("Calculating shared secret DH");
            DHBasicAgreement dhAgreement = new DHBasicAgreement();
            dhAgreement.init(ephemeralPrivateKey);
            // The agreement is the plain DH value of the chip's public key and the private key.
            return dhAgreement.calculateAgreement((DHPublicKeyParameters)ephemeralPublicChipKey);
        } else {
            throw new IllegalArgumentException("Invalid key type");
        }
    }

    private ECPrivateKeyParameters fixedECPrivateKey(ECPrivateKeyParameters ecPrivateKeyParams) {
        // A missing cofactor is replaced by one, keeping the curve, generator, order and seed.
        // Keys that already carry a cofactor are returned unchanged.
        if (ecPrivateKeyParams.getParameters().getH() == null) {
            ECDomainParameters params = ecPrivateKeyParams.getParameters();
            return new ECPrivateKeyParameters(ecPrivateKeyParams.getD(),
                    new ECDomainParameters(params.getCurve(), params.getG(), params.getN(), BigInteger.ONE, params.getSeed()));
        } else {
            return ecPrivateKeyParams;
        }
    }

    private ECPublicKeyParameters fixedECPublicKey(ECPublicKeyParameters ecPublicKeyParameters) {
        // Applies the same cofactor handling to the chip's public key, independently of the
        // private key.
        if (ecPublicKeyParameters.getParameters().getH() == null) {
            ECDomainParameters params = ecPublicKeyParameters.getParameters();
            return new ECPublicKeyParameters(ecPublicKeyParameters.getQ(),
                    new ECDomainParameters(params.getCurve(), params.getG(), params.getN(), BigInteger.ONE, params.getSeed()));
        } else {
            return ecPublicKeyParameters;
        }
    }
}

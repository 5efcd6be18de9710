/*
 * Turns encoded EC public keys into key objects and derives new curve domain parameters from a
 * nonce and a key agreement. calcEphemeralDomainParameters calls ecKA for a shared point, then
 * builds parameters whose generator is nonce·G plus that point, while curve, order and cofactor
 * stay unchanged. ecKA refuses a key with other domain parameters and a shared point at infinity.
 */
package de.zalvenex.eid.card.pace;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.pace.crypto.Nonce;
import de.zalvenex.org.bouncycastle.crypto.params.ECDomainParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;
import de.zalvenex.org.bouncycastle.crypto.parsers.ECIESPublicKeyParser;
import de.zalvenex.org.bouncycastle.math.ec.ECPoint;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Objects;

public final class ECUtils {

    private ECUtils() {
    }

    public static ECPublicKeyParameters getECPublicKeyParametersFromByteArray(ByteArray compressedPublicKey,
            ECDomainParameters ecParams) throws IOException {
        // The parser picks the point encoding from the leading byte, and an unknown encoding
        // surfaces as an IOException.
        return (ECPublicKeyParameters) new ECIESPublicKeyParser(ecParams)
                .readKey(new ByteArrayInputStream(compressedPublicKey.getBytes()));
    }

    public static ECDomainParameters calcEphemeralDomainParameters(final Nonce nonce,
            final ECPrivateKeyParameters iDPICC, final ECPublicKeyParameters key) {
        final ECDomainParameters domainParams = iDPICC.getParameters();
        // The nonce bytes are read as unsigned big-endian, so {0x80} gives 128, not -128.
        final ECPoint pointH = domainParams.getG()
                .multiply(new BigInteger(1, nonce.getBytes()))
                .add(ecKA(iDPICC, key));
        return new ECDomainParameters(domainParams.getCurve(), pointH, domainParams.getN(), domainParams.getH());
    }

    /** Elliptic curve key agreement (ECKA). */
    public static ECPoint ecKA(final ECPrivateKeyParameters iDPICC, final ECPublicKeyParameters key) {
        if (!Objects.equals(key.getParameters(), iDPICC.getParameters())) {
            throw new IllegalStateException("EC public key has wrong domain parameters");
        }
        // Normalizing gives affine coordinates before the infinity check and for callers.
        final ECPoint result = key.getQ().multiply(iDPICC.getD()).normalize();
        if (result.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECKA");
        }
        return result;
    }
}

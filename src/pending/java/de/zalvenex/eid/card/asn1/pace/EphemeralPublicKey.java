/*
 * Carries an elliptic curve ephemeral public key as encoded point bytes. It is built either from a
 * key parameter, by encoding its point Q uncompressed, or from a received primitive under context
 * tag 4. It is written back under implicit context tag 3. getEphemeralPublicKey turns the stored
 * bytes into public key parameters for the domain parameters the caller supplies, and equality and
 * hash code depend only on those bytes.
 */
package de.zalvenex.eid.card.asn1.pace;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.eid.card.pace.ECUtils;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;
import de.zalvenex.org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import de.zalvenex.org.bouncycastle.crypto.params.ECDomainParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.io.IOException;
import java.util.Objects;

public final class EphemeralPublicKey implements ASN1Encodable {

  private final ByteArray ephemeralPublicKey;

  private EphemeralPublicKey(ByteArray pEphemeralPublicKey) {
    ephemeralPublicKey = pEphemeralPublicKey;
  }

  /**
   * The argument must be an ECPublicKeyParameters, or the cast throws ClassCastException.
   * getEncoded(false) selects the uncompressed point form.
   */
  public static EphemeralPublicKey fromKeyParameter(AsymmetricKeyParameter pAsymmetricKeyParameter) {
    final var bytes =
        ((ECPublicKeyParameters) pAsymmetricKeyParameter).getQ().getEncoded(false);
    return new EphemeralPublicKey(ImmutableByteArray.of(bytes));
  }

  /**
   * Incoming keys are read from tag 4, while toASN1Primitive writes tag 3, so this method does not
   * accept that output.
   */
  public static EphemeralPublicKey getInstance(ASN1Primitive pAsn1Primitive) throws IOException {
    return new EphemeralPublicKey(
        ASN1Utils.extractByteArrayFromTaggedOctetString(4, pAsn1Primitive));
  }

  @Override
  public boolean equals(Object pO) {
    if (this == pO) {
      return true;
    }
    if (!(pO instanceof EphemeralPublicKey)) {
      return false;
    }
    final var that = (EphemeralPublicKey) pO;
    return Objects.equals(ephemeralPublicKey, that.ephemeralPublicKey);
  }

  /**
   * The bytes are decoded by ECUtils against the given domain parameters, so the same bytes yield
   * a point on whichever curve is passed; failures surface as IOException.
   */
  public ECPublicKeyParameters getEphemeralPublicKey(ECDomainParameters pDomainParameters)
      throws IOException {
    return ECUtils.getECPublicKeyParametersFromByteArray(ephemeralPublicKey,
        pDomainParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(ephemeralPublicKey);
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    return new DERTaggedObject(false, 3, new DEROctetString(ephemeralPublicKey.getBytes()));
  }
}

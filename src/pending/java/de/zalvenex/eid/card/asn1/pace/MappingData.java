/*
 * Holds mapping data as encoded elliptic curve point bytes. It is created from a public key
 * parameter or parsed from context tag 2, and encoded under implicit context tag 1.
 * getECPublicKeyParameters decodes the stored bytes against caller-supplied domain parameters.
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

public final class MappingData implements ASN1Encodable {

  private final ByteArray mappingData;

  private MappingData(ByteArray pMappingData) {
    mappingData = pMappingData;
  }

  /**
   * Only ECPublicKeyParameters are accepted, since any other AsymmetricKeyParameter fails the
   * cast. The point Q is stored in uncompressed form.
   */
  public static MappingData fromKeyParameter(AsymmetricKeyParameter pAsymmetricKeyParameter) {
    final var bytes =
        ((ECPublicKeyParameters) pAsymmetricKeyParameter).getQ().getEncoded(false);
    return new MappingData(ImmutableByteArray.of(bytes));
  }

  public static MappingData getInstance(ASN1Primitive pAsn1Primitive) throws IOException {
    return new MappingData(ASN1Utils.extractByteArrayFromTaggedOctetString(2, pAsn1Primitive));
  }

  /**
   * Decoding is delegated to ECUtils with the given parameters; it may throw IOException, which is
   * passed on to the caller.
   */
  public ECPublicKeyParameters getECPublicKeyParameters(ECDomainParameters pParameters)
      throws IOException {
    return ECUtils.getECPublicKeyParametersFromByteArray(mappingData, pParameters);
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    // Writes tag 1, while getInstance reads tag 2, so this output is not parsed back by
    // getInstance.
    return new DERTaggedObject(false, 1, new DEROctetString(mappingData.getBytes()));
  }
}

/*
 * Builds the GENERAL AUTHENTICATE command that sends the terminal's mapping data, built from an EC
 * public key, and yields the card's mapping key. The status word is checked first. Then the first
 * element of the card's dynamic authentication data object is read as MappingData and turned into
 * ECPublicKeyParameters.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.ApduUtils;
import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.DynamicAuthenticationData;
import de.zalvenex.eid.card.asn1.pace.MappingData;
import de.zalvenex.org.bouncycastle.asn1.ASN1EncodableVector;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(strictBuilder = true, builderVisibility = Value.Style.BuilderVisibility.PUBLIC, stagedBuilder = true)
final class GeneralAuthenticateMapNonceFactory extends BaseGeneralAuthenticateFactory {

  private GeneralAuthenticateMapNonceFactory() {
  }

  /**
   * The card's point is decoded with the domain parameters of the key the command was built from,
   * which the handler lambda passes in. Any IOException becomes CardProcessingException naming the
   * Map Nonce step.
   */
  private static ECPublicKeyParameters parseMapNonce(final ECPublicKeyParameters publicKeyParameters, final ResponseAPDU response) throws
    CardProcessingException {
    try {
      final byte[] data = ApduUtils.extractData(response);

      final DynamicAuthenticationData dad = DynamicAuthenticationData.getInstance(data);
      final ASN1EncodableVector vector = dad.getVector();
      final ASN1Primitive encodable = vector.get(0).toASN1Primitive();
      final MappingData mappingData = MappingData.getInstance(encodable);
      return mappingData.getECPublicKeyParameters(publicKeyParameters.getParameters());
    } catch (final IOException ex) {
      throw new CardProcessingException("Failed to proceed with step Map Nonce", ex);
    }
  }

  @Builder.Factory
  public static CommandAPDU<ECPublicKeyParameters> generalAuthenticateMapNonce(final ECPublicKeyParameters ecPublicKeyParameters) throws IOException {
    final CommandAPDUBuilder<ECPublicKeyParameters> apduBuilder = new CommandAPDUBuilder<>();

    final ASN1EncodableVector dadVector = new ASN1EncodableVector();
    // MappingData wraps the terminal key, and it is the only element of the command's data object.
    final MappingData mappingData = MappingData.fromKeyParameter(ecPublicKeyParameters);
    dadVector.add(mappingData.toASN1Primitive());
    // The chaining class byte and extended length come from configBuilder unchanged.
    return configBuilder(apduBuilder)
      .data(ImmutableByteArray.of(new DynamicAuthenticationData(dadVector).toASN1Primitive().getEncoded()))
      .responseAPDUHandler(baseHandler(subResponse -> parseMapNonce(ecPublicKeyParameters, subResponse)))
      .build();
  }
}

/*
 * Builds the GENERAL AUTHENTICATE command that sends the terminal's ephemeral EC public key and
 * yields the card's key. The terminal key is wrapped as an EphemeralPublicKey inside a dynamic
 * authentication data object. After the shared status check, the response handler reads the first
 * element of the card's object as an EphemeralPublicKey and decodes it as a point. The handler
 * captures the same key object that was passed to the factory, so the card's key is read with the
 * terminal key's domain parameters.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.ApduUtils;
import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.DynamicAuthenticationData;
import de.zalvenex.eid.card.asn1.pace.EphemeralPublicKey;
import de.zalvenex.org.bouncycastle.asn1.ASN1EncodableVector;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(strictBuilder = true, builderVisibility = Value.Style.BuilderVisibility.PUBLIC, stagedBuilder = true)
final class GeneralAuthenticateKeyAgreementFactory extends BaseGeneralAuthenticateFactory {

  private GeneralAuthenticateKeyAgreementFactory() {
  }

  /**
   * publicKeyParameters supplies only the domain parameters; its own point is not used here. Parse
   * failures become CardProcessingException naming the Key Agreement step.
   */
  private static ECPublicKeyParameters parseKeyAgreement(final ECPublicKeyParameters publicKeyParameters, final ResponseAPDU response) throws CardProcessingException {
    try {
      final byte[] data = ApduUtils.extractData(response);

      final DynamicAuthenticationData dad = DynamicAuthenticationData.getInstance(data);
      final ASN1EncodableVector vector = dad.getVector();
      final ASN1Primitive encodable = vector.get(0).toASN1Primitive();
      final EphemeralPublicKey ephemeralPublicKey = EphemeralPublicKey.getInstance(encodable);
      return ephemeralPublicKey.getEphemeralPublicKey(publicKeyParameters.getParameters());
    } catch (final IOException ex) {
      throw new CardProcessingException("Failed to proceed with step Key Agreement", ex);
    }
  }

  @Builder.Factory
  public static CommandAPDU<ECPublicKeyParameters> generalAuthenticateKeyAgreement(final ECPublicKeyParameters ephemeralPublicKey) throws IOException {
    final CommandAPDUBuilder<ECPublicKeyParameters> apduBuilder = new CommandAPDUBuilder<>();

    final ASN1EncodableVector dadVector = new ASN1EncodableVector();
    // The command data holds exactly one element, the terminal key.
    final EphemeralPublicKey ephemeralPublicKeyStruct = EphemeralPublicKey.fromKeyParameter(ephemeralPublicKey);
    dadVector.add(ephemeralPublicKeyStruct.toASN1Primitive());
    // The lambda binds ephemeralPublicKey so the handler can decode the reply without any further
    // input.
    return configBuilder(apduBuilder)
      .data(ImmutableByteArray.of(new DynamicAuthenticationData(dadVector).toASN1Primitive().getEncoded()))
      .responseAPDUHandler(baseHandler(subResponse -> parseKeyAgreement(ephemeralPublicKey, subResponse)))
      .build();
  }
}

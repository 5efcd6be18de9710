/*
 * Builds the GENERAL AUTHENTICATE command that opens a step and yields an EncryptedNonce. It sends
 * an empty dynamic authentication data object. Once the shared status check passes, it parses the
 * first element of the object the card returns. The generated
 * GeneralAuthenticateEncryptedNonceBuilder calls the factory method with no arguments.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.ApduUtils;
import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.DynamicAuthenticationData;
import de.zalvenex.eid.card.asn1.pace.EncryptedNonce;
import de.zalvenex.org.bouncycastle.asn1.ASN1EncodableVector;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;

import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(strictBuilder = true, builderVisibility = Value.Style.BuilderVisibility.PUBLIC, stagedBuilder = true)
final class GeneralAuthenticateEncryptedNonceFactory extends BaseGeneralAuthenticateFactory {

  private GeneralAuthenticateEncryptedNonceFactory() {
  }

  /**
   * An IOException from data extraction or ASN.1 parsing is rethrown as CardProcessingException,
   * so callers see one checked exception type for a bad reply.
   */
  private static EncryptedNonce parseEncryptedNonce(final ResponseAPDU response) throws CardProcessingException {
    try {
      final byte[] data = ApduUtils.extractData(response);

      final DynamicAuthenticationData dad = DynamicAuthenticationData.getInstance(data);
      final ASN1EncodableVector vector = dad.getVector();
      // Only the first element of the card's object is used; any further elements are ignored.
      final ASN1Primitive encodable = vector.get(0).toASN1Primitive();
      return EncryptedNonce.getInstance(encodable);
    } catch (final IOException ex) {
      throw new CardProcessingException("Failed to proceed with step Encrypted Nonce", ex);
    }
  }

  @Builder.Factory
  public static CommandAPDU<EncryptedNonce> generalAuthenticateEncryptedNonce() throws IOException {
    final CommandAPDUBuilder<EncryptedNonce> apduBuilder = new CommandAPDUBuilder<>();

    // The vector stays empty, so the command data is just the encoded, empty dynamic
    // authentication data wrapper.
    final ASN1EncodableVector dadVector = new ASN1EncodableVector();
    return configBuilder(apduBuilder)
      .data(ImmutableByteArray.of(new DynamicAuthenticationData(dadVector).toASN1Primitive().getEncoded()))
      .responseAPDUHandler(baseHandler(GeneralAuthenticateEncryptedNonceFactory::parseEncryptedNonce))
      .build();
  }
}

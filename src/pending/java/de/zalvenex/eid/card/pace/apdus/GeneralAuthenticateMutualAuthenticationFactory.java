/*
 * Builds the final GENERAL AUTHENTICATE command, which sends the terminal's authentication token
 * and yields a MutualAuthenticationResult. The reply's dynamic authentication data must hold at
 * least one element, the card's token. Optional elements at positions 1 and 2, tagged 0x07 and
 * 0x08, are unwrapped into the first and second references. Unlike the other steps, this one
 * overrides the class byte with CLA.PLAIN.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.ApduUtils;
import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.DynamicAuthenticationData;
import de.zalvenex.eid.card.asn1.pace.AuthenticationToken;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1EncodableVector;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;

import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(strictBuilder = true, builderVisibility = Value.Style.BuilderVisibility.PUBLIC, stagedBuilder = true)
final class GeneralAuthenticateMutualAuthenticationFactory extends BaseGeneralAuthenticateFactory {

  private GeneralAuthenticateMutualAuthenticationFactory() {
  }

  /**
   * Parsing and tag errors surface as CardProcessingException with the Mutual Authentication step
   * name.
   */
  private static MutualAuthenticationResult parseMutualAuthentication(final ResponseAPDU response) throws CardProcessingException {
    try {
      final byte[] data = ApduUtils.extractData(response);

      final DynamicAuthenticationData dad = DynamicAuthenticationData.getInstance(data);
      final ASN1EncodableVector vector = dad.getVector();

      // An empty object is rejected rather than producing a result without a token.
      if (vector.size() > 0) {
        final ASN1Primitive authTokenObj = vector.get(0).toASN1Primitive();
        return ImmutableMutualAuthenticationResult
          .builder()
          .authenticationToken(AuthenticationToken.getInstance(authTokenObj))
          .firstReference(extractCAR(vector, 1, 0x07))
          .secondReference(extractCAR(vector, 2, 0x08))
          .build();
      } else {
        throw new CardProcessingException("Empty dynamic authentication data object");
      }
    } catch (IOException ex) {
      throw new CardProcessingException("Failed to proceed with step Mutual Authentication", ex);
    }
  }

  /**
   * Returns empty when the vector has no element at index. For example, a vector of size 2 gives a
   * value for index 1 and empty for index 2. A present element with a different tag number throws
   * IOException, which the caller turns into CardProcessingException.
   */
  private static Optional<ByteArray> extractCAR(final ASN1EncodableVector vector, final int index, final int type) throws IOException {
    if (vector.size() >= index + 1) {
      ASN1TaggedObject taggedCAFirst =
        ASN1TaggedObject.getInstance(vector.get(index).toASN1Primitive());
      if (taggedCAFirst.getTagNo() != type) {
        throw new IOException("Invalid tag");
      }
      // 4 is the universal OCTET STRING tag
      final ASN1OctetString car =
        ASN1OctetString.getInstance(taggedCAFirst.getBaseUniversal(false, 4));
      return Optional.of(ImmutableByteArray.of(car.getOctets()));
    }

    return Optional.empty();
  }

  @Builder.Factory
  public static CommandAPDU<MutualAuthenticationResult> generalAuthenticateMutualAuthentication(final AuthenticationToken paceTokenObj) throws IOException {
    final CommandAPDUBuilder<MutualAuthenticationResult> apduBuilder = new CommandAPDUBuilder<>();

    final ASN1EncodableVector dadVector = new ASN1EncodableVector();
    // The token is the only element sent.
    dadVector.add(paceTokenObj.toASN1Primitive());
    // cla(CLA.PLAIN) is called after configBuilder has already set CLA.PLAIN_CHAINING. The other
    // three steps keep PLAIN_CHAINING.
    return configBuilder(apduBuilder)
      .cla(CLA.PLAIN)
      .data(ImmutableByteArray.of(new DynamicAuthenticationData(dadVector).toASN1Primitive().getEncoded()))
      .responseAPDUHandler(baseHandler(GeneralAuthenticateMutualAuthenticationFactory::parseMutualAuthentication))
      .build();
  }
}

/*
 * Builds two general authenticate command APDUs for chip authentication and checks or parses their
 * responses. Both wrap the ephemeral public key in a DynamicAuthenticationData object and send its
 * encoding. They differ only in handler selector and result type: one yields a nonce and token,
 * the other only checks the status word. The Immutables style generates a strict builder per
 * factory method, which throws if the key is set twice or left unset.
 */
package de.zalvenex.eid.card.ca.apdus;

import de.zalvenex.eid.card.ApduUtils;
import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.DynamicAuthenticationData;
import de.zalvenex.eid.card.asn1.ca.AuthenticationToken;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;
import de.zalvenex.eid.card.asn1.ca.Nonce;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1EncodableVector;

import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(builderVisibility = Value.Style.BuilderVisibility.PUBLIC, stagedBuilder = true, strictBuilder = true)
final class GeneralAuthenticateFactory {

  private GeneralAuthenticateFactory() {
  }

  /**
   * Public wrapper so the checked CardProcessingException from parsing can be thrown by callers
   * that declare no checked exceptions.
   */
  public static GeneralAuthenticationResult parseGeneralAuthenticateResponse(ResponseAPDU response) {
    try {
      return readGeneralAuthenticateResponse(response);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public static Void checkCAVersion1Response(ResponseAPDU response) {
    try {
      return checkCAVersion1StatusWord(response);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Builder.Factory
  public static CommandAPDU<GeneralAuthenticationResult> generalAuthenticate(EphemeralPublicKey ephemeralPublicKey) throws IOException {
    // The key is the vector's only element, so the payload holds exactly one object; an
    // IOException from encoding propagates to the caller.
    final ASN1EncodableVector vector = new ASN1EncodableVector();
    vector.add(ephemeralPublicKey.toASN1Primitive());
    ASN1Encodable data = new DynamicAuthenticationData(vector);

    return new CommandAPDUBuilder<GeneralAuthenticationResult>()
      .ins(Instruction.GENERAL_AUTHENTICATE)
      .cla(CLA.PLAIN)
      .extendedLength()
      .le((short) -1)
      .data(ImmutableByteArray.of((data.toASN1Primitive()).getEncoded()))
      .responseAPDUHandler(new CaResponseApduHandler(1))
      .build();
  }

  @Builder.Factory
  public static CommandAPDU<Void> generalAuthenticateCAVersion1(EphemeralPublicKey ephemeralPublicKey) throws IOException {
    final ASN1EncodableVector vector = new ASN1EncodableVector();
    vector.add(ephemeralPublicKey.toASN1Primitive());
    ASN1Encodable data = new DynamicAuthenticationData(vector);
    return new CommandAPDUBuilder<Void>()
      .ins(Instruction.GENERAL_AUTHENTICATE)
      .cla(CLA.PLAIN)
      .extendedLength()
      .le((short) -1)
      .data(ImmutableByteArray.of((data.toASN1Primitive()).getEncoded()))
      .responseAPDUHandler(new CaResponseApduHandler(0))
      .build();
  }

  private static GeneralAuthenticationResult readGeneralAuthenticateResponse(ResponseAPDU response) throws CardProcessingException {
    // 0x9000
    if (response.getSW() != -28672) {
      throw new StatusWordException(response.getSW());
    }

    try {
      // Response data must decode to a DynamicAuthenticationData holding exactly two objects,
      // first the nonce and second the token; order matters because they are read by index.
      final ASN1EncodableVector obj = DynamicAuthenticationData.getInstance(ApduUtils.extractData(response)).getVector();
      if (obj.size() != 2) {
        throw new CardProcessingException("Empty dynamic authentication data object or incorrect number of objects");
      }

      return ImmutableGeneralAuthenticationResult.builder()
        .nonce(Nonce.getInstance(obj.get(0).toASN1Primitive()))
        .authenticationToken(AuthenticationToken.getInstance(obj.get(1).toASN1Primitive()))
        .build();
    } catch (IOException ex) {
      // Decoding problems surface as CardProcessingException with the IOException as cause.
      throw new CardProcessingException("Failed to process response apdu data", ex);
    }
  }

  private static Void checkCAVersion1StatusWord(ResponseAPDU response) throws CardProcessingException {
    // 0x9000
    if (response.getSW() != -28672) {
      throw new StatusWordException(response.getSW());
    }

    // Null is the only return value, as the result type is Void; success is signalled by not
    // throwing.
    return null;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type parameter is erased at runtime, so the original exception is rethrown
    // unchanged; the return type only lets callers write throw.
    throw (T) thrown;
  }

}

/*
 * Builds the PSO:VERIFY CERTIFICATE command that passes a CVCertificate to the card, and checks
 * its reply. The certificate's ASN.1 form must be a tagged object, and
 * ASN1Utils.extractByteArrayFromTaggedSequence turns it into the data field. Dispatcher index 4
 * leads back to checkResponse, which accepts only status 0x9000.
 */
package de.zalvenex.eid.card.ta.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;

import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(
    strictBuilder = true,
    builderVisibility = Value.Style.BuilderVisibility.PUBLIC,
    stagedBuilder = true)
final class PSOVerifyCertificateFactory {

  private PSOVerifyCertificateFactory() {
  }

  // Lets the checked card exception pass through the unchecked handler interface.
  public static Void checkResponse(ResponseAPDU response) {
    try {
      return verifyResponse(response);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  private static Void verifyResponse(ResponseAPDU responseAPDU) throws
        CardProcessingException {
    // Any other status word is thrown as a StatusWordException that carries that word.
    if (responseAPDU.getSW() != (short) 0x9000) {
      throw new StatusWordException(responseAPDU.getSW());
    }
    return null;
  }

  @Builder.Factory
  public static CommandAPDU<Void> psoVerifyCertificate(
        CVCertificate cvCertificate
  ) throws IOException {

    // Extended length allows a data field beyond the 255 bytes of a short APDU. A certificate
    // whose ASN.1 form is not a tagged object fails with a ClassCastException before any command
    // is built.
    return new CommandAPDUBuilder<Void>()
          .ins(Instruction.PSO_VERIFY_CERTIFICATE)
          .cla(CLA.PLAIN)
          .extendedLength()
          .data(ASN1Utils.extractByteArrayFromTaggedSequence(
                (ASN1TaggedObject) cvCertificate.toASN1Primitive()
          ))
          .responseAPDUHandler(new ResponseHandlerDispatcher(4))
          .build();

  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

}

/*
 * Builds the MSE:SET AT command and checks its reply. mseSetAT writes the ASN.1 objects it is
 * given one after another into a single buffer, and that buffer becomes the command data.
 * MseSetATBuilder must supply all four arguments, with the auxiliary data as an Optional that may
 * be empty. Dispatcher index 2 routes the card's reply to checkResponse, which accepts only status
 * 0x9000.
 */
package de.zalvenex.eid.card.ta.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.CryptographicMechanismReference;
import de.zalvenex.eid.card.asn1.KeyReference;
import de.zalvenex.eid.card.asn1.ta.AuthenticatedAuxiliaryData;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(
    strictBuilder = true,
    builderVisibility = Value.Style.BuilderVisibility.PUBLIC,
    stagedBuilder = true)
final class MSESetATFactory {

  private MSESetATFactory() {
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
    // The cast keeps the comparison correct when the status word is held as a signed short, where
    // 0x9000 is negative.
    if (responseAPDU.getSW() != (short) 0x9000) {
      throw new StatusWordException(responseAPDU.getSW());
    }
    return null;

  }

  @Builder.Factory
  public static CommandAPDU<Void> mseSetAT(
        CryptographicMechanismReference cryptographicMechanismReference,
        KeyReference publicKeyReference,
        CompressedEphemeralPublicKey ephemeralPublicKey,
        Optional<AuthenticatedAuxiliaryData> authenticatedAuxiliaryData
  ) throws IOException {
    // 32 is only a starting capacity, and the stream grows for longer encodings. An IOException
    // from any write propagates out through the builder's build.
    ByteArrayOutputStream os = new ByteArrayOutputStream(32);
    final ASN1OutputStream asn1 = ASN1OutputStream.create(os);

    // The write order fixes the layout of the data field: mechanism reference, key reference,
    // auxiliary data when present, then the ephemeral key. Reordering these writes changes the
    // bytes the card receives.
    asn1.writeObject(cryptographicMechanismReference);
    asn1.writeObject(publicKeyReference);
    if (authenticatedAuxiliaryData.isPresent()) {
      asn1.writeObject(authenticatedAuxiliaryData.get());
    }
    asn1.writeObject(ephemeralPublicKey);

    return new CommandAPDUBuilder<Void>()
          .ins(Instruction.TA_MSE_SET_AT)
          .cla(CLA.PLAIN)
          .data(ImmutableByteArray.of(os.toByteArray()))
          .responseAPDUHandler(new ResponseHandlerDispatcher(2))
          .build();
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

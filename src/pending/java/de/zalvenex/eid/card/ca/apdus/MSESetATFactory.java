/*
 * Encodes an MSE:Set AT command for chip authentication and checks the card's reply. mSESetAT
 * writes the mechanism reference and, if present, the parameter id into one ASN.1 byte buffer. It
 * wraps that buffer in a plain-class command whose CaResponseApduHandler kind 2 routes the reply
 * to checkResponse. The builder annotations drive a generated strict builder whose build calls
 * mSESetAT.
 */
package de.zalvenex.eid.card.ca.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.CryptographicMechanismReference;
import de.zalvenex.eid.card.asn1.ParameterId;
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

    @Builder.Factory
    public static CommandAPDU<Void> mSESetAT(CryptographicMechanismReference cryptographicMechanismReference, Optional<ParameterId> caParameterId) throws IOException {
        // 32 is only an initial capacity; the buffer grows if the encoding is longer.
        ByteArrayOutputStream data = new ByteArrayOutputStream(32);
        ASN1OutputStream aSN1OutputStream = ASN1OutputStream.create(data);
        aSN1OutputStream.writeObject(cryptographicMechanismReference);
        // An absent parameter id writes nothing, so the data then holds only the mechanism
        // reference.
        if (caParameterId.isPresent())
            aSN1OutputStream.writeObject(caParameterId.get());
        return new CommandAPDUBuilder()
            .ins(Instruction.CA_MSE_SET_AT)
            .cla(CLA.PLAIN)
            .data(ImmutableByteArray.of(data.toByteArray()))
            .responseAPDUHandler(new CaResponseApduHandler(2))
            .build();
    }

    public static Void checkResponse(ResponseAPDU responseAPDU) {
        try {
            // Whatever requireSuccess throws, including the checked StatusWordException, is
            // rethrown unchanged even though this method declares no checked exceptions.
            return requireSuccess(responseAPDU);
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private static Void requireSuccess(ResponseAPDU responseAPDU) throws CardProcessingException {
        // status word 0x9000 (success) as a signed value
        if (responseAPDU.getSW() != -28672)
            throw new StatusWordException(responseAPDU.getSW());
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause; the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}

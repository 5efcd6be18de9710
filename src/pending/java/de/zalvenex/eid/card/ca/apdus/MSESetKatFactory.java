/*
 * Encodes an MSE:Set KAT command for chip authentication and checks the card's reply. mSESetKat
 * puts the ephemeral public key's raw bytes in an octet string under a context tag and appends the
 * optional parameter id. It sends the result as an extended-length, plain-class command whose
 * CaResponseApduHandler kind 3 routes the reply to checkResponse. A status word other than success
 * surfaces as a StatusWordException that is rethrown without a throws declaration.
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
import de.zalvenex.eid.card.asn1.ParameterId;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1OutputStream;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(
              strictBuilder = true,
              builderVisibility = Value.Style.BuilderVisibility.PUBLIC,
              stagedBuilder = true)
final class MSESetKatFactory {
    private MSESetKatFactory() {
    }

    @Builder.Factory
    public static CommandAPDU<Void> mSESetKat(EphemeralPublicKey ephemeralPublicKey, Optional<ParameterId> caParameterId) throws IOException {
        // 64 is only an initial capacity; a longer key just grows the buffer.
        ByteArrayOutputStream data = new ByteArrayOutputStream(64);
        ASN1OutputStream aSN1OutputStream = ASN1OutputStream.create(data);
        // Passing false selects implicit tagging, so tag 0x11 replaces the octet string's own tag
        // instead of wrapping it.
        DERTaggedObject keyAgreementTemplate = new DERTaggedObject(false, 0x11, new DEROctetString(ephemeralPublicKey.getBytes().getBytes()));
        aSN1OutputStream.writeObject(keyAgreementTemplate);
        if (caParameterId.isPresent())
            aSN1OutputStream.writeObject(caParameterId.get());
        // Unlike mSESetAT, this command is marked extended length, which lets its data exceed what
        // a short-length APDU carries.
        return new CommandAPDUBuilder()
            .ins(Instruction.CA_MSE_SET_KAT)
            .cla(CLA.PLAIN)
            .extendedLength()
            .data(ImmutableByteArray.of(data.toByteArray()))
            .responseAPDUHandler(new CaResponseApduHandler(3))
            .build();
    }

    public static Void checkResponse(ResponseAPDU responseAPDU) {
        try {
            return requireSuccess(responseAPDU);
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private static Void requireSuccess(ResponseAPDU responseAPDU) throws CardProcessingException {
        // status word 0x9000 (success) as a signed value
        if (responseAPDU.getSW() != -28672)
            throw new StatusWordException(responseAPDU.getSW());
        // Void has no instances, so null is the only result a success can return.
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

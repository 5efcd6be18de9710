/*
 * Builds the MSE Set AT command APDU and turns its response into a SecretState. The Immutables
 * annotations generate MSESetATBuilder, whose build method calls mSESetAT once every attribute is
 * set. The command carries a PaceResponseHandler of kind 2, which routes the response back to
 * toSecretState. toSecretState then maps the status word via parseSecretState, and any failure
 * escapes without being declared.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.CryptographicMechanismReference;
import de.zalvenex.eid.card.asn1.ParameterId;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.pace.SecretState;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

/**
 * The strict builder this style yields throws if an attribute is set twice, as MSESetATBuilder's
 * checkNotIsSet shows.
 */
@Value.Style(builderVisibility = Value.Style.BuilderVisibility.PUBLIC,
        stagedBuilder = true,
        strictBuilder = true)
final class MSESetATFactory {

    private MSESetATFactory() {
        // static
    }

    /**
     * Maps a status word to a SecretState; a status word not listed here throws
     * StatusWordException.
     */
    private static SecretState parseSecretState(ResponseAPDU response) throws CardProcessingException {
        short sw = response.getSW();
        switch (sw) {
            // The cast is needed because 0x9000 is 36864, above the short maximum, so it becomes
            // -28672 to match the short value returned by getSW.
            case (short) 0x9000:
            case 0x63C3: // three tries left counts as the normal state
                return SecretState.OK;
            case 0x6283:
                return SecretState.DEACTIVATED;
            case 0x63C0:
                return SecretState.BLOCKED;
            case 0x63C1:
                return SecretState.ONE_TRY;
            case 0x63C2:
                return SecretState.TWO_TRIES;
            default:
                throw new StatusWordException(response.getSW());
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    public static SecretState toSecretState(ResponseAPDU from) {
        // Throwable is caught so that every failure, checked or not, takes the same rethrow path.
        try {
            return parseSecretState(from);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Builder.Factory
    public static CommandAPDU<SecretState> mSESetAT(CryptographicMechanismReference cryptographicMechanismReference,
                                                    UserSecretType secret, Optional<ParameterId> paceParameterId, Optional<CertificateHolderAuthorizationTemplate> chat)
            throws IOException {
        // 32 is only an initial capacity; the stream grows for larger encodings.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(32);
        ASN1OutputStream asn1OutputStream = ASN1OutputStream.create(bos);
        // The data field is the encodings written back to back in this order: mechanism reference,
        // secret, then the parameter id and CHAT only when present.
        asn1OutputStream.writeObject(cryptographicMechanismReference);
        asn1OutputStream.writeObject(secret);
        if (paceParameterId.isPresent()) {
            asn1OutputStream.writeObject(paceParameterId.get());
        }
        if (chat.isPresent()) {
            asn1OutputStream.writeObject(chat.get());
        }
        // Attaching a PaceResponseHandler of kind 2 makes the response of this command parse to a
        // SecretState.
        return new CommandAPDUBuilder<SecretState>()
                .ins(Instruction.PACE_MSE_SET_AT)
                .cla(CLA.PLAIN)
                .data(ImmutableByteArray.of(bos.toByteArray()))
                .responseAPDUHandler(new PaceResponseHandler(2))
                .build();
    }

    /**
     * The caller's throw context infers T as RuntimeException, so the unchecked cast lets a
     * checked exception pass undeclared; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

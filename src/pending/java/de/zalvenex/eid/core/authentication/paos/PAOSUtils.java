/*
 * Static helpers for the PAOS/EAC steps: fixed eCard result values, equality of certificate
 * references, random hex IDs, and SHA-style hashing with a BouncyCastle Digest. Most of the code
 * works on access rights held as raw CHAT bytes. These are masked against each other and against
 * the terminal certificate's CHAT, and byte 4 carries the CAN-allowed flag 0x10. Callers first
 * pick the terminal certificate, then derive required and optional rights from the EAC1 input,
 * then build the final CHAT for PACE.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.chat.AccessRights;
import de.zalvenex.eid.core.api.chat.AccessRightsUtil;
import de.zalvenex.eid.core.api.chat.CHAT;
import de.zalvenex.eid.core.api.chat.CHATImpl;
import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.core.callback.CallbackException;
import de.zalvenex.eid.paos.models.Result;
import de.zalvenex.eid.paos.models.input.EAC1InputType;
import de.zalvenex.org.bouncycastle.asn1.eac.CertificateHolderReference;
import de.zalvenex.org.bouncycastle.asn1.eac.CertificationAuthorityReference;
import de.zalvenex.org.bouncycastle.crypto.Digest;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import v60.b_2;
import v60.d_2;

/**
 * Utility class for static methods specific for paos implementation.
 */
public final class PAOSUtils {

	public static final Result ECARD_RESULT_OK = new Result("http://www.bsi.bund.de/ecard/api/1.1/resultmajor#ok");
	public static final Result ECARD_RESULT_ERROR_AL_UNKNOWN = new Result("http://www.bsi.bund.de/ecard/api/1.1/resultmajor#error",
			"http://www.bsi.bund.de/ecard/api/1.1/resultminor/al/common#unknownError");

	private static final b_2 LOGGER = d_2.b(PAOSUtils.class);

	private static final int RANDOM_ID_SIZE = 32;

	/**
	 * Bit in byte 4 of the access-rights bytes that marks CAN as an allowed secret.
	 */
	private static final int CAN_ALLOWED_BIT = 0x10;

	private PAOSUtils() {
		/* Suppress Default Constructor */
	}

	public static boolean carEquals(CertificationAuthorityReference car, CertificationAuthorityReference car1) {
		// Field-by-field comparison; Objects.equals makes two null fields count as equal.
		return Objects.equals(car1.getCountryCode(), car.getCountryCode())
				&& Objects.equals(car1.getHolderMnemonic(), car.getHolderMnemonic())
				&& Objects.equals(car1.getSequenceNumber(), car.getSequenceNumber());
	}

	/**
	 * Takes an access rights byte array and adds the is_can_allowed bit to terminal privileges
	 *
	 * @param accessRights the access rights to extend
	 * @return the access rights with the is_can_allowed bit set
	 */
	private static ByteArray addCANAllowedBit(ByteArray accessRights) {
		byte[] rightBytes = accessRights.getBytes();
		// Example: byte 4 = 0x03 becomes 0x13, and other bytes are left as they are; the array
		// needs at least five bytes.
		rightBytes[4] = (byte) (rightBytes[4] | CAN_ALLOWED_BIT);
		return ImmutableByteArray.of(rightBytes);
	}

	public static void checkCANMode(PAOSContext paosContext, CVCertificate terminalCertificate) throws PAOSException {
		// Only checked in strict mode. It fails both ways: a CAN secret against a certificate
		// without the flag, and a PIN-type secret against a certificate that has it.
		if (paosContext.getConfig().isStrictCANMode()) {
			final boolean isCan = paosContext.getUserSecretType() == UserSecretType.CAN;
			final boolean isCanAllowed = isCANAllowed(terminalCertificate.getCvCertificateBody().getCHAT());
			if (isCan != isCanAllowed) {
				throw new PAOSException("Invalid secret type for terminal certificate");
			}
		}
	}

	public static boolean chrEqualsCar(CertificateHolderReference chr, CertificationAuthorityReference car) {
		// Compares the same three fields across the two reference types, so a holder reference can
		// be matched to the next certificate's authority reference.
		return Objects.equals(car.getCountryCode(), chr.getCountryCode())
				&& Objects.equals(car.getHolderMnemonic(), chr.getHolderMnemonic())
				&& Objects.equals(car.getSequenceNumber(), chr.getSequenceNumber());
	}

	public static String generateRandomID(SecureRandom secureRandom) {
		byte[] bytes = new byte[RANDOM_ID_SIZE];
		secureRandom.nextBytes(bytes);
		return Hex.toHexString(bytes);
	}

	public static CertificateHolderAuthorizationTemplate getAccessRightsForPACE(PAOSContext paosContext, CVCertificate terminalCertificate) throws CallbackException, StopException {
		// Rights come from the callback. Only CHATImpl exposes the required and selected optional
		// lists, hence the type check.
		CHAT chat = paosContext.getCallbackHelper().accessRightsRequired();
		if (!(chat instanceof CHATImpl)) {
			throw new CallbackException("Received invalid chat implementation");
		}
		CHATImpl chatImpl = (CHATImpl) chat;

		LOGGER.q(chatImpl.getSelectedOptionals(), "Optional Access Rights selected by callback: {}");

		// Required rights come first, then the user's optional choices; both are encoded into one
		// byte array.
		List<AccessRights> requestedAccessRights = new ArrayList<>(chatImpl.getRequiredRights());
		requestedAccessRights.addAll(chatImpl.getSelectedOptionals());

		ByteArray accessRights = AccessRightsUtil.accessRightsToBytes(requestedAccessRights);

		if (paosContext.getUserSecretType() == UserSecretType.CAN) {
			LOGGER.m("Adding CAN bits to access rights");
			accessRights = addCANAllowedBit(accessRights);
		}

		CertificateHolderAuthorizationTemplate certificateHAT = terminalCertificate.getCvCertificateBody().getCHAT();
		LOGGER.m("Adding Role to chat");
		// The role bits are taken from the terminal certificate's CHAT, so the card sees the
		// terminal's role, and its object identifier is reused for the result.
		accessRights = AccessRightsUtil.copyRole(certificateHAT, accessRights);
		LOGGER.q(Hex.toHexString(accessRights.getBytes()), "Result CHAT: {}");

		return new CertificateHolderAuthorizationTemplate(certificateHAT.getObjectIdentifier(), accessRights);
	}

	/**
	 * Requires the optional CHAT to be present. Any bit also set in the required CHAT is cleared
	 * over the first five bytes, e.g. optional 0x0F with required 0x05 gives 0x0A, so a right
	 * never shows as both required and optional.
	 */
	public static ByteArray getFilteredOptionalAccessRights(EAC1InputType eac1InputType) {
		final ByteArray chatRights = eac1InputType.getOptionalChat().get().getAccessRights();
		if (eac1InputType.getRequiredChat().isPresent()) {
			byte[] optRights = chatRights.getBytes();
			byte[] reqRights = eac1InputType.getRequiredChat().get().getAccessRights().getBytes();
			optRights[0] = (byte) (optRights[0] & ~reqRights[0]);
			optRights[1] = (byte) (optRights[1] & ~reqRights[1]);
			optRights[2] = (byte) (optRights[2] & ~reqRights[2]);
			optRights[3] = (byte) (optRights[3] & ~reqRights[3]);
			optRights[4] = (byte) (optRights[4] & ~reqRights[4]);
			return ImmutableByteArray.of(optRights);
		}
		return chatRights;
	}

	public static List<AccessRights> getOptionalAccessRights(EAC1InputType eac1InputType, CVCertificate terminalCertificate) {
		// There are three cases. With an optional CHAT, its filtered rights are cut to what the
		// certificate allows. With only a required CHAT, there are no optional rights. With
		// neither, every certificate right becomes optional.
		if (eac1InputType.getOptionalChat().isPresent()) {
			LOGGER.m("Using optional chat from eac1inputtype");
			ByteArray intersectedOptionalAccessRights = restrictAccessRights(getFilteredOptionalAccessRights(eac1InputType),
					terminalCertificate.getCvCertificateBody().getCHAT().getAccessRights());
			return AccessRightsUtil.getAccessRightsList(intersectedOptionalAccessRights);
		}
		if (eac1InputType.getRequiredChat().isPresent()) {
			return Collections.emptyList();
		} else {
			LOGGER.m("No optional and no required chat is provided by eac1inputtype, using certificate chat rights as optional");
			return AccessRightsUtil.getAccessRightsList(terminalCertificate.getCvCertificateBody().getCHAT().getAccessRights());
		}

	}

	public static List<AccessRights> getRequiredAccessRights(EAC1InputType eac1InputType, CVCertificate terminalCertificate) {
		// Required rights are limited to what the terminal certificate grants; without a required
		// CHAT nothing is required.
		if (eac1InputType.getRequiredChat().isPresent()) {
			LOGGER.m("Using required chat from eac1inputtype");
			ByteArray intersectedRequiredAccessRights = restrictAccessRights(eac1InputType.getRequiredChat().get().getAccessRights(),
					terminalCertificate.getCvCertificateBody().getCHAT().getAccessRights());
			return AccessRightsUtil.getAccessRightsList(intersectedRequiredAccessRights);
		}
		return Collections.emptyList();
	}

	/**
	 * Returns null when no certificate has the TERMINAL role, and throws when more than one does.
	 */
	public static CVCertificate getTerminalCertificate(Iterable<CVCertificate> certificates) throws PAOSException {
		CVCertificate terminalCert = null;
		for (CVCertificate cvCertificate : certificates) {
			if (cvCertificate.getCvCertificateBody().getCHAT().getRole() == CertificateHolderAuthorizationTemplate.Role.TERMINAL) {
				if (terminalCert != null) {
					throw new PAOSException("More than one Terminal Certificate sent by the eid server");
				}
				terminalCert = cvCertificate;
			}
		}
		return terminalCert;
	}

	/**
	 * Hashes come out in the collection's iteration order, all with the same digest instance.
	 */
	public static List<ByteArray> hash(Digest digest, Collection<TlsCertificate> certificates) throws IOException {
		List<ByteArray> hashByteArrays = new ArrayList<>(certificates.size());
		for (TlsCertificate tlsCertificate : certificates) {
			hashByteArrays.add(hash(digest, tlsCertificate));
		}
		return hashByteArrays;
	}

	private static boolean isCANAllowed(CertificateHolderAuthorizationTemplate chat) {
		// True only when bit 0x10 of byte 4 is set, e.g. 0x13 yes and 0x03 no.
		return (chat.getAccessRights().getBytes()[4] & CAN_ALLOWED_BIT) == CAN_ALLOWED_BIT;
	}

	public static ByteArray restrictAccessRights(ByteArray optionalAccessRights, ByteArray allowedAccessRights) {
		byte[] rightBytes = optionalAccessRights.getBytes();
		byte[] allowedRightBytes = allowedAccessRights.getBytes();
		// This is a per-byte AND over the allowed array's length: 0x3C & 0x0F = 0x0C. The optional
		// array must be at least that long, and any extra bytes it has pass through unchanged.
		for (int i = 0; i < allowedRightBytes.length; i++) {
			rightBytes[i] = (byte) (rightBytes[i] & allowedRightBytes[i]);
		}
		return ImmutableByteArray.of(rightBytes);
	}

	public static ByteArray hash(Digest digest, TlsCertificate tlsCertificate) throws IOException {
		return hash(digest, tlsCertificate.getEncoded());
	}

	public static ByteArray hash(Digest digest, ByteArray value) {
		return hash(digest, value.getBytes());
	}

	private static ByteArray hash(Digest digest, byte[] value) {
		// The reset discards any state left in the shared digest, so each result covers only this
		// value; the output length follows the digest's size.
		digest.reset();
		digest.update(value, 0, value.length);
		byte[] result = new byte[digest.getDigestSize()];
		digest.doFinal(result, 0);
		return ImmutableByteArray.of(result);
	}

}

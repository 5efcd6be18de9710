/*
 * Assembles secure-messaging command APDUs from the header and the protected data objects, in
 * short or extended length form. Each APDU gets a response handler bound to the same crypto
 * provider, so replies are processed with the same keys and counter.
 */
package de.zalvenex.eid.card.sm;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.Case;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ImmutableCommandAPDU;
import de.zalvenex.eid.card.api.ResponseAPDU;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Handles SM-specific aspects of building APDUs.
 */
class SMApduFactory {
	private final SMCryptoProvider smCryptoProvider;

	public SMApduFactory(SMCryptoProvider provider) {
		smCryptoProvider = provider;
	}

	public CommandAPDU<ResponseAPDU> create(boolean extendedLen, Case apduCase, CLA cla, byte[] padHeader, byte[] protCryptogram) {
		return ImmutableCommandAPDU.builder()
				.isExtendedLength(extendedLen)
				.getCase(apduCase)
				.cLA(cla)
				.bytes(createAPDUBytes(padHeader, extendedLen, protCryptogram))
				.responseHandler(new SMResponseHandler(smCryptoProvider))
				.build();
	}

	private ByteArray createAPDUBytes(byte[] header, boolean extendedLen, byte[] data) {
		final ByteBuffer buffer = createBuffer(data.length, extendedLen);
		// Only the first four bytes (CLA, INS, P1, P2) are kept; the padding added to the header
		// for the MAC is dropped.
		buffer.put(Arrays.copyOfRange(header, 0, 4));
		if (extendedLen) {
			// In extended form Lc is a zero byte followed by two big-endian length bytes, so 300
			// data bytes encode as 00 01 2C. The short form uses a single length byte.
			buffer.put((byte) 0x00);
			buffer.putShort((short) data.length);
		} else {
			buffer.put((byte) data.length);
		}
		buffer.put(data);
		// Le is zero, two bytes in extended form and one byte in short form, which asks for the
		// largest possible response.
		if (extendedLen) {
			buffer.putShort((short) 0x0000);
		} else {
			buffer.put((byte) 0x00);
		}
		return ImmutableByteArray.of(buffer.array());
	}

	private ByteBuffer createBuffer(int dataLen, boolean extendedLen) {
		// The size is 4 header bytes plus the data plus Lc and Le. That is 1+1 bytes in short form
		// and 3+2 in extended form, so 20 data bytes give 26 or 29 bytes.
		int bufferSize = 4 + dataLen + (extendedLen ? 5 : 2);
		return ByteBuffer.allocate(bufferSize);
	}
}

/*
 * Holds the secure-messaging operations shared by AES and DES. This covers ISO 7816-4 padding, a
 * MAC whose block size drives header padding, and a checksum over the header followed by the data.
 * Subclasses assign cmac in their constructors and supply the send sequence counter and the
 * encryption and decryption of data cryptograms.
 */
package de.zalvenex.eid.card.sm;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.sm.CryptographicChecksum;
import de.zalvenex.eid.card.asn1.sm.PaddingContentIndicatorWithCryptogram;
import de.zalvenex.eid.card.crypto.CryptoUtils;
import de.zalvenex.eid.card.crypto.Mac;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;
import de.zalvenex.org.bouncycastle.crypto.paddings.BlockCipherPadding;
import de.zalvenex.org.bouncycastle.crypto.paddings.ISO7816d4Padding;

import java.nio.ByteBuffer;

/**
 * Encapsulates cryptographic operations for Secure Messaging
 */
abstract class SMCryptoProvider {

	final BlockCipherPadding padding = new ISO7816d4Padding();

	/**
	 * This is left null here, and each subclass constructor must assign it before padHeader or
	 * calcChecksum is called.
	 */
	Mac cmac;

	public byte[] padHeader(byte[] header) {
		// Pads the header with ISO 7816-4 padding up to the MAC's block size, so it fills whole
		// blocks before entering the checksum.
		return CryptoUtils.addPadding(header, padding, cmac.getBlockSize());
	}

	public byte[] prependBytes(byte[] secondBytes, ByteArray firstBytes) {
		int secondLength = secondBytes.length;
		// The output is firstBytes followed by secondBytes, which is the reverse of the parameter
		// order.
		ByteBuffer buffer = ByteBuffer.allocate(firstBytes.size() + secondLength);
		buffer.put(firstBytes.getBytes());
		buffer.put(secondBytes);
		return buffer.array();
	}

	public abstract SendSequenceCounter getSendSequenceCounter();

	public abstract PaddingContentIndicatorWithCryptogram computeCryptogram(byte[] data) throws InvalidCipherTextException;

	public abstract ByteArray decryptCryptogram(PaddingContentIndicatorWithCryptogram cryptogram) throws InvalidCipherTextException;

	public CryptographicChecksum calcChecksum(ByteArray dataToChecksum, byte[] header) {
		// The MAC input is the header first, then the data.
		byte[] data = prependBytes(dataToChecksum.getBytes(), ImmutableByteArray.of(header));
		return new CryptographicChecksum(cmac.generate(ImmutableByteArray.of(data)));
	}
}

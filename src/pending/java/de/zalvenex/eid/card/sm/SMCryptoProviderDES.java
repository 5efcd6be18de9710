/*
 * Provides DES secure messaging. The MAC is DESMac3 keyed with kMAC, and each cryptogram is
 * encrypted or decrypted by a new DES-CBC padding cipher keyed with kENC. The send sequence
 * counter, built from the given IV when none is passed, is returned to callers but plays no part
 * in the cipher setup here.
 */
package de.zalvenex.eid.card.sm;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.sm.PaddingContentIndicatorWithCryptogram;
import de.zalvenex.eid.card.crypto.DESCBCWithPaddingCipher;
import de.zalvenex.eid.card.crypto.DESMac3;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;

class SMCryptoProviderDES extends SMCryptoProvider {
	private final SMKeys smKeys;
	private final SendSequenceCounterDES sendSequenceCounter;

	public SMCryptoProviderDES(SMKeys smKeys, ByteArray iv) {
		this(smKeys, new SendSequenceCounterDES(iv));
	}

	public SMCryptoProviderDES(SMKeys smKeys, SendSequenceCounterDES sendSequenceCounter) {
		this.smKeys = smKeys;
		this.sendSequenceCounter = sendSequenceCounter;
		// This is set here because the base class leaves cmac unassigned, and padHeader and
		// calcChecksum depend on it.
		this.cmac = new DESMac3(smKeys.getKMAC());
	}

	private DESCBCWithPaddingCipher createCipherForSequenceCounter() {
		final DESCBCWithPaddingCipher paddingCipher = new DESCBCWithPaddingCipher(padding);
		// Only the key is passed to init; unlike the AES provider no counter-derived IV is given,
		// so encryption and decryption use the same cipher setup.
		paddingCipher.init(smKeys.getKENC());
		return paddingCipher;
	}

	@Override
	public SendSequenceCounterDES getSendSequenceCounter() {
		return sendSequenceCounter;
	}

	@Override
	public PaddingContentIndicatorWithCryptogram computeCryptogram(byte[] data) throws InvalidCipherTextException {
		final ByteArray cryptogram = createCipherForSequenceCounter().encrypt(ImmutableByteArray.of(data));
		return new PaddingContentIndicatorWithCryptogram(cryptogram);
	}

	@Override
	public ByteArray decryptCryptogram(PaddingContentIndicatorWithCryptogram cryptogram) throws InvalidCipherTextException {
		return createCipherForSequenceCounter().decrypt(cryptogram.getCryptogram());
	}
}

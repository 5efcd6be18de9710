/*
 * Provides AES secure messaging. The MAC is keyed with kMAC, and data is encrypted with AES-CBC
 * under kENC using an IV made by encrypting a counter value under kENC. computeCryptogram takes
 * the counter's nextBytes, while decryptCryptogram takes its bytes. The order of calls therefore
 * decides which counter value each side uses.
 */
package de.zalvenex.eid.card.sm;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.sm.PaddingContentIndicatorWithCryptogram;
import de.zalvenex.eid.card.crypto.AESCBCCipher;
import de.zalvenex.eid.card.crypto.AESCBCWithPaddingCipher;
import de.zalvenex.eid.card.crypto.AESCmacWithPadding;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;

class SMCryptoProviderAES extends SMCryptoProvider {
	private final SMKeys smKeys;
	private final SendSequenceCounterAES sendSequenceCounter;
	/**
	 * This cipher is used only to turn counter values into IVs and is initialised once with kENC
	 * in the constructor.
	 */
	private final AESCBCCipher ivCipher;

	public SMCryptoProviderAES(SMKeys smKeys) {
		this(smKeys, new SendSequenceCounterAES());
	}

	public SMCryptoProviderAES(SMKeys smKeys, SendSequenceCounterAES sendSequenceCounter) {
		this.cmac = new AESCmacWithPadding(smKeys.getKMAC(), padding);
		this.smKeys = smKeys;
		this.sendSequenceCounter = sendSequenceCounter;
		this.ivCipher = new AESCBCCipher();
		ivCipher.init(smKeys.getKENC());
	}

	private AESCBCWithPaddingCipher createCipherForSequenceCounter(ByteArray sequenceCounter) throws InvalidCipherTextException {
		final AESCBCWithPaddingCipher paddingCipher = new AESCBCWithPaddingCipher(padding);
		// A new padding cipher is built for each call with IV = ivCipher.encrypt(counter), so each
		// counter value gives its own IV.
		paddingCipher.init(smKeys.getKENC(), ivCipher.encrypt(sequenceCounter));
		return paddingCipher;
	}

	@Override
	public SendSequenceCounterAES getSendSequenceCounter() {
		return sendSequenceCounter;
	}

	@Override
	public PaddingContentIndicatorWithCryptogram computeCryptogram(byte[] data) throws InvalidCipherTextException {
		final ByteArray cryptogram = createCipherForSequenceCounter(getSendSequenceCounter().nextBytes()).encrypt(ImmutableByteArray.of(data));
		return new PaddingContentIndicatorWithCryptogram(cryptogram);
	}

	@Override
	public ByteArray decryptCryptogram(PaddingContentIndicatorWithCryptogram cryptogram) throws InvalidCipherTextException {
		return createCipherForSequenceCounter(getSendSequenceCounter().bytes()).decrypt(cryptogram.getCryptogram());
	}
}

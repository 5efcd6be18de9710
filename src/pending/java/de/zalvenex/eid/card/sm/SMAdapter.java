/*
 * Wraps another Card so that each command goes through secure messaging. The command is encrypted
 * by an SMHandler, sent to the wrapped card, and the reply is passed to the original command's own
 * response handler. The public constructors choose AES or DES crypto and create a send sequence
 * counter or take the one supplied; the DES form with an IV hands it to a new DES counter. Each
 * adapter keeps one handler, and the counter state lives behind it, so commands must pass through
 * one adapter in order.
 */
package de.zalvenex.eid.card.sm;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import logging.Logger2;
import logging.LoggerFactory;

public class SMAdapter implements Card {

	private static final Logger2 LOGGER = LoggerFactory.getLogger(SMAdapter.class);
	private final SMHandler smHandler;
	private final Card card;

	public SMAdapter(Card card, SMKeys keys) {
		this(card, new SMCryptoProviderAES(keys));
	}

	public SMAdapter(Card card, SMKeys keys, ByteArray iv) {
		this(card, new SMCryptoProviderDES(keys, iv));
	}

	public SMAdapter(Card card, SMKeys keys, SendSequenceCounterAES sendSequenceCounter) {
		this(card, new SMCryptoProviderAES(keys, sendSequenceCounter));
	}

	public SMAdapter(Card card, SMKeys keys, SendSequenceCounterDES sendSequenceCounter) {
		this(card, new SMCryptoProviderDES(keys, sendSequenceCounter));
	}

	private SMAdapter(Card card, SMCryptoProvider smCryptoProvider) {
		this.card = card;
		smHandler = new SMHandler(smCryptoProvider);
	}

	public Card getCard() {
		return card;
	}

	@Override
	public <R> R transceive(CommandAPDU<R> rpdu) throws CardLostException, CardProcessingException {
		CommandAPDU encryptedApdu = smHandler.encrypt(rpdu);
		LOGGER.debug(Hex.toHexString(encryptedApdu.getBytes().getBytes()), "Encrypted apdu {}");
		// The wrapped card returns whatever the encrypted command's response handler produced.
		// That value is cast to ResponseAPDU and used as the already unwrapped reply.
		ResponseAPDU decryptedRpdu = (ResponseAPDU) card.transceive(encryptedApdu);
		LOGGER.debugResponse(
				Integer.toHexString(decryptedRpdu.getSW()),
				"Decrypted rpdu sw {} data {}",
				decryptedRpdu.getData().map(new ApduDataHexFormatter()).orElse(null)
		);
		// The original handler sees only the decrypted response, so plain handlers such as the
		// status word check work unchanged under secure messaging.
		return rpdu.getResponseHandler().handle(decryptedRpdu);
	}
}

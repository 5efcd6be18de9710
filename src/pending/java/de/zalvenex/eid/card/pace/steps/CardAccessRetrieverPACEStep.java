/*
 * Performs the first PACE step: it selects the card's master file, reads EF.CardAccess, and passes
 * the parsed file on in a new context. That context wraps the incoming PACEContext and stores
 * EF.CardAccess both locally and in the wrapped context's builder. Every other getter forwards to
 * the wrapped context.
 */
package de.zalvenex.eid.card.pace.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.EFCardAccess;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.bac.apdus.SelectMasterfileBuilder;
import de.zalvenex.eid.card.pace.PACEException;
import de.zalvenex.eid.card.reader.EFCardAccessReader;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.util.List;
import java.util.Map;

import logging.Logger;
import logging.LoggerFactory;

public class CardAccessRetrieverPACEStep {
	private static final Logger LOGGER = LoggerFactory.getLogger(CardAccessRetrieverPACEStep.class);

	public CardAccessRetrieverPACEContext processStep(PACEContext context) throws PACEException, CardLostException {
		try {
			// The context is created before any card exchange but returned only after
			// EF.CardAccess has been stored, so a returned context always carries the file.
			CardAccessRetrieverPACEContext currentContext = new CardAccessRetrieverPACEContext(context);

			LOGGER.info("Select Master File");
			// The master file is selected before the read so that EFCardAccessReader starts from
			// the card's root.
			context.getCard().transceive(new SelectMasterfileBuilder().build());

			LOGGER.info("Reading EFCardAccess");
			EFCardAccess efCardAccess = new EFCardAccessReader(context.getCard()).read();
			currentContext.setEFCardAccess(efCardAccess);
			LOGGER.debug(Hex.toHexString(currentContext.getEfCardAccess().getASN1Encoded()), "EFCardAccess: {}");
			return currentContext;
		} catch (CardProcessingException e) {
			// Card processing errors are rethrown as a PACEException that keeps the original
			// cause.
			throw new PACEException("Unexpected error occured", e);
		}
	}

	/**
	 * The constructor and setter are private, so only processStep can create and fill this
	 * context.
	 */
	public static final class CardAccessRetrieverPACEContext extends PACEContextDelegate {
		private EFCardAccess efCardAccess;

		private CardAccessRetrieverPACEContext(PACEContext pacePreparationContext) {
			super(pacePreparationContext);
		}

		private void setEFCardAccess(EFCardAccess efCardAccess) {
			this.efCardAccess = efCardAccess;
			// The file is also written into the wrapped context's builder, so whatever that
			// builder produces includes EF.CardAccess.
			getPACEContext().getBuilder().eFCardAccess(this.efCardAccess);
		}

		public Card getCard() {
			return getPACEContext().getCard();
		}

		public Optional<CertificateHolderAuthorizationTemplate> getChat() {
			return getPACEContext().getChat();
		}

		public Map<Integer, X9ECParameters> getCurveMapPACE() {
			return getPACEContext().curveMapPACE();
		}

		public EFCardAccess getEfCardAccess() {
			return efCardAccess;
		}

		public UserSecretType getUserSecretType() {
			return getPACEContext().getUserSecretType();
		}

		public List<ASN1ObjectIdentifier> getValidPACEOids() {
			return getPACEContext().validPACEOids();
		}

		public boolean isAcceptStateOneTry() {
			return getPACEContext().isStateOneTryAccepted();
		}

	}
}

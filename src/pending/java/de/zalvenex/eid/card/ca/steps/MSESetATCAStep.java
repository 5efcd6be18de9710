/*
 * Selects chip-authentication parameters on the card. processStep takes the CAInfo list read from
 * EFCardSecurity and keeps the first entry CAInfoValidator accepts. It then sends an MSE:Set AT
 * built from that entry's mechanism reference. It throws ChipAuthenticationException when no entry
 * is valid or the exchange fails. The returned context gives GeneralAuthenticateCAStep the card
 * and the ephemeral public key.
 */
package de.zalvenex.eid.card.ca.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.ca.CAInfo;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;
import de.zalvenex.eid.card.ca.ChipAuthenticationException;
import de.zalvenex.eid.card.ca.apdus.MSESetATBuilder;
import de.zalvenex.eid.card.ca.steps.ReadCardSecurityCAStep.ReadCardSecurityCAContext;
import de.zalvenex.eid.core.support.Optional;

import java.io.IOException;
import java.util.Collection;

import v60.Logger2;
import v60.LoggerFactory;

public class MSESetATCAStep {
    private final static Logger2 LOGGER = LoggerFactory.getLogger(MSESetATCAStep.class);

    private CommandAPDU<Void> buildMSESetAT(Collection<CAInfo> ids, CAInfo caInfo) throws IOException {
        MSESetATBuilder builder = new MSESetATBuilder()
                .cryptographicMechanismReference(caInfo.getCryptographicMechanismReference());
        // The key id goes into the command only when the card lists more than one CAInfo, counting
        // invalid ones too. For example, two entries send the chosen key id, while one entry sends
        // only the mechanism reference.
        if (ids.size() > 1)
            builder.caParameterId(caInfo.getKeyId());
        else
            builder.caParameterId(Optional.empty());
        // Both branches set caParameterId, because the strict builder's build throws
        // IllegalStateException when it was never set, even when empty is meant.
        return builder.build();
    }

    private static ChipAuthenticationException buildNoValidCAInfoException() {
        return new ChipAuthenticationException("No valid CAInfo in EFCardSecurity");
    }

    public MSESetATCAContext processStep(ReadCardSecurityCAContext readCardSecurityCAContext)
            throws ChipAuthenticationException, CardLostException {
        var context = new MSESetATCAContext(readCardSecurityCAContext);
        LOGGER.info("Validating CAInfo");
        var ids = readCardSecurityCAContext.getCaInfos();
        // Validation happens before the try, so a missing valid CAInfo raises its own exception
        // rather than the "Error during CAInfo selection" wrapper.
        var caInfo = new CAInfoValidator(ids).firstValid()
                .orElseThrow(MSESetATCAStep::buildNoValidCAInfoException);
        try {
            LOGGER.info("Select CAInfo parameters with MSE:Set AT for Chip Authentication");
            readCardSecurityCAContext.getCard().transceive(buildMSESetAT(ids, caInfo));
            return context;
        } catch (CardProcessingException | IOException e) {
            throw new ChipAuthenticationException("Error during CAInfo selection", e);
        }
    }

    public static final class MSESetATCAContext extends ChipAuthenticationContextHolder {
        private MSESetATCAContext(ReadCardSecurityCAContext getCardSecurityCAContext) {
            super(getCardSecurityCAContext.getChipAuthenticationContext());
        }

        public Card getCard() {
            return this.getChipAuthenticationContext().getCard();
        }

        public EphemeralPublicKey getEphemeralPublicKey()
        {
            return this.getChipAuthenticationContext().getEphemeralPublicKey();
        }
    }
}

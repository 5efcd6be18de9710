/*
 * Reads EFCardSecurity from the card as the first chip-authentication step. processStep wraps the
 * starting context and reads the file. It stores the file in the shared result builder and keeps
 * its CAInfo list for MSESetATCAStep to choose from. A CardProcessingException becomes a
 * ChipAuthenticationException.
 */
package de.zalvenex.eid.card.ca.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.asn1.ca.CAInfo;
import de.zalvenex.eid.card.asn1.ca.EFCardSecurity;
import de.zalvenex.eid.card.ca.ChipAuthenticationException;
import de.zalvenex.eid.card.reader.EFCardSecurityReader;

import java.util.Collections;
import java.util.List;

import v60.Logger2;
import v60.LoggerFactory;

public class ReadCardSecurityCAStep {
    private static final Logger2 LOGGER = LoggerFactory.getLogger(ReadCardSecurityCAStep.class);

    public ReadCardSecurityCAContext processStep(StartChipAuthenticationContext context)
            throws ChipAuthenticationException, CardLostException {
        try {
            // The new context wraps the same StartChipAuthenticationContext, so what it writes
            // lands in the builder that later steps build from.
            var nextContext = new ReadCardSecurityCAContext(context);
            LOGGER.info("Reading EFCardSecurity");
            EFCardSecurity eFCardSecurity = new EFCardSecurityReader(context.getCard()).read();
            nextContext.applyEFCardSecurity(eFCardSecurity);
            return nextContext;
        } catch (CardProcessingException e) {
            throw new ChipAuthenticationException("Unexpected error occured", e);
        }
    }

    public static final class ReadCardSecurityCAContext extends ChipAuthenticationContextHolder {
        /**
         * Stays null until applyEFCardSecurity runs; getCaInfos needs it set, because
         * Collections.unmodifiableList throws NullPointerException on null.
         */
        private List<CAInfo> caInfos;

        private ReadCardSecurityCAContext(StartChipAuthenticationContext chipAuthenticationContext) {
            super(chipAuthenticationContext);
        }

        private void setEFCardSecurity(EFCardSecurity eFCardSecurity) {
            // The list is kept as returned and only wrapped read-only when fetched, so that view
            // reflects any later change to the underlying list.
            this.caInfos = eFCardSecurity.getCaInfos();
            this.getChipAuthenticationContext().getBuilder().eFCardSecurity(eFCardSecurity);
        }

        public void applyEFCardSecurity(EFCardSecurity eFCardSecurity) {
            setEFCardSecurity(eFCardSecurity);
        }

        public List<CAInfo> getCaInfos() {
            return Collections.unmodifiableList(caInfos);
        }

        public Card getCard() {
            return this.getChipAuthenticationContext().getCard();
        }
    }
}

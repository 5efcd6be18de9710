/*
 * Static checks run against a connected card before protocol steps. The eMRTD and eID checks read
 * EF.DIR through EFDirReader and look for the matching application identifier. The eMRTD check can
 * also probe the card by selecting the application, its EF.COM and the master file. getPINStatus
 * reads the PACE infos from EF.CardAccess, takes the first one the validator accepts and sends an
 * MSE: Set AT for the PIN, returning the resulting secret state.
 */
package de.zalvenex.eid.card;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.NoEMRTDCardException;
import de.zalvenex.eid.card.api.NoEidCardException;
import de.zalvenex.eid.card.asn1.pace.PACEInfo;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.bac.apdus.SelectEFComBuilder;
import de.zalvenex.eid.card.bac.apdus.SelectEMRTDApplicationBuilder;
import de.zalvenex.eid.card.bac.apdus.SelectMasterfileBuilder;
import de.zalvenex.eid.card.pace.PACEInfoValidator;
import de.zalvenex.eid.card.pace.SecretState;
import de.zalvenex.eid.card.pace.apdus.MSESetATBuilder;
import de.zalvenex.eid.card.reader.EFCardAccessReader;
import de.zalvenex.eid.card.reader.EFDirReader;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import v60.Logger2;
import v60.LoggerFactory;

public final class CardUtils {

    public static final String EMRTD_APPLICATION_ID = "A0000002471001";
    private static final String EID_APPLICATION_ID = "E80704007F00070302";

    private static final Logger2 LOGGER = LoggerFactory.getLogger(CardUtils.class);

    private CardUtils() {
        // static utils class
    }

    public static CardProcessingException createNoValidPaceInfoException() {
        return noValidPaceInfoException();
    }

    public static void checkEMRTDCard(Card card) throws NoEMRTDCardException, CardLostException {
        // Stays true unless EF.DIR was read and lacks the eMRTD identifier; only in that case is
        // the selection probe skipped and the card rejected outright.
        boolean needRevertSelect = true;
        try {
            if( !new EFDirReader(card).read().contains(EMRTD_APPLICATION_ID) ) {
                needRevertSelect = false;
                throw new NoEMRTDCardException("Does not contain emrtd application");
            }
        } catch (CardProcessingException e) {
            // An unreadable EF.DIR is not treated as a rejection: the finally block then decides
            // by trying the selections.
            LOGGER.info("Card has invalid or no EF.Dir, but could also be an eMRTD card. Checking for eMRTD application by selecting said application");
        } finally {
            // The three selects run in order, and any failing one ends the check with
            // NoEMRTDCardException; on success the last command sent selects the master file.
            if (needRevertSelect) {
                try {
                    card.transceive(new SelectEMRTDApplicationBuilder().build());
                } catch (CardProcessingException ex) {
                    throw new NoEMRTDCardException("eMRTD application could not be selected", ex);
                }
                try {
                    card.transceive(new SelectEFComBuilder().build());
                } catch (CardProcessingException ex) {
                    throw new NoEMRTDCardException("EF.COM in eMRTD application could not be selected", ex);
                }
                try {
                    card.transceive(new SelectMasterfileBuilder().build());
                } catch (CardProcessingException ex) {
                    throw new NoEMRTDCardException("Could not select Masterfile", ex);
                }
            }
        }
    }

    /**
     * Unlike the eMRTD check, any EF.DIR read failure rejects the card, with no selection
     * fallback.
     */
    public static void checkEidCard(Card card) throws NoEidCardException, CardLostException {
        try {
            if( !new EFDirReader(card).read().contains(EID_APPLICATION_ID) ) {
                throw new NoEidCardException("Does not contain eid application");
            }
        } catch (CardProcessingException e) {
            throw new NoEidCardException("Card has invalid or no EF.Dir", e);
        }
    }

    public static SecretState getPINStatus(List<ASN1ObjectIdentifier> supportedProtocolOIDs,
                                           Map<Integer, X9ECParameters> supportedParameterIDs,
                                           Card card)
            throws CardLostException, CardProcessingException {
        // paceInfos keeps every entry from EF.CardAccess, valid or not; its size, not the number
        // of valid entries, decides below whether a parameter ID is sent.
        List<PACEInfo> paceInfos = new EFCardAccessReader(card).read().getPaceInfos();

        // If the validator accepts none, CardProcessingException is thrown before any command is
        // sent.
        PACEInfo paceInfo = new PACEInfoValidator(supportedProtocolOIDs,
                supportedParameterIDs,
                paceInfos).firstValid()
                .orElseThrow(CardUtils::noValidPaceInfoException);
        try {
            MSESetATBuilder mseReqBuilder = new MSESetATBuilder().cryptographicMechanismReference(paceInfo.getCryptographicMechanismReference());
            // Example: with two PACE infos on the card the chosen one's parameter ID is sent; with
            // a single entry it is omitted.
            if (paceInfos.size() > 1) {
                mseReqBuilder.paceParameterId(Optional.of(paceInfo.getParameterId()));
            } else {
                mseReqBuilder.paceParameterId(Optional.empty());
            }
            mseReqBuilder.chat(Optional.empty());
            mseReqBuilder.secret(UserSecretType.PIN);

            LOGGER.info("Checking pin status");
            // transceive returns the SecretState produced for this command's response.
            return card.transceive(mseReqBuilder.build());
        } catch (IOException e) {
            throw new CardProcessingException("Error during pace info selection", e);
        }
    }

    private static CardProcessingException noValidPaceInfoException() {
        return new CardProcessingException("No valid paceinfo in efcardaccess");
    }
}

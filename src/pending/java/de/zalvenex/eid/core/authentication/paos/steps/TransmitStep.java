/*
 * Carries out a PAOS Transmit request by sending each input APDU to the card in order and
 * collecting the responses. Each response is added before its status is checked, so the result
 * always includes the response that failed. The result is OK only if every APDU passes. The first
 * unacceptable status word, a card processing error or a lost card stops the loop with an error
 * result. A lost card is also flagged in the returned context.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.Case;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;
import de.zalvenex.eid.core.authentication.paos.PAOSUtils;
import de.zalvenex.eid.paos.models.Result;
import de.zalvenex.eid.paos.models.input.InputAPDUInfo;
import de.zalvenex.eid.paos.models.input.Transmit;
import de.zalvenex.eid.paos.models.output.TransmitResponseBuilder;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import v60.Logger2;
import v60.LoggerProvider;

public class TransmitStep {

    private static final Logger2 LOGGER = LoggerProvider.getLogger(TransmitStep.class);

    public TransmitContext processStep(EAC1Step.EAC1Context eac1Context, Transmit transmit) {
        LOGGER.info("Transmitting APDUs");
        TransmitContext transmitContext = new TransmitContext();
        try {
            for (InputAPDUInfo inputAPDUInfo : transmit.getInputAPDUInfos()) {
                LOGGER.trace(Hex.toHexString(inputAPDUInfo.getInputAPDU().getBytes()), "Transmit APDU {}");
                LOGGER.trace(inputAPDUInfo.getAcceptableStatusCodeList(), "Transmit APDU Acceptable Status Codes {}");

                ResponseAPDU responseAPDU = eac1Context.getCard(transmitContext).transceive(new TransmitCommandAPDU(inputAPDUInfo));
                TransmitContext.addResponse(transmitContext, responseAPDU);
                // An empty list accepts any status word. Otherwise the status must match one of
                // the listed prefixes.
                if (!inputAPDUInfo.getAcceptableStatusCodeList().isEmpty() &&
                        !isStatusCodeAccepted(responseAPDU.getSW(), inputAPDUInfo.getAcceptableStatusCodeList())) {
                    TransmitContext.applyResult(transmitContext, PAOSUtils.ECARD_RESULT_ERROR_AL_UNKNOWN);
                    return transmitContext;
                }
            }
            TransmitContext.applyResult(transmitContext, PAOSUtils.ECARD_RESULT_OK);
            return transmitContext;
        } catch (CardProcessingException e) {
            LOGGER.error("Failed to transceive transmit APDU", e);
            TransmitContext.applyResult(transmitContext, PAOSUtils.ECARD_RESULT_ERROR_AL_UNKNOWN);
        } catch (CardLostException e) {
            LOGGER.error("Lost card connection", e);
            TransmitContext.applyResult(transmitContext, PAOSUtils.ECARD_RESULT_ERROR_AL_UNKNOWN);
            // The card-lost flag lets the caller tell a lost card apart from other errors that
            // give the same result code.
            TransmitContext.markCardLost(transmitContext);
        }
        return transmitContext;
    }

    // Accepted codes are hex prefixes of the status word
    private boolean isStatusCodeAccepted(short statusCode, Iterable<String> acceptableStatusCodeList) {
        // %x on a short adds 65536 to negative values and prints lowercase hex without leading
        // zeros. For example, 0x6A82 gives "6a82", which "6a" matches but "6A" does not, and
        // 0x9000 gives "9000".
        String statusCodeHexString = String.format("%x", statusCode);
        for (String acceptableStatusCode : acceptableStatusCodeList) {
            if (statusCodeHexString.startsWith(acceptableStatusCode)){
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the caller's raw APDU bytes unchanged. The CLA, length and case getters throw, so code
     * that inspects them cannot handle this command.
     */
    public static final class TransmitCommandAPDU implements CommandAPDU<ResponseAPDU> {
        private final InputAPDUInfo inputAPDUInfo;

        private TransmitCommandAPDU(InputAPDUInfo inputAPDUInfo) {
            this.inputAPDUInfo = inputAPDUInfo;
        }

        // Response handler body: the response is passed on unchanged
        public static ResponseAPDU passThrough(ResponseAPDU responseAPDU) {
            return responseAPDU;
        }

        @Override
        public ResponseAPDUHandler<ResponseAPDU> getResponseHandler() {
            // Returns a new handler on each call.
            return new TransmitResponseHandler();
        }

        @Override
        public ByteArray getBytes() {
            return inputAPDUInfo.getInputAPDU();
        }

        @Override
        public CLA getCLA() {
            throw new UnsupportedOperationException("Should not be needed for transmit");
        }

        @Override
        public boolean isExtendedLength() {
            throw new UnsupportedOperationException("Should not be needed for transmit");
        }

        @Override
        public Case getCase() {
            throw new UnsupportedOperationException("Should not be needed for transmit");
        }
    }

    /**
     * Collects everything the Transmit response needs in one builder. Responses are appended in
     * order, and the result is set last by processStep.
     */
    public static final class TransmitContext {

        private final TransmitResponseBuilder transmitResponseBuilder = new TransmitResponseBuilder();

        /**
         * Starts false and only becomes true through markCardLost.
         */
        private boolean cardLost;

        private void addTransmitResponse(ResponseAPDU responseAPDU) {
            transmitResponseBuilder.addResponseAPDU(responseAPDU);
        }

        private void setResult(Result result) {
            transmitResponseBuilder.result(result);
        }

        private void cardLost() {
            cardLost = true;
        }

        public boolean getCardLost() {
            return cardLost;
        }

        public TransmitResponseBuilder getTransmitResponseBuilder() {
            return transmitResponseBuilder;
        }

        /**
         * The static wrappers give access to the private mutators, so only code that knows the
         * context changes it this way.
         */
        public static void addResponse(TransmitContext transmitContext, ResponseAPDU responseAPDU) {
            transmitContext.addTransmitResponse(responseAPDU);
        }


        public static void markCardLost(TransmitContext transmitContext) {
            transmitContext.cardLost();
        }

        public static void applyResult(TransmitContext transmitContext, Result result) {
            transmitContext.setResult(result);
        }
    }
}

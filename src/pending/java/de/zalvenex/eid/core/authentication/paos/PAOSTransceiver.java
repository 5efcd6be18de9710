/*
 * Sends each outgoing PAOS message through PAOSClient and parses the reply into the expected input
 * type, keeping the conversation chained. Every outgoing message gets a fresh "urn:" message ID
 * and, once a reply has been parsed, a RelatesTo pointing at that reply's ID. The stop flag is
 * checked before sending and after receiving, so a stop request lands between round trips. Each
 * public method pairs a writer selector with a parser selector, and the order the steps call them
 * follows the server's message sequence.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.cz.msebera.android.httpclient.HttpException;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.Stoppable;
import de.zalvenex.eid.core.authentication.paos.steps.EAC1Step;
import de.zalvenex.eid.core.authentication.paos.steps.EAC2Step;
import de.zalvenex.eid.core.authentication.paos.steps.InitPAOSStep;
import de.zalvenex.eid.core.authentication.paos.steps.StartPAOSStep;
import de.zalvenex.eid.core.authentication.paos.steps.TransmitStep;
import de.zalvenex.eid.core.support.Function;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.support.ThrowingFunction;
import de.zalvenex.eid.paos.models.input.EAC1InputType;
import de.zalvenex.eid.paos.models.input.EAC2InputType;
import de.zalvenex.eid.paos.models.input.EACAdditionalInputType;
import de.zalvenex.eid.paos.models.input.PAOSHeader;
import de.zalvenex.eid.paos.models.input.StartPAOSResponse;
import de.zalvenex.eid.paos.models.output.EAC2OutputTypeBuilder;
import de.zalvenex.eid.paos.models.output.PAOSOutType;
import de.zalvenex.eid.paos.models.output.ResultResponseBuilder;
import de.zalvenex.eid.paos.parser.PAOSParser;
import de.zalvenex.eid.paos.serializer.PAOSWriter;

import java.io.IOException;
import java.security.SecureRandom;

/*
 * The int passed to PAOSWriteDispatcher and PAOSParseDispatcher selects which
 * writer or parser method is used for the respective message type.
 */
class PAOSTransceiver extends Stoppable.StopReceiver {

	private static final String MESSAGE_ID_PREFIX = "urn:";

	private final SecureRandom secureRandom;
	private final PAOSClient paosClient;
	private final PAOSParser paosParser;
	private final PAOSWriter paosWriter;

	/**
	 * Stays null until the first reply parses successfully, so the first message sent carries no
	 * RelatesTo; a failed parse leaves it unchanged.
	 */
	private String lastMessageId;

	public PAOSTransceiver(Stoppable stoppable, SecureRandom secureRandom, InitPAOSStep.InitPAOSContext initPAOSContext) {
		super(stoppable);
		this.secureRandom = secureRandom;
		paosClient = initPAOSContext.getPaosClient();
		paosParser = initPAOSContext.getPaosParser();
		paosWriter = initPAOSContext.getPaosWriter();
	}

	private String newMessageID() {
		// Gives "urn:" plus 64 hex characters from 32 random bytes, 68 characters in all.
		return MESSAGE_ID_PREFIX + PAOSUtils.generateRandomID(secureRandom);
	}

	private <R extends PAOSHeader> R parse(ThrowingFunction<String, R, IOException> parse, String paos) throws InvalidPAOSMessageException {
		try {
			R header = parse.apply(paos);
			lastMessageId = header.getMessageId();
			return header;
		} catch (IOException ex) {
			// When the reply is not the expected type, it is tried as a StartPAOSResponse, which
			// the server can send early to end the exchange. If that parses, the thrown exception
			// carries it so callers can read the server's result. If it also fails, the original
			// parse error is kept as the cause.
			try {
				StartPAOSResponse startPAOSResponse = paosParser.parseStartPAOSResponse(paos);
				throw new InvalidPAOSMessageException("Wild start paos response appeared", startPAOSResponse, ex);
			} catch (IOException ioException) {
				throw new InvalidPAOSMessageException("Invalid response", ex);
			}
		}

	}

	private <T extends PAOSOutType, R extends PAOSHeader> R transceive(Function<T, String> write, ThrowingFunction<String, R, IOException> parse, T paosOut) throws PAOSTransceiveException, InvalidPAOSMessageException, StopException {
		shouldStop();
		// The ID is set before serializing because the writer encodes it into the header.
		paosOut.setMessageId(newMessageID());
		if (lastMessageId != null) {
			paosOut.setRelatesTo(lastMessageId);
		}
		String result = transceive(write, paosOut);
		shouldStop();
		return parse(parse, result);
	}

	public StartPAOSResponse eacError() throws PAOSTransceiveException, InvalidPAOSMessageException, StopException {
		// Reports an unknown application-layer error to the server and expects the closing
		// StartPAOSResponse back.
		return (StartPAOSResponse) transceive(new PAOSWriteDispatcher(paosWriter, 2), new PAOSParseDispatcher(paosParser, 2), new ResultResponseBuilder().result(PAOSUtils.ECARD_RESULT_ERROR_AL_UNKNOWN).build());
	}

	public EAC2InputType transceiveEAC1(EAC1Step.EAC1Context eac1Context) throws InvalidPAOSMessageException, PAOSTransceiveException, PAOSException, StopException {
		// An IOException reaching here, for example from building the EAC1 output, is rethrown as
		// PAOSException with the original as its cause.
		try {
			return (EAC2InputType) transceive(new PAOSWriteDispatcher(paosWriter, 1), new PAOSParseDispatcher(paosParser, 1), eac1Context.getEac1OutputTypeBuilder().result(PAOSUtils.ECARD_RESULT_OK).build());
		} catch (IOException e) {
			throw new PAOSException("Failed to build eac1outputtype", e);
		}
	}

	public de.zalvenex.eid.paos.models.input.Transmit transceiveEAC2(EAC2Step.EAC2Context eac2Context) throws PAOSTransceiveException, InvalidPAOSMessageException, StopException {
		return (de.zalvenex.eid.paos.models.input.Transmit) transceive(new PAOSWriteDispatcher(paosWriter, 0), new PAOSParseDispatcher(paosParser, 0), eac2Context.getEac2OutputTypeBuilder().result(PAOSUtils.ECARD_RESULT_OK).build());
	}

	public EACAdditionalInputType transceiveEACAdditionalInputType(EAC1Step.EAC1Context eac1Context) throws InvalidPAOSMessageException, PAOSTransceiveException, StopException {
		// Uses the EAC2 output writer with only the terminal-authentication challenge filled and
		// all other optional parts empty, then parses the reply as EACAdditionalInputType.
		EAC2OutputTypeBuilder eac2OutputTypeBuilder = new EAC2OutputTypeBuilder()
				.efCardSecurity(Optional.empty())
				.authenticationToken(Optional.empty())
				.nonce(Optional.empty())
				.challenge(Optional.of(eac1Context.getTaStep().getChallenge()))
				.result(PAOSUtils.ECARD_RESULT_OK);
		return (EACAdditionalInputType) transceive(new PAOSWriteDispatcher(paosWriter, 0), new PAOSParseDispatcher(paosParser, 3), eac2OutputTypeBuilder.build());
	}

	public EAC1InputType transceiveStartPaos(InitPAOSStep.InitPAOSContext initPAOSContext, StartPAOSStep.StartPAOSContext startPAOSContext) throws InvalidPAOSMessageException, PAOSTransceiveException, StopException {
		// Uses the writer and parser from the given init context rather than the fields. The slot
		// and context handles are fresh 64-hex random IDs on each call.
		return (EAC1InputType) transceive(
				new PAOSWriteDispatcher(initPAOSContext.getPaosWriter(), 4),
				new PAOSParseDispatcher(initPAOSContext.getPaosParser(), 4),
				startPAOSContext.getStartPAOSBuilder().slotHandle(PAOSUtils.generateRandomID(secureRandom)).contextHandle(PAOSUtils.generateRandomID(secureRandom)).build()
		);
	}

	public StartPAOSResponse transceiveTransmit(TransmitStep.TransmitContext transmitContext) throws PAOSTransceiveException, InvalidPAOSMessageException, StopException {
		// Shares parser selector 2 with eacError because both expect the closing
		// StartPAOSResponse.
		return (StartPAOSResponse) transceive(new PAOSWriteDispatcher(paosWriter, 3), new PAOSParseDispatcher(paosParser, 2), transmitContext.getTransmitResponseBuilder().build());
	}

	private <T extends PAOSOutType> String transceive(Function<T, String> write, T paosOut) throws PAOSTransceiveException {
		try {
			// An unexpected HTTP status from PAOSClient arrives here as IOException and is wrapped
			// like any transport failure.
			return paosClient.sendWithBody(write.apply(paosOut));
		} catch (HttpException | IOException e) {
			throw new PAOSTransceiveException("Failed to transceive request", e);
		}
	}
}

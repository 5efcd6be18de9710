/*
 * Changes a changeable password on the card. PACE runs first with the current password, with a CAN
 * supplier alongside it. The user is then asked for a new PIN, which is sent in a change-PIN
 * command over the card that PACE returned. The constructor wires one
 * ChangeablePasswordPaceExecutor from callback-helper suppliers, a chat supplier that yields null,
 * and the looper's card supplier. Success ends in callDone, and callback, card or PACE failures
 * end in callError.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.pwd.ChangePinBuilder;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;
import de.zalvenex.eid.core.api.passwords.ChangeablePassword;
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;
import de.zalvenex.eid.core.api.process.ChangePasswordContext;
import de.zalvenex.eid.core.callback.CallbackException;
import de.zalvenex.eid.core.callback.CallbackManager;
import de.zalvenex.eid.core.callback.ExtendedPasswordCallbackHelper;
import de.zalvenex.eid.core.pace.ChangeablePasswordPaceExecutor;
import de.zalvenex.eid.core.pace.PaceChatSupplier;
import de.zalvenex.eid.core.pace.PaceExecutionException;
import de.zalvenex.eid.core.pace.PaceExecutionResult;
import de.zalvenex.eid.core.pace.PacePasswordSupplier;
import de.zalvenex.eid.core.passwords.PasswordUtils;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.eid.core.support.ThrowingSupplier;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import logging.Logger2;
import logging.LoggerFactory;

public class ChangePasswordProcess<P extends ChangeablePassword>
	extends CardLoopingRunnable
{
	private static final Logger2 LOGGER = LoggerFactory.getLogger(ChangePasswordProcess.class);

	private final CoreProcessImpl.ProcessContext processContext;

	private final ChangePasswordContext<P> pinChangeContext;
	private final ChangeablePasswordPaceExecutor<P> paceExecutor;
	private final ExtendedPasswordCallbackHelper<P> passwordCallbackHelper;

	public ChangePasswordProcess(CoreProcessImpl.ProcessContext processContext,
		ChangePasswordContext<P> pinChangeContext)
	{
		super(processContext, pinChangeContext);
		this.processContext = processContext;

		this.pinChangeContext = pinChangeContext;
		final CallbackManager callbackManager = processContext.getCallbackManager();
		// Must be assigned before the suppliers below are created: a bound method reference
		// evaluates its receiver at once and would throw NullPointerException on a null field.
		this.passwordCallbackHelper = new ExtendedPasswordCallbackHelper<>(callbackManager, pinChangeContext);

		PacePasswordSupplier<P> pinPassPiceSupplier = createPacePasswordSupplier();
		PacePasswordSupplier<CardAccessNumber> canPassPiceSupplier = createPaceCanSupplier();
		// No chat is requested for this PACE run; the supplier always returns null.
		PaceChatSupplier noDGPACEChatSupplier = () -> null;

		// Valid here because the superclass constructor has already built the card-lost looper.
		final ThrowingSupplier<Card, CardLostException> cardSupplier = getCardSupplier();

		Supplier<Boolean> stopped = processContext.getStoppable()::isStop;
		SecureRandom secureRandom = processContext.getSecureRandom();
		List<ASN1ObjectIdentifier> validPaceOids = pinChangeContext.validPACEOids();
		Map<Integer, X9ECParameters> curveMap = pinChangeContext.curveMapPACE();

		this.paceExecutor = new ChangeablePasswordPaceExecutor<>(cardSupplier,
			stopped,
			noDGPACEChatSupplier,
			pinPassPiceSupplier,
			canPassPiceSupplier,
			secureRandom,
			validPaceOids,
			curveMap);
	}

	private PacePasswordSupplier<CardAccessNumber> createPaceCanSupplier()
	{
		return new PacePasswordSupplier<>(passwordCallbackHelper::canRetry,
			triesLeft -> passwordCallbackHelper.canWrong());
	}

	private PacePasswordSupplier<P> createPacePasswordSupplier()
	{
		return new PacePasswordSupplier<>(passwordCallbackHelper::pinRetry, passwordCallbackHelper::newPinRetry);
	}

	@Override
	public void loop()
		throws CardLostException, StopException
	{

		try
		{
			LOGGER.info("Creating pin pace executor");

			final Card card = runPace().getCard();

			// Checked again after PACE, so a stop requested during the exchange aborts before the
			// user is prompted for a new PIN.
			if (processContext.getStoppable().isStop())
			{
				throw new StopException();
			}

			LOGGER.info("creating and sending change pin apdu");
			final PersonalIdentificationNumber newPin = askForNewPin(); // interruptible
			try
			{
				// The new PIN's secret goes into the change command; the finally block wipes the
				// PIN even when transceive throws.
				card.transceive(new ChangePinBuilder().newSecret(PasswordUtils.getSecret(newPin)).build());
			}
			finally
			{
				PasswordUtils.clear(newPin);
			}
			LOGGER.info("Changed pin");
			getCallbackHelper().callDone();
		}
		catch (CallbackException | CardProcessingException e)
		{
			LOGGER.error("Error during pin change", e);
			getCallbackHelper().callError();
		}
		catch (PaceExecutionException e)
		{
			// A PACE failure is reported as a plain error; CardLostException and StopException are
			// not caught and leave loop() to its caller.
			LOGGER.info("PIN Pace failed");
			getCallbackHelper().callError();
		}
	}

	private PersonalIdentificationNumber askForNewPin()
		throws StopException, CallbackException
	{
		LOGGER.info("Calling new password required");
		final CallbackManager callbackManager = processContext.getCallbackManager();

		// The function maps the consumer supplied by the callback manager to a runnable that
		// invokes the new-PIN callback with it; the manager's result is the PIN.
		final PersonalIdentificationNumber newpin = callbackManager.call(
			consumer -> () -> pinChangeContext.newPinCallback().onNewPinRequired(consumer));
		return PasswordUtils.copyAndClear(newpin);
	}

	@Override
	public void clearPassword()
	{
		// Called from the superclass's finally block, so the executor's current password is wiped
		// however the process ends.
		PasswordUtils.clear(paceExecutor.getCurrentPassword());
	}

	public PaceExecutionResult runPace()
		throws CardLostException, PaceExecutionException, StopException
	{
		return paceExecutor.execute();
	}
}

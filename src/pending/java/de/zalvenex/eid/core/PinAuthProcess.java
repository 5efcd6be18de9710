/*
 * Runs an authentication whose PACE step uses the PIN, and gives the base AuthProcess a factory
 * for PACE executors. Each build creates a ChangeablePasswordPaceExecutor with two password
 * suppliers from the same extended callback helper, one for the PIN and one for the CAN. It also
 * passes the process stop flag, the shared SecureRandom, the allowed PACE OIDs and the curve map.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;
import de.zalvenex.eid.core.api.process.PinAuthContext;
import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.core.callback.ExtendedPasswordCallbackHelper;
import de.zalvenex.eid.core.pace.BasePaceExecutor;
import de.zalvenex.eid.core.pace.ChangeablePasswordPaceExecutor;
import de.zalvenex.eid.core.pace.PaceChatSupplier;
import de.zalvenex.eid.core.pace.PacePasswordSupplier;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.eid.core.support.ThrowingSupplier;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

public class PinAuthProcess
	extends AuthProcess
{
	/**
	 * Created in the constructor; every executor built later gets new suppliers that call back
	 * into this one helper.
	 */
	private final ExtendedPasswordCallbackHelper<PersonalIdentificationNumber> passwordCallbackHelper;

	public PinAuthProcess(CoreProcessImpl.ProcessContext processContext, PinAuthContext context)
	{
		super(processContext, context, UserSecretType.PIN);
		this.passwordCallbackHelper = new ExtendedPasswordCallbackHelper<>(processContext.getCallbackManager(), context);
	}

	@Override
	public PAOSContext.PaceExecutorSupplier createPaceExecutor(
		CoreProcessImpl.ProcessContext processContext,
		List<ASN1ObjectIdentifier> list,
		Map<Integer, X9ECParameters> map)
	{
		// The second lambda argument is forwarded as the chat supplier; building waits until the
		// returned supplier is invoked.
		return (supplier, stop) -> buildPaceExecutor(processContext, list, map, supplier, stop);
	}

	BasePaceExecutor<PersonalIdentificationNumber> buildPaceExecutor(
		CoreProcessImpl.ProcessContext processContext,
		List<ASN1ObjectIdentifier> validPACEOids,
		Map<Integer, X9ECParameters> curveMap,
		ThrowingSupplier<Card, CardLostException> cardSupplier,
		PaceChatSupplier paceChatSupplier)
	{
		// A method reference, so the executor reads the live stop flag on each check.
		final Supplier<Boolean> stopped = processContext.getStoppable()::isStop;
		final PacePasswordSupplier<PersonalIdentificationNumber> passwordSupplier =
			createPacePasswordSupplier();
		final PacePasswordSupplier<CardAccessNumber> canSupplier = createPaceCanSupplier();
		final SecureRandom secureRandom = processContext.getSecureRandom();
		return new ChangeablePasswordPaceExecutor<>(cardSupplier,
			stopped,
			paceChatSupplier,
			passwordSupplier,
			canSupplier,
			secureRandom,
			validPACEOids,
			curveMap);
	}

	private PacePasswordSupplier<PersonalIdentificationNumber> createPacePasswordSupplier()
	{
		return new PacePasswordSupplier<>(passwordCallbackHelper::pinRetry, passwordCallbackHelper::newPinRetry);
	}

	private PacePasswordSupplier<CardAccessNumber> createPaceCanSupplier()
	{
		return new PacePasswordSupplier<>(passwordCallbackHelper::canRetry,
			triesLeft -> passwordCallbackHelper.canWrong());
	}
}

/*
 * Runs an authentication whose PACE step is keyed with the card access number, and gives the base
 * AuthProcess a factory for PACE executors. Nothing is built until that factory receives a card
 * supplier and a chat supplier. Each build then combines the process stop flag, the shared
 * SecureRandom, the allowed PACE OIDs, the curve map and a password supplier backed by the
 * callback helper into an executor whose password cannot be changed.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;
import de.zalvenex.eid.core.api.process.CanAuthContext;
import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.core.callback.PasswordCallbackHelper;
import de.zalvenex.eid.core.pace.BasePaceExecutor;
import de.zalvenex.eid.core.pace.PaceChatSupplier;
import de.zalvenex.eid.core.pace.PacePasswordSupplier;
import de.zalvenex.eid.core.pace.UnchangeablePasswordPaceExecutor;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.eid.core.support.ThrowingSupplier;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

public class CanAuthProcess
	extends AuthProcess
{
	/**
	 * Built once per process from the callback manager and the CAN context; its retry and
	 * wrong-password methods feed every executor built later.
	 */
	private final PasswordCallbackHelper<CardAccessNumber> passwordCallbackHelper;

	public CanAuthProcess(CoreProcessImpl.ProcessContext context, CanAuthContext canAuthContext)
	{
		super(context, canAuthContext, UserSecretType.CAN);
		this.passwordCallbackHelper = new PasswordCallbackHelper<>(context.getCallbackManager(), canAuthContext);
	}

	@Override
	public PAOSContext.PaceExecutorSupplier createPaceExecutor(
		CoreProcessImpl.ProcessContext processContext,
		List<ASN1ObjectIdentifier> validPACEOids,
		Map<Integer, X9ECParameters> curveMap)
	{
		// The second lambda argument is forwarded as the chat supplier despite its name; the
		// executor is only built when the returned supplier is invoked.
		return (supplier, stop) -> buildPaceExecutor(processContext, validPACEOids, curveMap, supplier, stop);
	}

	BasePaceExecutor<CardAccessNumber> buildPaceExecutor(
		CoreProcessImpl.ProcessContext processContext,
		List<ASN1ObjectIdentifier> validPACEOids,
		Map<Integer, X9ECParameters> curveMap,
		ThrowingSupplier<Card, CardLostException> cardThrowingSupplier,
		PaceChatSupplier paceChatSupplier)
	{
		// A method reference rather than a snapshot, so the executor sees a stop() that happens
		// after it was built.
		final Supplier<Boolean> stopped = processContext.getStoppable()::isStop;
		final PacePasswordSupplier<CardAccessNumber> passwordSupplier = createPacePasswordSupplier();
		final SecureRandom secureRandom = processContext.getSecureRandom();
		return new UnchangeablePasswordPaceExecutor<>(
			cardThrowingSupplier,
			stopped,
			paceChatSupplier,
			passwordSupplier,
			secureRandom,
			validPACEOids,
			curveMap);
	}

	private PacePasswordSupplier<CardAccessNumber> createPacePasswordSupplier()
	{
		// A new supplier is made for each executor build, but every one of them calls back into
		// the same helper.
		return new PacePasswordSupplier<>(passwordCallbackHelper::canRetry, passwordCallbackHelper::canWrong);
	}
}

/*
 * Base for processes that work on the card through a CardLostLooper. process() hands this object
 * to the looper as its CardLooper and turns the two unrecoverable card failures into error
 * callbacks. It then clears the password however processing ends. Subclasses supply loop() and
 * clearPassword(), and take the looper's card supplier for their executors.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProviderException;
import de.zalvenex.eid.card.api.ELNotSupportedException;
import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.process.BaseContext;
import de.zalvenex.eid.core.callback.CallbackHelper;
import de.zalvenex.eid.core.card.CardLostLooper;
import de.zalvenex.eid.core.support.ThrowingSupplier;

import logging.Logger2;
import logging.LoggerFactory;

abstract class CardLoopingRunnable
	extends CoreProcessRunnable
	implements CardLostLooper.CardLooper
{
	private static final Logger2 LOGGER = LoggerFactory.getLogger(CardLoopingRunnable.class);

	private final CallbackHelper callbackHelper;
	private final CardLostLooper cardLostLooper;

	public CardLoopingRunnable(CoreProcessImpl.ProcessContext processContext,
		BaseContext<? extends ResultCallback> baseContext)
	{
		this.callbackHelper = new CallbackHelper(processContext.getCallbackManager(), baseContext);
		this.cardLostLooper = new CardLostLooper(processContext.getStoppable(),
			baseContext.cardProvider(),
			callbackHelper,
			baseContext.config().getCardConnectionVerifier());
	}

	@Override
	public void process()
		throws StopException
	{
		try
		{
			cardLostLooper.run(this);
		}
		catch (final CardProviderException e)
		{
			LOGGER.error("CardLostLooper received unrecoverable card provider exception", e);
			callbackHelper.callError();
		}
		catch (final ELNotSupportedException e)
		{
			LOGGER.error("Extended Length not supported by device", e);
			callbackHelper.callExtendedLengthNotSupported();
		}
		finally
		{
			// Runs on every exit, including a StopException or runtime exception travelling on to
			// CoreProcessRunnable.run(), so the subclass wipes its password on each path.
			clearPassword();
		}
	}

	abstract public void clearPassword();

	@Override
	public CallbackHelper getCallbackHelper()
	{
		return callbackHelper;
	}

	/**
	 * Subclass constructors may call this, because the looper is assigned in this constructor
	 * before theirs continues.
	 */
	public ThrowingSupplier<Card, CardLostException> getCardSupplier()
	{
		return cardLostLooper.getCardSupplier();
	}
}

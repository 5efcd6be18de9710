package de.zalvenex.eid.core;

import de.zalvenex.eid.core.callback.CallbackHelper;

import logging.Logger2;
import logging.LoggerFactory;

/**
 * Outer wrapper around core layer process Runnables.
 * 
 * Calls concrete process in {@link CoreProcessRunnable#process()}.
 * 
 * Receives exceptions and notifies callbackhelper accordingly.
 */
public abstract class CoreProcessRunnable
	implements Runnable
{
	private static final Logger2 LOGGER = LoggerFactory.getLogger(CoreProcessRunnable.class);

	@Override
	public final void run()
	{
		try
		{
			// Only StopException and runtime exceptions are mapped here; checked exceptions must
			// be handled by process() itself.
			process();
		}
		catch (final StopException stop)
		{
			LOGGER.info("Stopping");
			// A stop becomes the stopped callback, not the error callback, so the upper layer can
			// tell a cancel from a failure.
			getCallbackHelper().callStopped();
		}
		catch (final RuntimeException e)
		{
			LOGGER.error("Caught runtime exception", e);
			getCallbackHelper().callError();
		}
	}

	/**
	 * @return generic callback helper to notify upper layer of exceptions.
	 */
	public abstract CallbackHelper getCallbackHelper();

	/**
	 * Process implementation.
	 * 
	 * {@link CoreProcessRunnable#run()} calls this method and handles exceptions thereafter.
	 * 
	 * @throws StopException
	 *             error or cancel of process
	 */
	public abstract void process()
		throws StopException;
}

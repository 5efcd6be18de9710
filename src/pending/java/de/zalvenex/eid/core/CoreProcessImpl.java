/*
 * Runs one core process on its own thread and lets callers stop it. The constructor builds the
 * shared ProcessContext from this object as stop source, a callback manager with the configured
 * timeout and handler, and the SecureRandom. It then gets the runnable from the factory and wraps
 * it in a thread that closes the card provider once the runnable returns.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.process.BaseContext;
import de.zalvenex.eid.core.api.process.CoreProcess;
import de.zalvenex.eid.core.callback.CallbackManager;
import de.zalvenex.eid.core.support.Function;

import java.security.SecureRandom;

import logging.Logger2;
import logging.LoggerFactory;

public final class CoreProcessImpl
	extends Stoppable
	implements CoreProcess
{
	private static final Logger2 LOGGER = LoggerFactory.getLogger(CoreProcessImpl.class);

	private final Thread thread;
	private final BaseContext<? extends ResultCallback> context;
	private final ProcessContext processContext;

	public CoreProcessImpl(BaseContext<? extends ResultCallback> context,
		Function<ProcessContext, CoreProcessRunnable> runnableSupplier)
	{
		// Uses a fresh default SecureRandom; the other constructor lets callers inject one.
		this(context, runnableSupplier, new SecureRandom());
	}

	public CoreProcessImpl(BaseContext<? extends ResultCallback> context,
		Function<ProcessContext, CoreProcessRunnable> runnableSupplier,
		SecureRandom secureRandom)
	{
		this.processContext = new ProcessContext(this, new CallbackManager(context.config()
			.getCallbackTimeoutMs(),
			context.callbackHandler()), secureRandom);
		this.context = context;
		final CoreProcessRunnable runnable = runnableSupplier.apply(processContext);
		this.thread = new Thread(() -> {
			runnable.run();
			context.cardProvider()
				.close();
		});
	}

	@Override
	public boolean isRunning()
	{
		return thread.isAlive();
	}

	@Override
	public void start()
	{
		// A thread that has ended is not alive either, so a start() after completion reaches
		// thread.start() and Java throws IllegalThreadStateException; a process runs at most once.
		if (thread.isAlive())
		{
			LOGGER.info("Process already started");
		}
		else
		{
			LOGGER.info("Starting process");
			thread.start();
		}
	}

	@Override
	public void stop()
	{
		if (isStop())
		{
			LOGGER.info("Process already stopped");
		}
		else
		{
			LOGGER.info("Stopping process");

			// The flag is set before the card provider closes and the thread is interrupted, so
			// code woken by either finds isStop() true.
			super.stop();

			context.cardProvider().close();
			processContext.getCallbackManager().stop();

			// Interrupt the process thread
			this.thread.interrupt();
		}
	}

	public final static class ProcessContext
	{
		private final Stoppable stoppable;
		private final CallbackManager callbackManager;
		private final SecureRandom secureRandom;

		public ProcessContext(CoreProcessImpl coreProcess, CallbackManager callbackManager, SecureRandom secureRandom)
		{
			// Public callers can only pass a CoreProcessImpl as stop source; the cast selects the
			// private constructor.
			this((Stoppable) coreProcess, callbackManager, secureRandom);
		}

		private ProcessContext(Stoppable stoppable, CallbackManager callbackManager, SecureRandom secureRandom)
		{
			this.stoppable = stoppable;
			this.callbackManager = callbackManager;
			this.secureRandom = secureRandom;
		}

		public CallbackManager getCallbackManager()
		{
			return callbackManager;
		}

		public SecureRandom getSecureRandom()
		{
			return secureRandom;
		}

		public Stoppable getStoppable()
		{
			return stoppable;
		}
	}
}

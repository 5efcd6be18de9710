/*
 * Sends callback tasks through a CallbackDispatcher and, for callbacks that must answer, waits for
 * a value delivered to a SafeConsumer. Each waiting call registers its consumer in a shared list
 * so stop() can call stop on every registered one. Once stopped, new waiting calls throw
 * StopException before anything is dispatched.
 */
package de.zalvenex.eid.core.callback;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.core.support.Function;
import de.zalvenex.eid.core.support.Optional;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class CallbackManager {

	private static final v60.b_2 LOGGER = v60.d_2.b(CallbackManager.class);

	/**
	 * CopyOnWriteArrayList lets stop() iterate while other threads add and remove consumers
	 * without ConcurrentModificationException.
	 */
	private final Collection<SafeConsumer<?>> safeConsumers = new CopyOnWriteArrayList<>();

	private final long callbackTimeoutMS;

	private final CallbackDispatcher callbackDispatcher;

	private final AtomicBoolean stop;

	public CallbackManager(long callbackTimeoutMS, CallbackDispatcher callbackDispatcher) {
		this.callbackTimeoutMS = callbackTimeoutMS;
		this.callbackDispatcher = callbackDispatcher;
		this.stop = new AtomicBoolean();
	}

	/**
	 * The fire-only form is synchronized on this, so concurrent callers dispatch one at a time; it
	 * neither checks the stop flag nor returns an answer.
	 */
	public synchronized void call(Runnable runnable) {
		callbackDispatcher.dispatch(runnable);
	}

	public void stop() {
		LOGGER.info("Stopping all callback consumers");
		// The check-and-add in the waiting call holds the same lock, so each consumer is either
		// registered before stop runs, and stopped by it, or sees the flag and throws.
		synchronized (stop) {
			stop.set(true);
			for (final SafeConsumer<?> safeConsumer : safeConsumers) {
				safeConsumer.stop();
			}
		}
	}

	public <R> R call(Function<Consumer<R>, Runnable> function) throws CallbackException, StopException {
		final SafeConsumer<R> callbackConsumer = new SafeConsumer<R>(callbackTimeoutMS);
		synchronized (stop) {
			if (stop.get()) {
				throw new StopException();
			}
			safeConsumers.add(callbackConsumer);
		}
		try {
			LOGGER.info("Firing callback");
			// function.apply receives the waiting consumer and must return the Runnable that will
			// deliver the answer to it; the result is read from that consumer after dispatch.
			callbackDispatcher.dispatch(function.apply(callbackConsumer));
			LOGGER.info("Waiting for callback result");
			final Optional<R> result = Optional.ofNullable(callbackConsumer.getResult());
			// The stop flag is checked again after the wait, so a stop that happens meanwhile wins
			// even when a value arrived; otherwise a null result becomes the missing-result
			// CallbackException.
			if (stop.get()) {
				throw new StopException();
			} else {
				return result.orElseThrow(CallbackManager::missingResultException);
			}
		} finally {
			// Runs on every exit path, so finished or failed calls leave no consumer for stop() to
			// reach.
			safeConsumers.remove(callbackConsumer);
		}
	}

	private static CallbackException missingResultException() {
		return new CallbackException("Missing callback result");
	}

}

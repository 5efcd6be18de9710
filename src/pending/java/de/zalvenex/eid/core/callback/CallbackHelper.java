/*
 * Sends card-status and process-result notifications for a running process through a
 * CallbackManager. Each public method logs a message and passes a task to the manager's fire-only
 * call. Card events become a CardStatusTask built from the context's cardStatusCallback, and
 * result events a CallbackHelperTask built around this helper, each with its own integer code.
 * Subclasses reach the same manager through getCallbackManager.
 */
package de.zalvenex.eid.core.callback;

import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.process.BaseContext;

public class CallbackHelper {

	private static final v60.b_2 LOGGER = v60.d_2.b(CallbackHelper.class);

	private final CallbackManager callbackManager;

	private final BaseContext<? extends ResultCallback> context;

	public CallbackHelper(CallbackManager callbackManager, BaseContext<? extends ResultCallback> context) {
		this.callbackManager = callbackManager;
		this.context = context;
	}

	public void callCardFound() {
		LOGGER.info("Calling card found");
		// cardStatusCallback is looked up on the context for every notification rather than stored
		// at construction.
		callbackManager.call(new CardStatusTask(context.cardStatusCallback(), 2));
	}

	public void callCardLost() {
		LOGGER.info("Calling card lost");
		callbackManager.call(new CardStatusTask(context.cardStatusCallback(), 1));
	}

	public void callDone() {
		LOGGER.info("Calling done");
		// CardStatusTask codes 0 to 5 and CallbackHelperTask codes 0 to 3 are each used by exactly
		// one method here, so reusing a code would make two methods send the same task.
		callbackManager.call(new CallbackHelperTask(CallbackHelper.this, 2));
	}

	public void callError() {
		LOGGER.info("Calling error");
		callbackManager.call(new CallbackHelperTask(CallbackHelper.this, 3));
	}

	public void callExtendedLengthNotSupported() {
		LOGGER.info("Calling EL not supported");
		callbackManager.call(
				new CallbackHelperTask(CallbackHelper.this, 1));
	}

	public void callStopped() {
		LOGGER.info("Calling stopped");
		callbackManager.call(new CallbackHelperTask(CallbackHelper.this, 0));
	}

	public void callWaitingForCard() {
		LOGGER.info("Calling waiting for card");
		callbackManager.call(new CardStatusTask(context.cardStatusCallback(), 4));
	}

	public void callWrongCard() {
		LOGGER.info("Calling wrong card");
		callbackManager.call(new CardStatusTask(context.cardStatusCallback(), 0));
	}

	public void cardBlocked() {
		LOGGER.info("Calling card blocke");
		callbackManager.call(new CardStatusTask(context.cardStatusCallback(), 5));
	}

	public void cardDeactivated() {
		LOGGER.info("Calling card deactivated");
		callbackManager.call(new CardStatusTask(context.cardStatusCallback(), 3));
	}

	/**
	 * Package-private so helpers in this package, such as AuthenticationCallbackHelper, can send
	 * their own tasks through the same manager.
	 */
	CallbackManager getCallbackManager() {
		return callbackManager;
	}

	private void runDone() {
		context.resultCallback().onSuccess();
	}

	private void runError() {
		context.resultCallback().onError();
	}

	private void runExtendedLengthNotSupported() {
		context.resultCallback().onELNotSupported();
	}

	private void runStopped() {
		context.resultCallback().onStopped();
	}
}

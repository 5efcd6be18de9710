/*
 * Asks the application for a password through the provider's PasswordCallback. askForPassword and
 * passwordWrong make waiting calls on the CallbackManager, so they wait for the callback's answer
 * or fail with StopException or CallbackException. The answer goes through
 * PasswordUtils.copyAndClear before it is returned. The private methods hold the calls
 * onPasswordRequired and onWrongPassword on the provider's callback.
 */
package de.zalvenex.eid.core.callback;

import com.ixrevan.sns.internal.features.presentation.camera.f_2;

import flow.FlowMapper;

import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallbackProvider;
import de.zalvenex.eid.core.api.passwords.Password;
import de.zalvenex.eid.core.passwords.PasswordUtils;
import de.zalvenex.eid.core.support.Consumer;

public class PasswordCallbackHelper<P extends Password> {

	private static final v60.b_2 LOGGER = v60.d_2.b(PasswordCallbackHelper.class);

	private final CallbackManager callbackManager;
	private final PasswordCallbackProvider<? extends PasswordCallback<P>> passwordCallbackProvider;

	public PasswordCallbackHelper(CallbackManager callbackManager,
								  PasswordCallbackProvider<? extends PasswordCallback<P>> passwordCallbackProvider) {
		this.callbackManager = callbackManager;
		this.passwordCallbackProvider = passwordCallbackProvider;
	}

	public P askForPassword() throws CallbackException, StopException {
		LOGGER.info("Calling password required");
		// The task object passed is raw, so call returns an Object and the cast to P is unchecked;
		// the value is checked against P only where the caller uses it.
		final P extension = (P) callbackManager.call(
				new f_2(PasswordCallbackHelper.this, 20));
		return (P) PasswordUtils.copyAndClear(extension);
	}

	public P passwordWrong(final PasswordCallback.TriesLeft triesLeft)
			throws CallbackException, StopException {
		LOGGER.info("Calling password wrong");
		final P extension = (P) callbackManager.call(
				new androidx.camera.core.streamsharing.c_2(6, PasswordCallbackHelper.this, triesLeft));
		return (P) PasswordUtils.copyAndClear(extension);
	}

	private void runAskForPassword(Consumer<P> consumer) {
		passwordCallbackProvider.passwordCallback().onPasswordRequired(consumer);
	}

	private Runnable createAskForPasswordRunnable(Consumer<P> consumer) {
		return new FlowMapper(4, PasswordCallbackHelper.this, consumer);
	}

	/**
	 * triesLeft is handed on unchanged, together with the consumer, to onWrongPassword.
	 */
	private void runPasswordWrong(PasswordCallback.TriesLeft triesLeft, Consumer<P> consumer) {
		passwordCallbackProvider.passwordCallback().onWrongPassword(triesLeft, consumer);
	}

	/**
	 * Has the shape of the function CallbackManager.call expects once triesLeft is bound: given
	 * the waiting consumer, it returns the Runnable to dispatch.
	 */
	private Runnable createPasswordWrongRunnable(PasswordCallback.TriesLeft triesLeft, Consumer<P> consumer) {
		return new androidx.camera.core.processing.c_2(
				PasswordCallbackHelper.this, triesLeft, consumer, 15);
	}

}

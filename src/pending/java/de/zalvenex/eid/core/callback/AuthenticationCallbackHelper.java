/*
 * Relays authentication events to the callbacks held by an AuthContext, adding to the card and
 * result notifications of CallbackHelper. Each public method builds a task and passes it to the
 * shared CallbackManager. The private methods hold the calls made on the authentication and result
 * callbacks. accessRightsRequired uses the manager's waiting call, so it returns the CHAT the
 * callback supplies; the other public methods return nothing from the callback.
 */
package de.zalvenex.eid.core.callback;

import androidx.camera.core.m_2;

import com.ixrevan.sns.internal.features.presentation.camera.f_2;

import flow.FlowMapper;

import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.api.callbacks.CertificateDescription;
import de.zalvenex.eid.core.api.chat.AccessRightsUtil;
import de.zalvenex.eid.core.api.chat.CHAT;
import de.zalvenex.eid.core.api.process.AuthContext;
import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.core.support.Optional;

import java.util.Date;

public class AuthenticationCallbackHelper extends CallbackHelper {

	private static final v60.b_2 LOGGER = v60.d_2.b(AuthenticationCallbackHelper.class);

	/**
	 * Kept here as an AuthContext because the base class stores the context privately and only as
	 * BaseContext, which does not offer getAuthenticationCallback.
	 */
	private final AuthContext authContext;

	public AuthenticationCallbackHelper(CallbackManager callbackManager, AuthContext authContext) {
		super(callbackManager, authContext);
		this.authContext = authContext;
	}

	public void cardUnrecoverablyLost() {
		LOGGER.info("Calling onCardUnrecoverablyLost");
		getCallbackManager().call(
				new AuthenticationCallbackTask(AuthenticationCallbackHelper.this, 0));
	}

	public void connectionError() {
		LOGGER.info("Calling connection error");
		getCallbackManager().call(new AuthenticationCallbackTask(AuthenticationCallbackHelper.this, 1));
	}

	public void fireCertificateSerialNumberDetermined(Optional<Integer> certSerial) {
		LOGGER.info("Calling certificateSerialNumberExtracted");
		this.getCallbackManager().call(new FlowMapper(1, this, certSerial));
	}

	public void fireStateChanged(AuthenticationCallback.State state) {
		LOGGER.i(state, "State changed to {}");
		this.getCallbackManager().call(
				new FlowMapper(3, this, state));
	}

	/**
	 * Because the value comes from CallbackManager's waiting call, this throws StopException if
	 * the manager is stopped before or during the wait, and CallbackException if the callback
	 * supplies null.
	 */
	public CHAT accessRightsRequired()
			throws CallbackException, StopException {
		final CHAT extension = (CHAT) getCallbackManager().call(
				new f_2(AuthenticationCallbackHelper.this, 19));
		return AccessRightsUtil.copy(extension);
	}

	/**
	 * validity is an Optional, so a caller without a validity date passes an empty Optional rather
	 * than null.
	 */
	public void showCertificateAndAccessRights(CertificateDescription desc, CHAT rights, Optional<Date> validity) {
		LOGGER.info("Calling show certificate");
		getCallbackManager().call(
				new m_2(AuthenticationCallbackHelper.this, desc, rights, validity, 5));
	}
	
	/**
	 * Of these private methods, the access-rights, serial-number, state and certificate ones call
	 * getAuthenticationCallback, while card-lost and connection-error call resultCallback.
	 */
	private void runAccessRightsRequired(Consumer<CHAT> consumer) {
		authContext.getAuthenticationCallback().onAccessRightsRequired(consumer);
	}
	
	/**
	 * Has the shape of the function that CallbackManager.call expects: given the waiting consumer,
	 * it builds the Runnable to dispatch, and that consumer must reach the callback for the wait
	 * to end with a value.
	 */
	private Runnable createAccessRightsRequiredRunnable(Consumer<CHAT> consumer) {
		return new FlowMapper(2, this, consumer);
	}
	
	private void runCardUnrecoverablyLost() {
		authContext.resultCallback().onCardUnrecoverablyLost();
	}
	
	private void runConnectionError() {
		authContext.resultCallback().onConnectionError();
	}
	
	private void notifyCertificateSerialNumberDetermined(Optional<Integer> certSerial) {
		authContext.getAuthenticationCallback().onCertificateSerialNumberDetermined(certSerial);
	}
	
	private void runStateChanged(AuthenticationCallback.State state) {
		authContext.getAuthenticationCallback().onStateChanged(state);
	}
	
	private void runShowCertificateAndAccessRights(CertificateDescription desc, CHAT rights, Optional<Date> validity) {
		authContext.getAuthenticationCallback().onShowCertificateAndAccessRights(desc, rights, validity);
	}
	

}

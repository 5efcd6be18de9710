/*
 * Drives one eID authentication run: it fetches the TC token, validates it, and runs the PAOS
 * exchange when a validated token exists. It then reports a refresh address, and finally the
 * result, through the authentication callbacks. Subclasses must supply the PACE executor factory,
 * and the fetch, validate and PAOS steps are public methods they may override. A LambdaVariable
 * carries additional EAC information, filled in during PAOS, to the later refresh address
 * validation. Once a token is fetched, the refresh address or communication error address is
 * reported before the final done, stopped or error callback.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.api.process.AuthContext;
import de.zalvenex.eid.core.authentication.AdditionalEACInfo;
import de.zalvenex.eid.core.authentication.FetchTCTokenStep;
import de.zalvenex.eid.core.authentication.ImmutableStartContext;
import de.zalvenex.eid.core.authentication.RefreshAddressValidationStep;
import de.zalvenex.eid.core.authentication.StartContext;
import de.zalvenex.eid.core.authentication.TCTokenContext;
import de.zalvenex.eid.core.authentication.TCTokenException;
import de.zalvenex.eid.core.authentication.UnvalidatedTCTokenContext;
import de.zalvenex.eid.core.authentication.ValidateTCTokenStep;
import de.zalvenex.eid.core.authentication.paos.PAOS;
import de.zalvenex.eid.core.authentication.paos.PAOSResult;
import de.zalvenex.eid.core.authentication.paos.steps.ImmutablePAOSContext;
import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.core.authentication.tctoken.TCToken;
import de.zalvenex.eid.core.callback.AuthenticationCallbackHelper;
import de.zalvenex.eid.core.callback.CallbackHelper;
import de.zalvenex.eid.core.http.URLUtils;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.LambdaVariable;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import v60.b_2;
import v60.d_2;

abstract class AuthProcess extends CoreProcessRunnable {

	private static final b_2 LOGGER = d_2.b(AuthProcess.class);

	private final CoreProcessImpl.ProcessContext processContext;
	private final AuthContext authContext;
	private final UserSecretType userSecretType;
	/**
	 * Built once from the callback manager and auth context. Done, error and state callbacks go
	 * through it, and getCallbackHelper exposes it.
	 */
	private final AuthenticationCallbackHelper authenticationCallbackHelper;

	public AuthProcess(final CoreProcessImpl.ProcessContext processContext, final AuthContext authContext,
			final UserSecretType userSecretType) {
		this.processContext = processContext;
		this.authContext = authContext;
		this.userSecretType = userSecretType;
		this.authenticationCallbackHelper = new AuthenticationCallbackHelper(processContext.getCallbackManager(), authContext);
	}

	/**
	 * Maps each PAOS result to one final callback. The two connection results share
	 * connectionError, while server, client and trusted channel failures share callError.
	 */
	private void handlePAOSResult(final PAOSResult paosResult) {
		switch (paosResult) {
		case OK:
			authenticationCallbackHelper.callDone();
			break;
		case STOPPED:
			authenticationCallbackHelper.callStopped();
			break;
		case EL_NOT_SUPPORTED:
			authenticationCallbackHelper.callExtendedLengthNotSupported();
			break;
		case CARD_UNRECOVERABLY_LOST:
			authenticationCallbackHelper.cardUnrecoverablyLost();
			break;
		case CONNECTION_ERROR:
		case CONNECTION_ESTABLISHMENT_ERROR:
			authenticationCallbackHelper.connectionError();
			break;
		case SERVER_ERROR:
		case CLIENT_ERROR:
		case TRUSTED_CHANNEL_ESTABLISHMENT_FAILED:
			authenticationCallbackHelper.callError();
			break;
		}
	}

	@Override
	public CallbackHelper getCallbackHelper() {
		return authenticationCallbackHelper;
	}

	@Override
	public void process() {
		// The start context holds only the configuration and the TC token URL; it is reused later
		// when the PAOS context is built.
		final StartContext startContext = ImmutableStartContext.builder().config(authContext.config())
				.tCTokenURL(authContext.getTCTokenURL()).build();
		final UnvalidatedTCTokenContext tcTokenContext;
		try {
			tcTokenContext = createUnvalidatedTCTokenContext(startContext);
		} catch (ConnectionBuilderException | TCTokenException e) {
			// A failed fetch ends the run after connectionError: no state change, refresh address
			// or PAOS result callback follows.
			LOGGER.j("Could not retrieve TCToken", e);
			authenticationCallbackHelper.connectionError();
			return;
		}
		// Fired only after a token was fetched, and before it is validated.
		authenticationCallbackHelper.fireStateChanged(AuthenticationCallback.State.TCTOKEN_REQUESTED);
		final TCTokenContext validatedTCToken = createTCTokenContext(tcTokenContext);

		// Stays empty unless PAOS hands additional EAC info to its setter; refresh address
		// validation reads it later.
		final LambdaVariable<AdditionalEACInfo> additionalEACInfo = new LambdaVariable<AdditionalEACInfo>();
		final Optional<TCToken> tcToken = validatedTCToken.getTCToken();
		// Without a validated token PAOS never runs and the result is
		// TRUSTED_CHANNEL_ESTABLISHMENT_FAILED. That result still goes through refresh address
		// handling and ends in callError.
		final PAOSResult paosResult = tcToken
				.map(t -> runPaosForToken(startContext, validatedTCToken, additionalEACInfo, t))
				.orElse(PAOSResult.TRUSTED_CHANNEL_ESTABLISHMENT_FAILED);
		// Without a validated token, fall back to the unvalidated token's refresh address if it is HTTPS
		determineRefreshAddress(tcTokenContext, additionalEACInfo, paosResult,
				tcToken.map(AuthProcess::refreshAddressOf)
						.orElseGet(() -> getHttpsUrl(tcTokenContext.getUnvalidatedTCToken().getRefreshAddress())));
		// Runs after refresh address handling, so the final result callback is requested last.
		handlePAOSResult(paosResult);

	}

	private PAOSResult runPaosForToken(final StartContext startContext, final TCTokenContext validatedTCToken,
			final LambdaVariable<AdditionalEACInfo> additionalEACInfo, final TCToken tcToken) {

		return runPAOS(startContext, validatedTCToken, additionalEACInfo, tcToken, authContext.validPACEOids(),
				authContext.curveMapPACE());


	}

	private PAOSResult runPAOS(final StartContext startContext, final TCTokenContext tcTokenContext,
			final LambdaVariable<AdditionalEACInfo> additionalEACInfo, final TCToken tcToken, final List<ASN1ObjectIdentifier> validPACEOids,
			Map<Integer, X9ECParameters> curveMapPACE) {

		// A stop requested before this point skips PAOS entirely and yields STOPPED, which
		// appendResult reports as cancellationByUser.
		if (processContext.getStoppable().isStop()) {
			return PAOSResult.STOPPED;
		}

		// An attached token gets no PSK; otherwise the token's PSK is passed in. The additional
		// EAC info consumer is the LambdaVariable setter, and the eService certificates and
		// connection come from token validation.
		final PAOSContext paosContext = ImmutablePAOSContext.builder().config(authContext.config())
				.callbackHelper(authenticationCallbackHelper).cardProvider(authContext.cardProvider())
				.pSK(tcToken.isAttached() ? Optional.empty() : Optional.of(tcToken.getPsk()))
				.serverAddress(tcToken.getServerAddress()).userSecretType(userSecretType)
				.sessionIdentifier(tcToken.getSessionIdentifier()).additionalEACInfoConsumer(additionalEACInfo::set)
				.basePaceExecutorFactory(createPaceExecutor(processContext, validPACEOids, curveMapPACE))
				.addAllEserviceCertificates(tcTokenContext.getCertificates())
				.eserviceConnection(tcTokenContext.getEserviceConnection()).processContext(processContext)
				.tCTokenURL(startContext.getTCTokenURL()).build();
		return getPaosResult(paosContext);

	}

	public PAOSResult getPaosResult(final PAOSContext paosContext) {
		return new PAOS(paosContext).process();
	}

	/**
	 * Subclass hook that builds the PACE executor factory from the valid PACE OIDs and the curve
	 * map taken from the auth context.
	 */
	public abstract PAOSContext.PaceExecutorSupplier createPaceExecutor(CoreProcessImpl.ProcessContext processContext, final List<ASN1ObjectIdentifier> validPACEOids, final Map<Integer, X9ECParameters> curveMapPACE);

	public UnvalidatedTCTokenContext createUnvalidatedTCTokenContext(final StartContext startContext)
			throws ConnectionBuilderException, TCTokenException {
		return new FetchTCTokenStep().process(startContext);
	}

	public TCTokenContext createTCTokenContext(final UnvalidatedTCTokenContext tcTokenContext) {
		return new ValidateTCTokenStep().process(tcTokenContext);
	}

	void callRefreshAddressDetermined(final URL refreshAddress) {
		LOGGER.info("Calling refreshAddress callback");
		// The refresh address callback is handed to the callback manager rather than called
		// directly.
		processContext.getCallbackManager().call(() -> notifyRefreshAddressDetermined(refreshAddress));

	}

	/**
	 * Adds ResultMajor, then ResultMinor when the result has one. For example, SERVER_ERROR gives
	 * ResultMajor error then ResultMinor serverError, while OK gives only ResultMajor ok. If
	 * appending ResultMajor yields nothing, the whole result is empty and the caller falls back to
	 * the communication error address.
	 */
	public Optional<URL> appendResult(final URL refreshAddress, final PAOSResult paosResult) {
		// Defaults to error with no ResultMinor for any value not listed below.
		String resultMajor = "error";
		Optional<String> resultMinor = Optional.empty();

		switch (paosResult) {
		case OK:
			resultMajor = "ok";
			break;
		// CONNECTION_ESTABLISHMENT_ERROR is reported like a failed trusted channel, whereas
		// CONNECTION_ERROR and EL_NOT_SUPPORTED count as client errors.
		case TRUSTED_CHANNEL_ESTABLISHMENT_FAILED:
		case CONNECTION_ESTABLISHMENT_ERROR:
			resultMinor = Optional.of("trustedChannelEstablishmentFailed");
			resultMajor = "error";
			break;
		case EL_NOT_SUPPORTED:
		case CONNECTION_ERROR:
		case CLIENT_ERROR:
			resultMinor = Optional.of("clientError");
			resultMajor = "error";
			break;
		case SERVER_ERROR:
			resultMinor = Optional.of("serverError");
			resultMajor = "error";
			break;
		case STOPPED:
		case CARD_UNRECOVERABLY_LOST:
			resultMinor = Optional.of("cancellationByUser");
			resultMajor = "error";
			break;
		}
		// An effectively final copy, so the lambda below can capture it.
		final Optional<String> selectedResultMinor = resultMinor;
		return URLUtils.appendQueryParameter(refreshAddress, "ResultMajor", resultMajor)
				.map(url -> appendOptionalResult(selectedResultMinor, url));
	}

	private static URL appendOptionalResult(final Optional<String> resultMinor, URL url) {
		return resultMinor.map(resultMinorValue -> appendResultMinor(url, resultMinorValue)).orElse(url);
	}

	private static URL appendResultMinor(URL url, final String resultMinorValue) {
		return URLUtils.appendQueryParameter(url, "ResultMinor", resultMinorValue).orElse(null);
	}

	public boolean performRefreshAddressValidationStep(final LambdaVariable<AdditionalEACInfo> additionalEACInfo,
			final URL refreshAddress) {
		final RefreshAddressValidationStep refreshAddressValidationStep = new RefreshAddressValidationStep();
		// Additional EAC info is passed only if PAOS set it; otherwise the step gets an empty
		// Optional.
		return refreshAddressValidationStep.processStep(refreshAddress, authContext,
				additionalEACInfo.hasValue() ? Optional.of(additionalEACInfo.getValue()) : Optional.empty());
	}

	private static Optional<URL> refreshAddressOf(final TCToken tcToken) {
		return Optional.of(tcToken.getRefreshAddress());
	}

	private void notifyRefreshAddressDetermined(final URL refreshAddress) {
		authContext.getAuthenticationCallback().onRefreshAddressDetermined(refreshAddress);
	}

	void notifyCommunicationError(final URL refreshAddress) {
		// Adds ResultMinor=communicationError to an address that already carries
		// ResultMajor=error, then reports it as the refresh address.
		URLUtils.appendQueryParameter(refreshAddress, "ResultMinor", "communicationError")
				.ifPresent(this::callRefreshAddressDetermined);
	}

	private void communicationError(final UnvalidatedTCTokenContext tcTokenContext) {
		try {
			// The communication error address comes from the unvalidated token, so this fallback
			// works even when validation produced no token.
			URLUtils.appendQueryParameter(new URL(tcTokenContext.getUnvalidatedTCToken().getCommunicationErrorAddress()), "ResultMajor", "error").ifPresent(this::notifyCommunicationError);
		} catch (final MalformedURLException e) {
			// A malformed address is only logged, so the run gets no refresh address callback.
			LOGGER.g("Invalid communication error address", e);
		}
	}

	private static URL toHttpsUrl(final URL url) {
		// Limits the fallback refresh address to HTTPS; any other scheme maps to null.
		if (URLUtils.isHttpsURL(url)) {
			return url;
		} else {
			return null;
		}
	}

	private Optional<URL> getHttpsUrl(String nullableUrl) {
		return URLUtils.toURL(nullableUrl).map(AuthProcess::toHttpsUrl);
	}

	private void determineRefreshAddress(final UnvalidatedTCTokenContext unvalidatedTCTokenContext,
			final LambdaVariable<AdditionalEACInfo> additionalEACInfo, final PAOSResult paosResult,
			final Optional<URL> refreshAddress) {
		// Every path that misses the return below ends in the communication error fallback: no
		// address, a failed validation, or a result that could not be appended.
		if (refreshAddress.isPresent()) {
			final URL refreshAddressUrl = refreshAddress.get();
			final boolean refreshAddressValid = performRefreshAddressValidationStep(additionalEACInfo, refreshAddressUrl);
			// Fired after validation, whatever its outcome.
			authenticationCallbackHelper.fireStateChanged(AuthenticationCallback.State.REFRESHADDRESS_VALIDATED);
			if (refreshAddressValid) {
				final Optional<URL> refreshAddressAndResult = appendResult(refreshAddressUrl, paosResult);
				if (refreshAddressAndResult.isPresent()) {
					callRefreshAddressDetermined(refreshAddressAndResult.get());
					return;
				} 
			}
		}
		communicationError(unvalidatedTCTokenContext);

	}
}

/*
 * Turns the StartPAOSResponse that closes a PAOS exchange into a PAOSResult. It weighs the
 * server's result major against whether the earlier steps went as expected. Only a full success
 * fires PAOS_COMPLETED through the context's callback helper.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.paos.models.Result;
import de.zalvenex.eid.paos.models.input.StartPAOSResponse;

import v60.b_2;
import v60.d_2;

class PAOSResponseHandler {

	private static final b_2 LOGGER = d_2.b(PAOSResponseHandler.class);

	private final PAOSContext paosContext;

	public PAOSResponseHandler(PAOSContext paosContext) {
		this.paosContext = paosContext;
	}

	public PAOSResult handle(PAOSResult currentPaosResult,
							 boolean currentExpectedResult,
							 StartPAOSResponse startPAOSResponse) {

		Result result = startPAOSResponse.getResult();
		// A case-insensitive compare is used, so any casing of the ok URI counts as success, but
		// only when the caller also expected success.
		if (!currentExpectedResult || !result.getResultMajor()
				.equalsIgnoreCase("http://www.bsi.bund.de/ecard/api/1.1/resultmajor#ok")) {
			// A server error is returned when success was expected but the major is not ok, or
			// when there is no earlier result. Otherwise the earlier failure is kept: with
			// expected=false and a non-null current result, that result is returned even if the
			// server reported ok.
			if (currentExpectedResult || currentPaosResult == null) {
				LOGGER.n(result.getResultMinor(),
						"Received error from eid server {} with message {}",
						result.getResultMessage());
				return PAOSResult.SERVER_ERROR;
			} else {
				LOGGER.n(result.getResultMinor(),
						"Error with response from eid server: {} with message {}",
						result.getResultMessage());
				return currentPaosResult;
			}
		} else {
			paosContext.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.PAOS_COMPLETED);
			return PAOSResult.OK;
		}
	}

}

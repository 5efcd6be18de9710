/*
 * Sends one request and retries after transport, HTTP or I/O failures until the retry budget taken
 * from the request is spent. The callback then gets the single final outcome. Both a success and a
 * built failure response carry the request's key, so the callback can tell which request it
 * belongs to.
 */
package app.support;

import app.util2.AppUtils;
import request.Request2;
import request.RequestCallback;
import app.cellular.Response2;
import transport.HttpException2;
import transport.TransportException;

import java.io.IOException;

public final class RequestTask extends Task2
{
	public final Request2 request;
	public final RequestCallback callback;
	public int retriesLeft;

	public RequestTask(final Request2 request, final RequestCallback callback)
	{
		this.request = request;
		this.callback = callback;
		// The budget lives on the task, so it keeps counting down across calls; a maxRetries of 2
		// allows up to three attempts.
		retriesLeft = request.maxRetries;
	}
	@Override
	public Object execute()
	{
		return sendWithRetry();
	}

	public Response2 sendWithRetry()
	{
		RequestCallback callback = this.callback;
		Request2 request = this.request;
		AppUtils.logLong(2, "ORATaskRequest", "processing request - " + request);

		try
		{
			Response2 response = BaseValidator.sendRequest(request);
			response.requestKey = request.requestKey;
			// callback
			callback.onResponse(response);
			return response;
		}
		catch (final HttpException2 | TransportException | IOException e)
		{
			if (retriesLeft > 0)
			{
				AppUtils.logLong(3, "ORATaskRequest", "Retrying request - " + request);
				// Decrementing before the recursive call is what ends the recursion; each retry
				// adds one stack frame.
				retriesLeft = retriesLeft - 1;
				// recursive loop
				return sendWithRetry();
			}
			else
			{
				String s = e.getLocalizedMessage();
				String key = request.requestKey;
				Response2 resp = new Response2();
				// Status -1 marks this locally built failure response, which also holds the
				// exception and its message.
				resp.statusCode = -1;
				resp.errorMessage = s;
				resp.error = e;
				resp.requestKey = key;
				// callback
				callback.onResponse(resp);
				return resp;
			}
		}
	}
}

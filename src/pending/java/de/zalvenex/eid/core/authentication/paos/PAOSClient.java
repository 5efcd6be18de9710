package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.cz.msebera.android.httpclient.HttpException;
import de.zalvenex.cz.msebera.android.httpclient.HttpResponse;
import de.zalvenex.cz.msebera.android.httpclient.entity.ByteArrayEntity;
import de.zalvenex.cz.msebera.android.httpclient.entity.ContentType;
import de.zalvenex.cz.msebera.android.httpclient.util.EntityUtils;
import de.zalvenex.eid.core.http.HttpClient;
import de.zalvenex.eid.core.http.HttpRequest;
import de.zalvenex.eid.core.http.HttpRequestBuilder;
import de.zalvenex.eid.core.support.Optional;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import v60.b_2;
import v60.d_2;

/**
 * Client that sends PAOS messages and handles sending all relevant http headers.
 */
public class PAOSClient {

	private static final b_2 LOGGER = d_2.b(PAOSClient.class);
	private static final ContentType CONTENT_TYPE = ContentType.create("application/vnd.paos+xml", StandardCharsets.UTF_8);

	private final HttpClient httpClient;
	private final HttpRequestBuilder paosRequestBuilder;

	/**
	 * Create a new instance from the given {@link HttpClient} and uri.
	 *
	 * @param httpClient an {@link HttpClient} to use for communication
	 * @param uri        an url to send our requests to
	 */
	public PAOSClient(HttpClient httpClient, String uri) {
		this.httpClient = httpClient;
		// The builder is created once and reused, so every request from this client carries the
		// same target, POST method and PAOS headers; only the body is swapped per call.
		paosRequestBuilder = new HttpRequestBuilder()
				.path(uri)
				.postMethod()
				.putHeader("Accept", "application/vnd.paos+xml")
				.putHeader("PAOS", "ver=\"urn:liberty:2003-08\",\"urn:liberty:2006-08\";http://www.bsi.bund.de/ecard/api/1.0/PAOS/GetNextCommand");
	}

	/**
	 * Each call replaces the body on the shared builder, so concurrent callers on one instance
	 * would race on it.
	 */
	public HttpRequest getRequest(String paos) {
		return paosRequestBuilder.body(Optional.of(new ByteArrayEntity(paos.getBytes(StandardCharsets.UTF_8), CONTENT_TYPE))).build();
	}

	/**
	 * Send a string body to the eID-server.
	 *
	 * @param paos a {@link String} to send off in an http request
	 * @return the string content of the response;
	 * @throws HttpException thrown by the http client when sending fails;
	 * @throws IOException   thrown when the server answers with a status other than 200 or 202, or on other errors.
	 */
	public String sendWithBody(String paos) throws HttpException, IOException {
		LOGGER.k(paos, "Request Body \n {}");
		HttpRequest request = getRequest(paos);
		HttpResponse response = httpClient.send(request);
		int statusCode = response.getStatusLine().getStatusCode();
		// Only 200 and 202 count as success; any other status, including other 2xx codes, becomes
		// an IOException and the body is not read.
		if (statusCode == 200 || statusCode == 202) {
			// The entity is read as a string using the charset of the response's content type,
			// falling back to the library default when none is given.
			String responseBody = EntityUtils.toString(response.getEntity());
			LOGGER.k(responseBody, "Response Body \n {}");
			return responseBody;
		}
		throw new IOException("Failed PAOS request");
	}

}

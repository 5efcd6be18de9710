/*
 * Sends HTTP requests over a socket taken from an existing Connection, using one bound client
 * connection and one context shared by every request. The constructor binds the socket and fixes
 * the target host. send then runs each request through the same interceptor chain, executes it on
 * the bound connection, post-processes the response and, except for CONNECT, buffers the response
 * body in memory. Parse and I/O failures are rethrown as one IOException type.
 */
package de.zalvenex.eid.core.http;

import de.zalvenex.cz.msebera.android.httpclient.HttpException;
import de.zalvenex.cz.msebera.android.httpclient.HttpHost;
import de.zalvenex.cz.msebera.android.httpclient.HttpResponse;
import de.zalvenex.cz.msebera.android.httpclient.ParseException;
import de.zalvenex.cz.msebera.android.httpclient.entity.BufferedHttpEntity;
import de.zalvenex.cz.msebera.android.httpclient.impl.DefaultBHttpClientConnection;
import de.zalvenex.cz.msebera.android.httpclient.protocol.HttpCoreContext;
import de.zalvenex.cz.msebera.android.httpclient.protocol.HttpProcessor;
import de.zalvenex.cz.msebera.android.httpclient.protocol.HttpProcessorBuilder;
import de.zalvenex.cz.msebera.android.httpclient.protocol.HttpRequestExecutor;
import de.zalvenex.cz.msebera.android.httpclient.protocol.RequestConnControl;
import de.zalvenex.cz.msebera.android.httpclient.protocol.RequestContent;
import de.zalvenex.cz.msebera.android.httpclient.protocol.RequestTargetHost;
import de.zalvenex.cz.msebera.android.httpclient.protocol.RequestUserAgent;
import de.zalvenex.eid.core.Connection;

import java.io.IOException;

/*
 * A simple http client, can only create one request after another.
 */
public class HttpClient {

  /**
   * Sent on every request by the RequestUserAgent interceptor in the pipeline.
   */
  private static final String USER_AGENT = "ZALVENEX eID-Core/2.3.0";
  /**
   * Size in bytes of the session buffers of the underlying client connection.
   */
  private static final int BUFFERSIZE = 8192;
  private final DefaultBHttpClientConnection connection =
      new DefaultBHttpClientConnection(BUFFERSIZE);
  private final HttpCoreContext coreContext;
  private final HttpProcessor processor;
  private final HttpRequestExecutor executor;

  public HttpClient(Connection connection) throws IOException {
    this.connection.bind(connection.getSocket());
    this.coreContext = HttpCoreContext.create();
    // Only the host name is given, so the target host carries no explicit port.
    coreContext.setTargetHost(new HttpHost(connection.getHost()));

    // Build the http request pipeline
    processor = HttpProcessorBuilder.create().add(new RequestUserAgent(USER_AGENT))
        .add(new RequestConnControl()).add(new RequestTargetHost()).add(new RequestContent()).build();
    // One executor and one processor chain are reused by every send.
    executor = new HttpRequestExecutor();
  }

  private boolean isConnectRequest(de.zalvenex.cz.msebera.android.httpclient.HttpRequest request) {
    // The method name is compared ignoring case, so a lowercase connect request line also counts.
    return request.getRequestLine().getMethod().equalsIgnoreCase(Method.CONNECT.name());
  }

  public HttpResponse send(HttpRequest httpRequest) throws HttpException, IOException {
    HttpResponse response;
    try {
      de.zalvenex.cz.msebera.android.httpclient.HttpRequest request = httpRequest.getInternalRequest();
      // Pre-processing lets the interceptors add their headers, such as User-Agent and Host,
      // before execute writes the request.
      executor.preProcess(request, processor, coreContext);
      response = executor.execute(request, connection, coreContext);
      executor.postProcess(response, processor, coreContext);
      // Other responses with a body are copied into a BufferedHttpEntity, which reads the whole
      // body from the socket now; CONNECT responses keep their original entity.
      if (!isConnectRequest(request) && response.getEntity() != null) {
        response.setEntity(new BufferedHttpEntity(response.getEntity()));
      }
    } catch (ParseException | IOException e) {
      throw new IOException("failed http request", e);
    }
    return response;
  }
}

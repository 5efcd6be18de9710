/*
 * Opens a tunnel through an HTTP proxy on an already connected Connection by sending a CONNECT
 * request for that connection's host and port. Settings come from the caller or from the JVM proxy
 * system properties, and the factories return null instead of a client when there are no settings.
 * When the settings carry credentials, a Basic Proxy-Authorization header is added. Any reply
 * other than status 200 ends in HttpProxyClientException.
 */
package de.zalvenex.eid.core.proxy;

import de.zalvenex.cz.msebera.android.httpclient.HttpException;
import de.zalvenex.eid.core.Connection;
import de.zalvenex.eid.core.http.HttpClient;
import de.zalvenex.eid.core.http.HttpRequest;
import de.zalvenex.eid.core.http.HttpRequestBuilder;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.util.encoders.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A HTTP Proxy Client to setup connection via a HTTP proxy.
 */
public final class HttpProxyClient {

  private static final String PROXY_AUTHORIZATION_VALUE = "Basic %s";

  private final ProxySettings proxySettings;

  private HttpProxyClient(final ProxySettings proxySettings) {
    this.proxySettings = proxySettings;
  }

  public static HttpProxyClient forSettings(final ProxySettings proxySettings) {
    return new HttpProxyClient(proxySettings);
  }

  /**
   * Joins user and password with a colon and encodes them as UTF-8 Base64; for example, user a and
   * password b give a:b and the value Basic YTpi.
   */
  private static String createBasicAuthHeaderValue(final ProxySettings.BasicAuth basicAuth) {
    return String.format(PROXY_AUTHORIZATION_VALUE, Base64.toBase64String(
        (basicAuth.getUser() + ":" + basicAuth.getPassword()).getBytes(StandardCharsets.UTF_8)));
  }

  public static HttpProxyClient getDefault() {
    // Returns null when fromSystemProperties yields no settings, for example when http.proxyPort
    // is missing or not a number.
    return HttpProxyClient.withSettings(ProxySettings.fromSystemProperties().orElse(null));
  }

  public static HttpProxyClient withSettings(final ProxySettings proxySettings) {
    return Optional.ofNullable(proxySettings).map(HttpProxyClient::forSettings).orElse(null);
  }

  public void connect(final Connection connection) throws HttpProxyClientException {

    // The CONNECT request is written over this existing connection, so the connection must already
    // be open.
    if (!connection.isConnected()) {
      throw new IllegalStateException("connection is expected to be connected");
    }

    connect(connection, this.proxySettings.getBasicAuth());
  }

  public ProxySettings getProxySettings() {
    return this.proxySettings;
  }

  private static void connect(final Connection connection, final ProxySettings.BasicAuth basicAuth) throws HttpProxyClientException {
    try {
      final HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder().connectMethod()
          .path(String.format("%s:%d", connection.getHost(), connection.getPort()));

      if (basicAuth != null) {
        httpRequestBuilder.putHeader("Proxy-Authorization", createBasicAuthHeaderValue(basicAuth));
      }

      final HttpRequest connectRequest = httpRequestBuilder.body(Optional.empty()).build();

      final HttpClient httpClient = new HttpClient(connection);

      if (httpClient.send(connectRequest).getStatusLine().getStatusCode() != 200) {
        throw new HttpProxyClientException("failed connect request");
      }
    }
    catch (final IOException | HttpException e) {
      throw new HttpProxyClientException("failed retrieve streams", e);
    }
  }

}

/*
 * Immutable proxy address with optional Basic credentials, built only from the http.proxyHost,
 * http.proxyPort, http.proxyUser and http.proxyPass system properties. The port property decides
 * whether settings exist, and credentials are attached only when both user and password are
 * non-empty.
 */
package de.zalvenex.eid.core.proxy;

import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.StringUtils;

import java.net.InetSocketAddress;

public final class ProxySettings {

  private final BasicAuth basicAuth;

  private final InetSocketAddress inetSocketAddress;

  /**
   * InetSocketAddress tries to resolve the host here; a null host or a port outside 0 to 65535
   * makes it throw IllegalArgumentException.
   */
  private ProxySettings(final String host, final int port, final BasicAuth basicAuth) {
    this.basicAuth = basicAuth;
    this.inetSocketAddress = new InetSocketAddress(host, port);
  }

  private static BasicAuth createBasicAuth() {
    final String proxyUser = System.getProperty("http.proxyUser");
    final String proxyPass = System.getProperty("http.proxyPass");

    // Returning null here means no Proxy-Authorization header is sent.
    if (StringUtils.isNullOrEmpty(proxyUser) || StringUtils.isNullOrEmpty(proxyPass)) {
      return null;
    }

    return new BasicAuth(proxyUser, proxyPass);
  }

  public static Optional<ProxySettings> fromSystemProperties() {
    final int port;
    try {
      // A missing property reaches parseInt as null and, like non-numeric text, throws
      // NumberFormatException, which gives an empty result.
      port = Integer.parseInt(System.getProperty("http.proxyPort"));
    }
    catch (NumberFormatException e) {
      return Optional.empty();
    }
    final String host = System.getProperty("http.proxyHost");
    final BasicAuth basicAuth = createBasicAuth();

    return Optional.of(new ProxySettings(host, port, basicAuth));
  }

  public BasicAuth getBasicAuth() {
    return this.basicAuth;
  }

  public InetSocketAddress getInetSocketAddress() {
    return this.inetSocketAddress;
  }

  public static final class BasicAuth {

    private final String user;

    private final String password;

    public BasicAuth(final String user, final String password) {
      this.user = user;
      this.password = password;
    }

    public String getPassword() {
      return this.password;
    }

    public String getUser() {
      return this.user;
    }

  }

}

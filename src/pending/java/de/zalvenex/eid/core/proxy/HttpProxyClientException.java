/*
 * Networking failure of the proxy CONNECT handshake, raised for a non-200 reply or wrapping the
 * underlying I/O or HTTP exception.
 */
package de.zalvenex.eid.core.proxy;

import de.zalvenex.eid.core.NetworkingException;

public class HttpProxyClientException extends NetworkingException {

  private static final long serialVersionUID = -5442821092009823533L;

  public HttpProxyClientException(final String message) {
    super(message);
  }

  public HttpProxyClientException(final String message, final Throwable cause) {
    super(message, cause);
  }

}

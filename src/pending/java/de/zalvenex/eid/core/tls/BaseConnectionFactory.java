/*
 * Opens plain TCP connections, either straight to the target address or to an HTTP proxy that is
 * then asked to tunnel to the target. connection picks the route, connectSocket runs the connect
 * attempts with waits between them, and createSocket supplies each fresh socket. Any failure
 * becomes a ConnectionBuilderException after the socket held at that moment is closed, and any
 * close error is kept as a suppressed exception.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.eid.core.Connection;
import de.zalvenex.eid.core.ConnectionBuilderException;
import de.zalvenex.eid.core.ProxyUsage;
import de.zalvenex.eid.core.proxy.HttpProxyClient;
import de.zalvenex.eid.core.proxy.HttpProxyClientException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import org.immutables.value.Value;

import v60.b_2;
import v60.d_2;

final class BaseConnectionFactory {

  private static final b_2 LOGGER = d_2.b(BaseConnectionFactory.class);

  private BaseConnectionFactory() {
  }

  /**
   * The loop tries up to max(connectionRetries - 1, 0) connects, then one last connect runs
   * outside it, and that one's IOException reaches the caller. With 3 retries there are two looped
   * attempts and then a third that throws; with 0 or 1 there is only the final attempt. An
   * interrupt ends the loop early. The result carries the host and port of originalAddress, not
   * targetAddress, so a proxied connection still names the real destination.
   */
  private static BaseConnection connectSocket(InetSocketAddress originalAddress,
      Socket socket, InetSocketAddress targetAddress, int connectionRetries, long connectionRetryInterval,
      SocketFactory factory, int connectionTimeoutMs)
      throws IOException {
    boolean connectError = true;
    for (int i = 0; i < Math.max(connectionRetries - 1, 0) && connectError
        && !Thread.currentThread().isInterrupted(); ++i) {
      try {
        socket.connect(targetAddress);
        connectError = false;
      } catch (IOException e) {
        LOGGER.c(connectionRetryInterval, e);
        retryWait(connectionRetryInterval);
        // A failed connect closes the socket, so the next attempt needs a new one.
        socket = createSocket(factory, connectionTimeoutMs);
      }
    }
    if (connectError) {
      socket.connect(targetAddress);
    }
    return ImmutableBaseConnection.builder()
        .host(originalAddress.getHostName())
        .port(originalAddress.getPort())
        .socket(socket)
        .build();
  }

  public static Connection connection(HttpProxyClient httpProxyClient, SocketFactory factory,
      int connectionTimeoutMs,
      int connectionRetries, long connectionRetryInterval, ProxyUsage proxyUsage,
      InetSocketAddress address) throws ConnectionBuilderException {
    Socket tcpSocket = null;
    try {
      tcpSocket = createSocket(factory, connectionTimeoutMs);
      if (proxyUsage == ProxyUsage.ENABLE && httpProxyClient != null) {
        BaseConnection connection = connectSocket(address, tcpSocket, httpProxyClient.getProxySettings().getInetSocketAddress(),
            connectionRetries, connectionRetryInterval, factory, connectionTimeoutMs);
        // connectSocket may have swapped in a new socket, so the local is updated so that
        // closeQuietly closes the one the proxy handshake uses.
        tcpSocket = connection.getSocket();
        httpProxyClient.connect(connection);
        return connection;
      } else {
        return connectSocket(address, tcpSocket, address, connectionRetries, connectionRetryInterval, factory,
            connectionTimeoutMs);
      }
    } catch (IOException e) {
      closeQuietly(tcpSocket, e);
      throw new ConnectionBuilderException("Failed to create connection", e);
    } catch (HttpProxyClientException e) {
      closeQuietly(tcpSocket, e);
      throw new ConnectionBuilderException("Failed to use http proxy", e);
    }
  }

  /**
   * Adding the close failure as suppressed keeps the original error as the one reported.
   */
  private static void closeQuietly(Socket socket, Exception cause) {
    if (socket == null) {
      return;
    }
    try {
      socket.close();
    } catch (IOException closeException) {
      cause.addSuppressed(closeException);
    }
  }

  /**
   * Returns an unconnected socket. connectionTimeoutMs becomes the read timeout for later blocking
   * reads.
   */
  private static Socket createSocket(SocketFactory factory, int connectionTimeoutMs) throws IOException {
    Socket tcpSocket = factory.createSocket();
    tcpSocket.setKeepAlive(true);
    tcpSocket.setSoTimeout(connectionTimeoutMs);
    return tcpSocket;
  }

  /**
   * Restoring the interrupt flag makes the retry loop in connectSocket stop and go to the final
   * attempt.
   */
  private static void retryWait(long retryInterval) {
    try {
      Thread.sleep(retryInterval);
    } catch (InterruptedException e) {
      LOGGER.t("Sleep interrupted", e);
      Thread.currentThread().interrupt();
    }
  }

  @Value.Immutable
  @Value.Style(strictBuilder = true)
  public abstract static class BaseConnection extends Connection {
    // only Value class
  }
}

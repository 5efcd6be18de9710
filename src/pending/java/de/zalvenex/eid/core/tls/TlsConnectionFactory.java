/*
 * Opens a plain connection and upgrades it to TLS, yielding either an eService connection or a
 * pre-shared-key eID server connection. The public factory methods pass a
 * ConnectionBuilderFunction to createTlsConnection, which opens the base connection through
 * BaseConnectionFactory and runs that function. Each function calls upgrade, which performs the
 * handshake over the connection's streams and fills a TlsConnection.Builder. If the upgrade throws
 * IOException, the base socket is closed and the error is rethrown as ConnectionBuilderException.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.eid.core.Connection;
import de.zalvenex.eid.core.ConnectionBuilderException;
import de.zalvenex.eid.core.ProxyUsage;
import de.zalvenex.eid.core.proxy.HttpProxyClient;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.org.bouncycastle.tls.BasicTlsPSKIdentity;
import de.zalvenex.org.bouncycastle.tls.TlsClientProtocol;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;
import de.zalvenex.org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.SecureRandom;

import javax.net.SocketFactory;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(builderVisibility = Value.Style.BuilderVisibility.PUBLIC)
public final class TlsConnectionFactory {

    private TlsConnectionFactory() {}

    /**
     * Each call creates a new BcTlsCrypto with its own SecureRandom, so clients share no crypto
     * state; the connection's host is handed to the client.
     */
    public static ZalvenexTlsClient createEserviceClient(Connection connection) {
        BcTlsCrypto crypto = new BcTlsCrypto(new SecureRandom());
        return new EserviceClient(crypto, connection.getHost());
    }

    /**
     * Throws the raw IOException and does not close the connection itself; createTlsConnection
     * does that when this is reached through EserviceConnectionFunction.
     */
    public static ImmutableEserviceConnection createEserviceConnection(Connection connection) throws IOException {
        return upgrade(connection, ImmutableEserviceConnection.builder(), () -> createEserviceClient(connection)).build();
    }

    /**
     * pskIdentity and pskKey are combined into a BasicTlsPSKIdentity for a pre-shared-key
     * handshake.
     */
    public static ZalvenexTlsClient createEidServerClient(String pskIdentity, byte[] pskKey, Connection connection) {
        BcTlsCrypto crypto = new BcTlsCrypto(new SecureRandom());
        BasicTlsPSKIdentity identity = new BasicTlsPSKIdentity(pskIdentity, pskKey);
        return new EidServerPskClient(crypto, identity, connection.getHost());
    }

    private static <R extends TlsConnection> R createTlsConnection(HttpProxyClient proxyClient, SocketFactory socketFactory, int connectTimeout, int readTimeout, long cacheTimeout, ProxyUsage proxyUsage,
            InetSocketAddress address, ConnectionBuilderFunction<Connection, R> provider) throws ConnectionBuilderException {
        Connection connection = BaseConnectionFactory.connection(proxyClient, socketFactory, connectTimeout, readTimeout, cacheTimeout, proxyUsage, address);

        try {
            return provider.apply(connection);
        } catch (IOException e) {
            // Closing the base socket releases the network connection; a failure while closing is
            // attached as suppressed so the TLS error stays the cause.
            try {
                connection.getSocket().close();
            } catch (IOException closeFailure) {
                e.addSuppressed(closeFailure);
            }
            throw new ConnectionBuilderException("Failed during tls setup", e);
        }
    }

    /**
     * The Immutables Switch annotation makes the generated builder use ENABLE for proxyUsage when
     * it is not set.
     */
    @Builder.Factory
    public static EidServerConnection eidServerConnection(int connectTimeout, int readTimeout,
                                                          long cacheTimeout, @Builder.Switch(defaultName = "ENABLE") ProxyUsage proxyUsage, InetSocketAddress address, String pskIdentity,
                                                          byte[] pskKey) throws ConnectionBuilderException {

        return createTlsConnection(HttpProxyClient.getDefault(), SocketFactory.getDefault(), connectTimeout, readTimeout, cacheTimeout,
                proxyUsage, address, connection -> upgrade(connection, ImmutableEidServerConnection.builder(), () -> createEidServerClient(pskIdentity, pskKey, connection)).build());
    }

    @Builder.Factory
    public static EserviceConnection eserviceConnection(int connectTimeout, int readTimeout, long cacheTimeout,
            @Builder.Switch(defaultName = "ENABLE") ProxyUsage proxyUsage, InetSocketAddress httpProxyAddress) throws ConnectionBuilderException {

        return createTlsConnection(HttpProxyClient.getDefault(), SocketFactory.getDefault(), connectTimeout, readTimeout, cacheTimeout,
                proxyUsage, httpProxyAddress, new EserviceConnectionFunction());
    }

    private static <T extends TlsConnection.Builder> T initTlsConnectionProperties(T builder, Connection connection,
                                                                                   TlsClientProtocol tlsProtocol, TlsCertificate peerCertificate) {
        builder.host(connection.getHost());
        builder.port(connection.getPort());
        builder.tlsProtocol(tlsProtocol);
        builder.peerCertificate(peerCertificate);
        // The socket attribute is a SocketWrapper over the TLS protocol, not the base socket, so
        // closing getSocket() does not close the session.
        builder.socket(new SocketWrapper(tlsProtocol));

        return builder;
    }

    private static <T extends TlsConnection.Builder> T upgrade(Connection connection,
            T builder,
            Supplier<ZalvenexTlsClient> tlsClientSupplier) throws IOException {
        // The protocol reads and writes over the base connection's streams, and the supplier is
        // called only here, so each upgrade gets a new client.
        TlsClientProtocol tlsProtocol = new TlsClientProtocol(connection.getInputStream(), connection.getOutputStream());
        ZalvenexTlsClient client = tlsClientSupplier.get();
        // connect runs the handshake before returning, so the peer certificate is read from the
        // client only once the handshake has finished.
        tlsProtocol.connect(client);
        return initTlsConnectionProperties(builder, connection, tlsProtocol, client.getPeerCertificate());
    }

    /**
     * Like java.util.function.Function but allowed to throw IOException, which createTlsConnection
     * catches.
     */
    public interface ConnectionBuilderFunction<T, R> {
        R apply(T input) throws IOException;
    }

}

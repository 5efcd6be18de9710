/*
 * Base for connections carried over a TLS session: close, getInputStream and getOutputStream all
 * delegate to the TlsProtocol from getTlsProtocol, so I/O goes through its streams and closing the
 * connection closes the protocol.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.eid.core.Connection;
import de.zalvenex.org.bouncycastle.tls.TlsProtocol;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class TlsConnection extends Connection {

    public abstract TlsCertificate getPeerCertificate();

    public abstract TlsProtocol getTlsProtocol();

    @Override
    public void close() throws IOException {
        getTlsProtocol().close();
    }

    @Override
    public InputStream getInputStream() {
        return getTlsProtocol().getInputStream();
    }

    @Override
    public OutputStream getOutputStream() {
        return getTlsProtocol().getOutputStream();
    }

    /**
     * Setter contract that TlsConnectionFactory fills with all five attributes after a handshake.
     */
    public interface Builder {

        Builder host(String host);

        Builder peerCertificate(TlsCertificate peerCertificate);

        Builder port(int port);

        Builder socket(Socket socket);

        Builder tlsProtocol(TlsProtocol tlsProtocol);

    }

}

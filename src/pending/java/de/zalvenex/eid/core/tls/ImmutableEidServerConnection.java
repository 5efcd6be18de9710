package de.zalvenex.eid.core.tls;

import androidx.lifecycle.i;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.org.bouncycastle.tls.TlsProtocol;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "EidServerConnection", generator = "Immutables")
final class ImmutableEidServerConnection extends EidServerConnection {
    private final String host;
    private final int port;
    private final Socket socket;
    private final TlsCertificate peerCertificate;
    private final TlsProtocol tlsProtocol;

    private ImmutableEidServerConnection(String host, int port, Socket socket, TlsProtocol tlsProtocol, TlsCertificate tlsCertificate) {
        this.host = host;
        this.port = port;
        this.socket = socket;
        this.tlsProtocol = tlsProtocol;
        this.peerCertificate = tlsCertificate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableEidServerConnection copyOf(EidServerConnection eidServerConnection) {
        return eidServerConnection instanceof ImmutableEidServerConnection ? (ImmutableEidServerConnection) eidServerConnection : builder().host(eidServerConnection.getHost()).port(eidServerConnection.getPort()).socket(eidServerConnection.getSocket()).tlsProtocol(eidServerConnection.getTlsProtocol()).peerCertificate(eidServerConnection.getPeerCertificate()).build();
    }

    private boolean equalTo(ImmutableEidServerConnection immutableEidServerConnection) {
        return this.host.equals(immutableEidServerConnection.host) && this.port == immutableEidServerConnection.port && this.socket.equals(immutableEidServerConnection.socket) && this.tlsProtocol.equals(immutableEidServerConnection.tlsProtocol) && this.peerCertificate.equals(immutableEidServerConnection.peerCertificate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImmutableEidServerConnection) && equalTo((ImmutableEidServerConnection) obj);
    }

    @Override
    public String getHost() {
        return this.host;
    }

    @Override
    public TlsCertificate getPeerCertificate() {
        return this.peerCertificate;
    }

    @Override
    public int getPort() {
        return this.port;
    }

    @Override
    public Socket getSocket() {
        return this.socket;
    }

    @Override
    public TlsProtocol getTlsProtocol() {
        return this.tlsProtocol;
    }

    @Override
    public int hashCode() {
        int hostHash = this.host.hashCode() + 177573;
        int portHash = (hostHash << 5) + this.port + hostHash;
        int socketHash = this.socket.hashCode() + (portHash << 5) + portHash;
        int protocolHash = this.tlsProtocol.hashCode() + (socketHash << 5) + socketHash;
        return this.peerCertificate.hashCode() + (protocolHash << 5) + protocolHash;
    }

    @Override
    public String toString() {
        String host = this.host;
        int port = this.port;
        Socket socket = this.socket;
        TlsProtocol tlsProtocol = this.tlsProtocol;
        TlsCertificate tlsCertificate = this.peerCertificate;
        return i.s("EidServerConnection{host=", port, host, ", port=", ", socket=").append(socket)
                .append(", tlsProtocol=").append(tlsProtocol).append(", peerCertificate=").append(tlsCertificate)
                .append("}").toString();
    }

    public final ImmutableEidServerConnection withHost(String host) {
        return this.host.equals(host) ? this : new ImmutableEidServerConnection((String) Objects.requireNonNull(host, "host"), this.port, this.socket, this.tlsProtocol, this.peerCertificate);
    }

    public final ImmutableEidServerConnection withPeerCertificate(TlsCertificate tlsCertificate) {
        if (this.peerCertificate == tlsCertificate) {
            return this;
        }
        return new ImmutableEidServerConnection(this.host, this.port, this.socket, this.tlsProtocol, (TlsCertificate) Objects.requireNonNull(tlsCertificate, "peerCertificate"));
    }

    public final ImmutableEidServerConnection withPort(int port) {
        return this.port == port ? this : new ImmutableEidServerConnection(this.host, port, this.socket, this.tlsProtocol, this.peerCertificate);
    }

    public final ImmutableEidServerConnection withSocket(Socket socket) {
        if (this.socket == socket) {
            return this;
        }
        return new ImmutableEidServerConnection(this.host, this.port, (Socket) Objects.requireNonNull(socket, "socket"), this.tlsProtocol, this.peerCertificate);
    }

    public final ImmutableEidServerConnection withTlsProtocol(TlsProtocol tlsProtocol) {
        if (this.tlsProtocol == tlsProtocol) {
            return this;
        }
        return new ImmutableEidServerConnection(this.host, this.port, this.socket, (TlsProtocol) Objects.requireNonNull(tlsProtocol, "tlsProtocol"), this.peerCertificate);
    }

    @Generated(from = "EidServerConnection", generator = "Immutables")
    public static final class Builder implements EidServerConnection.Builder {
        private static final long INIT_BIT_HOST = 1;
        private static final long INIT_BIT_PEER_CERTIFICATE = 16;
        private static final long INIT_BIT_PORT = 2;
        private static final long INIT_BIT_SOCKET = 4;
        private static final long INIT_BIT_TLS_PROTOCOL = 8;
        private String host;
        private TlsCertificate peerCertificate;
        private int port;
        private Socket socket;
        private TlsProtocol tlsProtocol;
        private long initBits = 31;

        private Builder() {
        }

        private static void checkNotIsSet(boolean isSet, String attributeName) {
            if (isSet) {
                throw new IllegalStateException("Builder of EidServerConnection is strict, attribute is already set: ".concat(attributeName));
            }
        }

        private void checkRequiredAttributes() {
            if (this.initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            ArrayList arrayList = new ArrayList();
            if (!hostIsSet()) {
                arrayList.add("host");
            }
            if (!portIsSet()) {
                arrayList.add("port");
            }
            if (!socketIsSet()) {
                arrayList.add("socket");
            }
            if (!tlsProtocolIsSet()) {
                arrayList.add("tlsProtocol");
            }
            if (!peerCertificateIsSet()) {
                arrayList.add("peerCertificate");
            }
            return CommonUtils.concatWithList("Cannot build EidServerConnection, some of required attributes are not set ", arrayList);
        }

        private boolean hostIsSet() {
            return (this.initBits & 1) == 0;
        }

        private boolean peerCertificateIsSet() {
            return (this.initBits & 16) == 0;
        }

        private boolean portIsSet() {
            return (this.initBits & 2) == 0;
        }

        private boolean socketIsSet() {
            return (this.initBits & 4) == 0;
        }

        private boolean tlsProtocolIsSet() {
            return (this.initBits & 8) == 0;
        }

        public ImmutableEidServerConnection build() {
            checkRequiredAttributes();
            return new ImmutableEidServerConnection(this.host, this.port, this.socket, this.tlsProtocol, this.peerCertificate);
        }

        @Override
        public final Builder host(String host) {
            checkNotIsSet(hostIsSet(), "host");
            this.host = (String) Objects.requireNonNull(host, "host");
            this.initBits &= -2;
            return this;
        }

        @Override
        public final Builder peerCertificate(TlsCertificate tlsCertificate) {
            checkNotIsSet(peerCertificateIsSet(), "peerCertificate");
            this.peerCertificate = (TlsCertificate) Objects.requireNonNull(tlsCertificate, "peerCertificate");
            this.initBits &= -17;
            return this;
        }

        @Override
        public final Builder port(int port) {
            checkNotIsSet(portIsSet(), "port");
            this.port = port;
            this.initBits &= -3;
            return this;
        }

        @Override
        public final Builder socket(Socket socket) {
            checkNotIsSet(socketIsSet(), "socket");
            this.socket = (Socket) Objects.requireNonNull(socket, "socket");
            this.initBits &= -5;
            return this;
        }

        @Override
        public final Builder tlsProtocol(TlsProtocol tlsProtocol) {
            checkNotIsSet(tlsProtocolIsSet(), "tlsProtocol");
            this.tlsProtocol = (TlsProtocol) Objects.requireNonNull(tlsProtocol, "tlsProtocol");
            this.initBits &= -9;
            return this;
        }
    }
}

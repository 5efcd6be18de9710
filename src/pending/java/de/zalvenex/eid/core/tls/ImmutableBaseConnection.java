package de.zalvenex.eid.core.tls;

import androidx.lifecycle.i;

import com.sdk.getidlib.internal.CommonUtils;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "BaseConnectionFactory.BaseConnection", generator = "Immutables")
final class ImmutableBaseConnection extends BaseConnectionFactory.BaseConnection {
    private final String host;
    private final int port;
    private final Socket socket;

    private ImmutableBaseConnection(String host, int port, Socket socket) {
        this.host = host;
        this.port = port;
        this.socket = socket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableBaseConnection copyOf(BaseConnectionFactory.BaseConnection baseConnection) {
        if (baseConnection instanceof ImmutableBaseConnection) {
            return (ImmutableBaseConnection) baseConnection;
        }
        return builder().host(baseConnection.getHost()).port(baseConnection.getPort()).socket(baseConnection.getSocket()).build();
    }

    private boolean equalTo(ImmutableBaseConnection immutableBaseConnection) {
        return this.host.equals(immutableBaseConnection.host) && this.port == immutableBaseConnection.port && this.socket.equals(immutableBaseConnection.socket);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImmutableBaseConnection) && equalTo((ImmutableBaseConnection) obj);
    }

    @Override
    public String getHost() {
        return this.host;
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
    public int hashCode() {
        int hostHash = this.host.hashCode() + 177573;
        int portHash = (hostHash << 5) + this.port + hostHash;
        return this.socket.hashCode() + (portHash << 5) + portHash;
    }

    @Override
    public String toString() {
        String host = this.host;
        int port = this.port;
        Socket socket = this.socket;
        return i.s("BaseConnection{host=", port, host, ", port=", ", socket=").append(socket).append("}").toString();
    }

    public final ImmutableBaseConnection withHost(String host) {
        if (this.host.equals(host)) {
            return this;
        }
        return new ImmutableBaseConnection((String) Objects.requireNonNull(host, "host"), this.port, this.socket);
    }

    public final ImmutableBaseConnection withPort(int port) {
        return this.port == port ? this : new ImmutableBaseConnection(this.host, port, this.socket);
    }

    public final ImmutableBaseConnection withSocket(Socket socket) {
        if (this.socket == socket) {
            return this;
        }
        return new ImmutableBaseConnection(this.host, this.port, (Socket) Objects.requireNonNull(socket, "socket"));
    }

    @Generated(from = "BaseConnectionFactory.BaseConnection", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_HOST = 1;
        private static final long INIT_BIT_PORT = 2;
        private static final long INIT_BIT_SOCKET = 4;
        private String host;
        private int port;
        private Socket socket;
        private long initBits = 7;

        private Builder() {
        }

        private static void checkNotIsSet(boolean isSet, String attributeName) {
            if (isSet) {
                throw new IllegalStateException("Builder of BaseConnection is strict, attribute is already set: ".concat(attributeName));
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
            return CommonUtils.concatWithList("Cannot build BaseConnection, some of required attributes are not set ", arrayList);
        }

        private boolean hostIsSet() {
            return (this.initBits & 1) == 0;
        }

        private boolean portIsSet() {
            return (this.initBits & 2) == 0;
        }

        private boolean socketIsSet() {
            return (this.initBits & 4) == 0;
        }

        public ImmutableBaseConnection build() {
            checkRequiredAttributes();
            return new ImmutableBaseConnection(this.host, this.port, this.socket);
        }

        public final Builder host(String host) {
            checkNotIsSet(hostIsSet(), "host");
            this.host = (String) Objects.requireNonNull(host, "host");
            this.initBits &= -2;
            return this;
        }

        public final Builder port(int port) {
            checkNotIsSet(portIsSet(), "port");
            this.port = port;
            this.initBits &= -3;
            return this;
        }

        public final Builder socket(Socket socket) {
            checkNotIsSet(socketIsSet(), "socket");
            this.socket = (Socket) Objects.requireNonNull(socket, "socket");
            this.initBits &= -5;
            return this;
        }
    }
}

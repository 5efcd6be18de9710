package de.zalvenex.eid.core.tls;

import de.zalvenex.org.bouncycastle.tls.TlsProtocol;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link EserviceConnection}.
 * 
 * This implementation can be created with {@link ImmutableEserviceConnection.Builder}.
 * 
 * @see ImmutableEserviceConnection#builder()
 */
@Generated( from = "EserviceConnection", generator = "Immutables" )
public final class ImmutableEserviceConnection extends EserviceConnection {
    private final String host;
    private final TlsCertificate peerCertificate;
    private final int port;
    private final Socket socket;
    private final TlsProtocol tlsProtocol;

    private ImmutableEserviceConnection( String host, TlsCertificate peerCertificate, int port, Socket socket, TlsProtocol tlsProtocol ) {
        this.host = host;
        this.peerCertificate = peerCertificate;
        this.port = port;
        this.socket = socket;
        this.tlsProtocol = tlsProtocol;
    }

    /**
     * @return The value of the {@code host} attribute
     */
    @Override
    public String getHost() {
        return host;
    }

    @Override
    public TlsCertificate getPeerCertificate() {
        return peerCertificate;
    }

    /**
     * @return The value of the {@code port} attribute
     */
    @Override
    public int getPort() {
        return port;
    }

    /**
     * @return The value of the {@code socket} attribute
     */
    @Override
    public Socket getSocket() {
        return socket;
    }

    /**
     * @return The value of the {@code tlsProtocol} attribute
     */
    @Override
    public TlsProtocol getTlsProtocol() {
        return tlsProtocol;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EserviceConnection#getHost() host} attribute. An equals check used to prevent copying of the same value by returning
     * {@code this}.
     * 
     * @param value
     *            A new value for host
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEserviceConnection withHost( String value ) {
        String newValue = Objects.requireNonNull( value, "host" );
        if ( this.host.equals( newValue ) ) return this;
        return new ImmutableEserviceConnection( newValue, this.peerCertificate, this.port, this.socket, this.tlsProtocol );
    }

    public final ImmutableEserviceConnection withPeerCertificate( TlsCertificate value ) {
        if ( this.peerCertificate == value ) return this;
        TlsCertificate newValue = Objects.requireNonNull( value, "peerCertificate" );
        return new ImmutableEserviceConnection( this.host, newValue, this.port, this.socket, this.tlsProtocol );
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EserviceConnection#getPort() port} attribute. A value equality check is used to prevent copying of the same value by returning
     * {@code this}.
     * 
     * @param value
     *            A new value for port
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEserviceConnection withPort( int value ) {
        if ( this.port == value ) return this;
        return new ImmutableEserviceConnection( this.host, this.peerCertificate, value, this.socket, this.tlsProtocol );
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EserviceConnection#getSocket() socket} attribute. A reference equality check is used to prevent copying of the same value by returning
     * {@code this}.
     * 
     * @param value
     *            A new value for socket
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEserviceConnection withSocket( Socket value ) {
        if ( this.socket == value ) return this;
        Socket newValue = Objects.requireNonNull( value, "socket" );
        return new ImmutableEserviceConnection( this.host, this.peerCertificate, this.port, newValue, this.tlsProtocol );
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EserviceConnection#getTlsProtocol() tlsProtocol} attribute. A reference equality check is used to prevent copying of the same value by returning
     * {@code this}.
     * 
     * @param value
     *            A new value for tlsProtocol
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEserviceConnection withTlsProtocol( TlsProtocol value ) {
        if ( this.tlsProtocol == value ) return this;
        TlsProtocol newValue = Objects.requireNonNull( value, "tlsProtocol" );
        return new ImmutableEserviceConnection( this.host, this.peerCertificate, this.port, this.socket, newValue );
    }

    /**
     * This instance is equal to all instances of {@code ImmutableEserviceConnection} that have equal attribute values.
     * 
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals( Object another ) {
        if ( this == another ) return true;
        return another instanceof ImmutableEserviceConnection && equalTo( ( ImmutableEserviceConnection ) another );
    }

    private boolean equalTo( ImmutableEserviceConnection another ) {
        return host.equals( another.host ) && port == another.port && socket.equals( another.socket )
                        && tlsProtocol.equals( another.tlsProtocol ) && peerCertificate.equals( another.peerCertificate );
    }

    /**
     * Computes a hash code from attributes: {@code host}, {@code port}, {@code socket}, {@code tlsProtocol}, {@code peerCertificate}.
     * 
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += ( h << 5 ) + host.hashCode();
        h += ( h << 5 ) + port;
        h += ( h << 5 ) + socket.hashCode();
        h += ( h << 5 ) + tlsProtocol.hashCode();
        h += ( h << 5 ) + peerCertificate.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code EserviceConnection} with attribute values.
     * 
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "EserviceConnection{" + "host=" + host + ", port=" + port + ", socket=" + socket + ", tlsProtocol=" + tlsProtocol + ", peerCertificate=" + peerCertificate + "}";
    }

    /**
     * Creates an immutable copy of a {@link EserviceConnection} value. Uses accessors to get values to initialize the new immutable instance. If an instance is already immutable, it is returned as is.
     * 
     * @param instance
     *            The instance to copy
     * @return A copied immutable EserviceConnection instance
     */
    public static ImmutableEserviceConnection copyOf( EserviceConnection instance ) {
        if ( instance instanceof ImmutableEserviceConnection ) {
            return ( ImmutableEserviceConnection ) instance;
        }
        return ImmutableEserviceConnection.builder().host( instance.getHost() ).port( instance.getPort() ).socket( instance.getSocket() ).tlsProtocol( instance.getTlsProtocol() ).peerCertificate( instance.getPeerCertificate() ).build();
    }

    /**
     * Creates a builder for {@link ImmutableEserviceConnection ImmutableEserviceConnection}. The builder is strict: setting an attribute that was already set throws an {@link IllegalStateException}.
     * 
     * @return A new ImmutableEserviceConnection builder
     */
    public static ImmutableEserviceConnection.Builder builder() {
        return new ImmutableEserviceConnection.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableEserviceConnection ImmutableEserviceConnection}. Initialize attributes and then invoke the {@link #build()} method to create an immutable instance.
     * 
     * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead used immediately to create instances.</em>
     */
    @Generated( from = "EserviceConnection", generator = "Immutables" )
    public static final class Builder implements EserviceConnection.Builder {
        private static final long INIT_BIT_HOST = 0x1L;
        private static final long INIT_BIT_PEER_CERTIFICATE = 0x10L;
        private static final long INIT_BIT_PORT = 0x2L;
        private static final long INIT_BIT_SOCKET = 0x4L;
        private static final long INIT_BIT_TLS_PROTOCOL = 0x8L;
        private long initBits = 0x1f;

        private String host;
        private TlsCertificate peerCertificate;
        private int port;
        private Socket socket;
        private TlsProtocol tlsProtocol;

        private Builder() {
        }

        private static void checkNotIsSet( boolean isSet, String name ) {
            if ( isSet ) throw new IllegalStateException( "Builder of EserviceConnection is strict, attribute is already set: " + name );
        }

        /**
         * Initializes the value for the {@link EserviceConnection#getHost() host} attribute.
         * 
         * @param host
         *            The value for host
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder host( String host ) {
            checkNotIsSet( hostIsSet(), "host" );
            this.host = Objects.requireNonNull( host, "host" );
            initBits &= ~INIT_BIT_HOST;
            return this;
        }

        @Override
        public final Builder peerCertificate( TlsCertificate peerCertificate ) {
            checkNotIsSet( peerCertificateIsSet(), "peerCertificate" );
            this.peerCertificate = Objects.requireNonNull( peerCertificate, "peerCertificate" );
            initBits &= ~INIT_BIT_PEER_CERTIFICATE;
            return this;
        }

        /**
         * Initializes the value for the {@link EserviceConnection#getPort() port} attribute.
         * 
         * @param port
         *            The value for port
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder port( int port ) {
            checkNotIsSet( portIsSet(), "port" );
            this.port = port;
            initBits &= ~INIT_BIT_PORT;
            return this;
        }

        /**
         * Initializes the value for the {@link EserviceConnection#getSocket() socket} attribute.
         * 
         * @param socket
         *            The value for socket
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder socket( Socket socket ) {
            checkNotIsSet( socketIsSet(), "socket" );
            this.socket = Objects.requireNonNull( socket, "socket" );
            initBits &= ~INIT_BIT_SOCKET;
            return this;
        }

        /**
         * Initializes the value for the {@link EserviceConnection#getTlsProtocol() tlsProtocol} attribute.
         * 
         * @param tlsProtocol
         *            The value for tlsProtocol
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder tlsProtocol( TlsProtocol tlsProtocol ) {
            checkNotIsSet( tlsProtocolIsSet(), "tlsProtocol" );
            this.tlsProtocol = Objects.requireNonNull( tlsProtocol, "tlsProtocol" );
            initBits &= ~INIT_BIT_TLS_PROTOCOL;
            return this;
        }

        /**
         * Builds a new {@link ImmutableEserviceConnection ImmutableEserviceConnection}.
         * 
         * @return An immutable instance of EserviceConnection
         * @throws IllegalStateException
         *             if any required attributes are missing
         */
        public ImmutableEserviceConnection build() {
            checkRequiredAttributes();
            return new ImmutableEserviceConnection( host, peerCertificate, port, socket, tlsProtocol );
        }

        private boolean hostIsSet() {
            return ( initBits & INIT_BIT_HOST ) == 0;
        }

        private boolean peerCertificateIsSet() {
            return ( initBits & INIT_BIT_PEER_CERTIFICATE ) == 0;
        }

        private boolean portIsSet() {
            return ( initBits & INIT_BIT_PORT ) == 0;
        }

        private boolean socketIsSet() {
            return ( initBits & INIT_BIT_SOCKET ) == 0;
        }

        private boolean tlsProtocolIsSet() {
            return ( initBits & INIT_BIT_TLS_PROTOCOL ) == 0;
        }

        private void checkRequiredAttributes() {
            if ( initBits != 0 ) {
                throw new IllegalStateException( formatRequiredAttributesMessage() );
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ( !hostIsSet() ) attributes.add( "host" );
            if ( !portIsSet() ) attributes.add( "port" );
            if ( !socketIsSet() ) attributes.add( "socket" );
            if ( !tlsProtocolIsSet() ) attributes.add( "tlsProtocol" );
            if ( !peerCertificateIsSet() ) attributes.add( "peerCertificate" );
            return "Cannot build EserviceConnection, some of required attributes are not set " + attributes;
        }
    }
}

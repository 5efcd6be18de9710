/*
 * Presents a TlsProtocol as a java.net.Socket, so code that expects a socket reads and writes the
 * TLS application data instead of a raw network stream. The two streams are wrapped once in the
 * constructor, and the same instances are returned on every call. Open and closed state comes only
 * from tlsProtocol.isClosed(), while close() itself leaves the protocol open. Every address, port,
 * option, connect and shutdown method throws UnsupportedOperationException, because the class
 * holds no underlying socket to delegate to.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.org.bouncycastle.tls.TlsProtocol;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;

import v60.d_2;

final class SocketWrapper extends Socket {

    private static final v60.b_2 LOGGER = d_2.b(SocketWrapper.class);
    /**
     * Built once per wrapper; getInputStream and getOutputStream hand out these same objects
     * rather than creating new ones.
     */
    private final UncloseableInputStream uncloseableInputStream;
    private final UncloseableOutputStream uncloseableOutputStream;
    private final TlsProtocol tlsProtocol;

    /**
     * A null tlsProtocol fails here with NullPointerException, because both of its streams are
     * fetched in the constructor.
     */
    public SocketWrapper(TlsProtocol tlsProtocol) {
        this.tlsProtocol = tlsProtocol;
        this.uncloseableInputStream = new UncloseableInputStream(tlsProtocol.getInputStream());
        this.uncloseableOutputStream = new UncloseableOutputStream(tlsProtocol.getOutputStream());
    }

    @Override
    public void bind(SocketAddress socketAddress) {
        throw new UnsupportedOperationException("bind");
    }

    /**
     * Only logs a warning and closes nothing, so code that closes this socket does not end the TLS
     * session; the session ends through TlsConnection.close(), which closes the protocol.
     */
    @Override
    public synchronized void close() {
        LOGGER.warn("Tried to close socket");
    }

    /**
     * Both connect overloads throw, since the wrapper is created over a TlsProtocol that has
     * already completed its connect and has no address of its own.
     */
    @Override
    public void connect(SocketAddress socketAddress) {
        throw new UnsupportedOperationException("connect");
    }

    @Override
    public void connect(SocketAddress socketAddress, int i) {
        throw new UnsupportedOperationException("connect");
    }

    @Override
    public SocketChannel getChannel() {
        throw new UnsupportedOperationException("getChannel");
    }

    /**
     * Address and option getters throw instead of returning made-up values, so a caller that
     * depends on them fails at once rather than acting on wrong data.
     */
    @Override
    public InetAddress getInetAddress() {
        throw new UnsupportedOperationException("getInetAddress");
    }

    @Override
    public InputStream getInputStream() {
        return this.uncloseableInputStream;
    }

    @Override
    public boolean getKeepAlive() {
        throw new UnsupportedOperationException("getKeepAlive");
    }

    @Override
    public InetAddress getLocalAddress() {
        throw new UnsupportedOperationException("getLocalAddress");
    }

    @Override
    public int getLocalPort() {
        throw new UnsupportedOperationException("getLocalPort");
    }

    @Override
    public SocketAddress getLocalSocketAddress() {
        throw new UnsupportedOperationException("getLocalSocketAddress");
    }

    @Override
    public boolean getOOBInline() {
        throw new UnsupportedOperationException("getOOBInline");
    }

    @Override
    public OutputStream getOutputStream() {
        return this.uncloseableOutputStream;
    }

    @Override
    public int getPort() {
        throw new UnsupportedOperationException("getPort");
    }

    @Override
    public synchronized int getReceiveBufferSize() {
        throw new UnsupportedOperationException("getReceiveBufferSize");
    }

    @Override
    public SocketAddress getRemoteSocketAddress() {
        throw new UnsupportedOperationException("getRemoteSocketAddress");
    }

    @Override
    public boolean getReuseAddress() {
        throw new UnsupportedOperationException("getReuseAddress");
    }

    @Override
    public synchronized int getSendBufferSize() {
        throw new UnsupportedOperationException("getSendBufferSize");
    }

    @Override
    public int getSoLinger() {
        throw new UnsupportedOperationException("getSoLinger");
    }

    @Override
    public synchronized int getSoTimeout() {
        throw new UnsupportedOperationException("getSoTimeout");
    }

    @Override
    public boolean getTcpNoDelay() {
        throw new UnsupportedOperationException("getTcpNoDelay");
    }

    @Override
    public int getTrafficClass() {
        throw new UnsupportedOperationException("getTrafficClass");
    }

    /**
     * Bound is treated the same as connected: true until the TLS protocol reports that it is
     * closed.
     */
    @Override
    public boolean isBound() {
        return isConnected();
    }

    /**
     * isClosed, isInputShutdown and isOutputShutdown all mirror tlsProtocol.isClosed(), so they
     * become true together and never for one direction alone.
     */
    @Override
    public boolean isClosed() {
        return this.tlsProtocol.isClosed();
    }

    @Override
    public boolean isConnected() {
        return !this.tlsProtocol.isClosed();
    }

    @Override
    public boolean isInputShutdown() {
        return this.tlsProtocol.isClosed();
    }

    @Override
    public boolean isOutputShutdown() {
        return this.tlsProtocol.isClosed();
    }

    /**
     * Setters throw as well, so no socket option can be changed through the wrapper after the TLS
     * upgrade.
     */
    @Override
    public void sendUrgentData(int i) {
        throw new UnsupportedOperationException("sendUrgentData");
    }

    @Override
    public void setKeepAlive(boolean b) {
        throw new UnsupportedOperationException("setKeepAlive");
    }

    @Override
    public void setOOBInline(boolean b) {
        throw new UnsupportedOperationException("setOOBInline");
    }

    @Override
    public void setPerformancePreferences(int i, int i1, int i2) {
        throw new UnsupportedOperationException("setPerformancePreferences");
    }

    @Override
    public synchronized void setReceiveBufferSize(int i) {
        throw new UnsupportedOperationException("setReceiveBufferSize");
    }

    @Override
    public void setReuseAddress(boolean b) {
        throw new UnsupportedOperationException("setReuseAddress");
    }

    @Override
    public synchronized void setSendBufferSize(int i) {
        throw new UnsupportedOperationException("setSendBufferSize");
    }

    @Override
    public void setSoLinger(boolean b, int i) {
        throw new UnsupportedOperationException("setSoLinger");
    }

    @Override
    public synchronized void setSoTimeout(int i) {
        throw new UnsupportedOperationException("setSoTimeout");
    }

    @Override
    public void setTcpNoDelay(boolean b) {
        throw new UnsupportedOperationException("setTcpNoDelay");
    }

    @Override
    public void setTrafficClass(int i) {
        throw new UnsupportedOperationException("setTrafficClass");
    }

    /**
     * Half-closing is refused, in line with close() never ending the session through this class.
     */
    @Override
    public void shutdownInput() {
        throw new UnsupportedOperationException("shutdownInput");
    }

    @Override
    public void shutdownOutput() {
        throw new UnsupportedOperationException("shutdownOutput");
    }

}

/*
 * Opens or reuses the TLS connection to the eID server and wraps it in the PAOS client, writer and
 * parser that later steps use. process first gets a connection, reusing an eservice connection
 * when the context carries one and otherwise dialing a new pre-shared-key connection. It then
 * builds the HTTP and PAOS objects on that connection. A connection the step opened itself is
 * closed again if that setup fails.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.core.ConnectionBuilderException;
import de.zalvenex.eid.core.authentication.paos.PAOSClient;
import de.zalvenex.eid.core.authentication.paos.PAOSException;
import de.zalvenex.eid.core.authentication.paos.PAOSTransceiveException;
import de.zalvenex.eid.core.http.HttpClient;
import de.zalvenex.eid.core.http.URLUtils;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.tls.EidServerConnectionBuilder;
import de.zalvenex.eid.core.tls.EserviceConnection;
import de.zalvenex.eid.core.tls.TlsConnection;
import de.zalvenex.eid.paos.parser.PAOSParser;
import de.zalvenex.eid.paos.serializer.PAOSWriter;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.immutables.value.Value;

import v60.Logger2;
import v60.LoggerProvider;

public class InitPAOSStep {

    private static final Logger2 LOGGER = LoggerProvider.getLogger(InitPAOSStep.class);

    /**
     * Uses a strict builder, so each attribute can be set at most once per builder, and only this
     * package can create builders.
     */
    @Value.Immutable
    @Value.Style(strictBuilder = true, builderVisibility = Value.Style.BuilderVisibility.PACKAGE)
    public static abstract class InitPAOSContext {
        public abstract PAOSClient getPaosClient();
        public abstract PAOSWriter getPaosWriter();
        public abstract PAOSParser getPaosParser();
        /**
         * Stays empty when an existing eservice connection is reused, because only a newly opened
         * connection records its peer certificate.
         */
        @Value.Default
        public Optional<TlsCertificate> getEidServerCertificate() {
            return Optional.empty();
        }

    }

    /**
     * Returns the reused eservice connection when there is one, and leaves the builder's
     * certificate unset. Otherwise it opens a new connection and stores its peer certificate in
     * the builder. A ConnectionBuilderException is rethrown as a PAOSTransceiveException.
     */
    private TlsConnection getConnection(PAOSContext context, ImmutableInitPAOSContext.Builder builder) throws PAOSTransceiveException {
        Optional<EserviceConnection> eserviceConnection = context.getEserviceConnection();
        Optional<TlsConnection> tlsConnection = eserviceConnection.map(InitPAOSStep::asTlsConnection);

        if (tlsConnection.isPresent()) {
            LOGGER.debug("Attached mode, using existing eservice connection");
            return tlsConnection.get();
        }

        try {
            LOGGER.debug(context.getServerAddress(), "Creating new eid server connection to  {}");
            TlsConnection eidServerConnection = createEidServerConnection(context);
            // The strict builder would throw if this were set twice, so this method runs only once
            // per builder.
            builder.eidServerCertificate(Optional.of(eidServerConnection.getPeerCertificate()));
            LOGGER.trace(eidServerConnection.getPeerCertificate().getSerialNumber(), "Received eidserver peer certificate with sn: {}");
            return eidServerConnection;
        } catch (ConnectionBuilderException e) {
            throw new PAOSTransceiveException("Failed to connect to eid server", e);
        }
    }

    /**
     * A plain upcast that can be used as a method reference in Optional.map.
     */
    public static TlsConnection asTlsConnection(EserviceConnection eserviceConnection) {
        return eserviceConnection;
    }

    public InitPAOSStep() {
        super();
    }

    /**
     * Uses timeouts and retry settings from the config, the session identifier as the id, and the
     * PSK bytes. The PSK must be present here. Host and port come from the server URL, with
     * URLUtils resolving the port.
     */
    public TlsConnection createEidServerConnection(PAOSContext context) throws ConnectionBuilderException {
        URL serverAddress = context.getServerAddress();
        de.zalvenex.eid.core.api.process.Config config = context.getConfig();

        return new EidServerConnectionBuilder()
                .connectionTimeoutMs(config.getConnectionTimeoutMS())
                .connectionRetries(config.getConnectionRetries())
                .connectionRetryInterval(config.getConnectionRetryIntervalMs())
                .id(context.getSessionIdentifier())
                .preSharedKey(context.getPSK().get().getBytes())
                .targetAddress(new InetSocketAddress(serverAddress.getHost(), URLUtils.getPort(serverAddress)))
                .build();
    }

    /**
     * The connection must exist before the clients are built because the HttpClient wraps it.
     * build cannot fail on required attributes, since all three are set before initialized becomes
     * true.
     */
    public InitPAOSContext process(PAOSContext context) throws PAOSException, PAOSTransceiveException {
        ImmutableInitPAOSContext.Builder builder = ImmutableInitPAOSContext.builder();
        LOGGER.info("Getting eid-server connection");
        TlsConnection connection = getConnection(context, builder);
        boolean initialized = false;
        try {
            LOGGER.info("Creating clients");
            HttpClient httpClient = new HttpClient(connection);
            builder.paosClient(new PAOSClient(httpClient, URLUtils.getPathWithQuery(context.getServerAddress())));
            builder.paosWriter(new PAOSWriter());
            builder.paosParser(new PAOSParser());
            initialized = true;
        } catch (IOException | ParserConfigurationException e) {
            throw new PAOSException("Failed to initialize paos configuration", e);
        } finally {
            // The connection is closed only when setup failed and it was not borrowed from the
            // eservice. A reused connection stays open for its owner.
            if (!initialized && !context.getEserviceConnection().isPresent()) {
                closeQuietly(connection);
            }
        }
        return builder.build();
    }

    /**
     * Exceptions from close are only logged, so they never hide the PAOSException that is already
     * propagating.
     */
    private static void closeQuietly(TlsConnection connection) {
        try {
            connection.close();
        } catch (Exception e) {
            LOGGER.debug("Failed to close eid server connection");
        }
    }
}

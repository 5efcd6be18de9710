/*
 * Checks whether a refresh address may be used by opening a TLS connection to its host and port.
 * When additional EAC info is present, the peer certificate's hash under the info's digest must be
 * among the info's certificate hashes, and the refresh URL must share origin with the info's
 * subject URL. Without that info, only same origin with the TC token URL is checked. Any
 * connection or I/O failure gives false.
 */
package de.zalvenex.eid.core.authentication;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.core.ConnectionBuilderException;
import de.zalvenex.eid.core.api.process.AuthContext;
import de.zalvenex.eid.core.api.process.Config;
import de.zalvenex.eid.core.authentication.paos.PAOSUtils;
import de.zalvenex.eid.core.http.URLUtils;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.tls.EserviceConnection;
import de.zalvenex.eid.core.tls.EserviceConnectionBuilder;
import de.zalvenex.eid.core.tls.TlsConnection;
import de.zalvenex.org.bouncycastle.tls.crypto.TlsCertificate;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;

import logging.Logger2;
import logging.LoggerProvider;

public class RefreshAddressValidationStep {

    private static final Logger2 LOGGER = LoggerProvider.getLogger(RefreshAddressValidationStep.class);

    public boolean processStep(URL rUrl, AuthContext authContext, Optional<AdditionalEACInfo> optionalAdditionalEACInfo) {
        LOGGER.info("Validating RefreshAddress");

        // In both branches the connection is opened in try-with-resources, so it is closed before
        // the result is returned.
        return optionalAdditionalEACInfo.map(additionalEACInfo -> {
            LOGGER.info("Using additional eac info");
            try (TlsConnection eserviceConnection = createEserviceConnection(rUrl, authContext.config())) {
                TlsCertificate tlsCertificate = eserviceConnection.getPeerCertificate();
                ByteArray refreshUrlHashBytes = PAOSUtils.hash(additionalEACInfo.getDigest(), tlsCertificate);
                // The computed hash must match an entry of the certificate hash collection; a
                // mismatch returns false before the origin check runs.
                if (!additionalEACInfo.getCertificateHashes().contains(refreshUrlHashBytes)) {
                    return false;
                }
                LOGGER.log("refresh url certificate hashes are valid");

                // The subject URL is the first argument here, while the branch without EAC info
                // passes the refresh URL first and the TC token URL second.
                boolean result = URLUtils.validateSameOrigin(additionalEACInfo.getSubjectURL(), rUrl);
                LOGGER.logWithArgument(result, "same origin check result: {}");

                return result;
            } catch (ConnectionBuilderException | IOException e) {
                LOGGER.logException(e);
                return false;
            }
        }).orElseGet(() -> {
            try (TlsConnection eserviceConnection = createEserviceConnection(rUrl, authContext.config())) {
                boolean result = URLUtils.validateSameOrigin(rUrl, authContext.getTCTokenURL());
                LOGGER.logWithArgument(result, "no additional eac info, only same origin check result: {}");

                return result;
            } catch (ConnectionBuilderException | IOException e) {
                LOGGER.logException(e);
                return false;
            }
        });
    }

    /**
     * Timeout, retry count and retry interval are taken from the config unchanged; only host and
     * port of the refresh address build the target, so its path and query play no part.
     */
    public EserviceConnection createEserviceConnection(URL refreshAddress, Config connectionRequest) throws ConnectionBuilderException {
        return new EserviceConnectionBuilder()
                .connectionTimeoutMs(connectionRequest.getConnectionTimeoutMS())
                .connectionRetries(connectionRequest.getConnectionRetries())
                .connectionRetryInterval(connectionRequest.getConnectionRetryIntervalMs())
                .targetAddress(new InetSocketAddress(refreshAddress.getHost(), URLUtils.getPort(refreshAddress)))
                .build();
    }
}

/*
 * Turns an unvalidated TC token into a TCTokenContext by checking its fields in a fixed order and
 * copying accepted values into a fresh TCToken through setter callbacks. The checks are chained
 * with &&, so the first failure stops the rest and leaves the token partly filled; process then
 * drops it and stores an empty token. Certificates always pass through, and the e-service
 * connection is kept only for a valid token in attached mode.
 */
package de.zalvenex.eid.core.authentication;

import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.core.authentication.tctoken.TCToken;
import de.zalvenex.eid.core.authentication.tctoken.UnvalidatedTCToken;
import de.zalvenex.eid.core.http.URLUtils;
import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.StringUtils;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.net.URL;

import logging.Logger2;
import logging.LoggerProvider;

/**
 * Validates an unvalidated TCToken and builds the resulting TCToken context.
 */
public class ValidateTCTokenStep {

    private static final Logger2 LOGGER = LoggerProvider.getLogger(ValidateTCTokenStep.class);

    /**
     * Both constants are compared ignoring case.
     */
    private static final String BINDING_VALUE = "urn:liberty:paos:2006-08";
    private static final String PROTOCOL_VALUE = "urn:ietf:rfc:4279";

    /**
     * Returns false for an empty Optional or a non-http URL; the consumer runs only on a match, so
     * a rejected URL never reaches the token.
     */
    private boolean isHttpURL(Optional<URL> optionalURL, Consumer<URL> consumer) {
        return optionalURL.map(url -> {
            if (URLUtils.isHttpURL(url)) {
                consumer.accept(url);
                return true;
            }
            LOGGER.logWithArgument(url, "Is not a http url {}");
            return false;
        }).orElse(false);
    }

    /**
     * Same contract as isHttpURL, but only https URLs are accepted and handed to the consumer.
     */
    private boolean isHttpsURL(Optional<URL> optionalURL, Consumer<URL> consumer) {
        return optionalURL.map(url -> {
            if (URLUtils.isHttpsURL(url)) {
                consumer.accept(url);
                return true;
            }
            LOGGER.logWithArgument(url, "is not a https url {}");
            return false;
        }).orElse(false);
    }

    private boolean isValid(UnvalidatedTCToken unvalidatedTCToken, TCToken tcToken) {
        // Server and refresh addresses must both be https; a string that does not parse gives an
        // empty Optional and fails. Each setter runs as its own check passes, so a later failure
        // leaves earlier fields set on the discarded token.
        return isHttpsURL(URLUtils.toURL(unvalidatedTCToken.getServerAddress()), tcToken::setServerAddress)
                && isHttpsURL(URLUtils.toURL(unvalidatedTCToken.getRefreshAddress()), tcToken::setRefreshAddress)
                && isValidBinding(unvalidatedTCToken.getBinding())
                && validateProtocol(unvalidatedTCToken, tcToken)
                && validateSessionIdentifier(unvalidatedTCToken.getSessionIdentifier(), tcToken::setSessionIdentifier)
                && validateCommErrorAddress(unvalidatedTCToken, tcToken);
    }

    private boolean isValidBinding(String binding) {
        return BINDING_VALUE.equalsIgnoreCase(binding);
    }

    /**
     * Accepts two shapes: no protocol and no PSK, or a protocol equal to PROTOCOL_VALUE together
     * with parameters. For example, an empty protocol with PSK "0a1b" is rejected, while
     * PROTOCOL_VALUE with parameters and an empty PSK is accepted as attached mode.
     */
    private boolean validateProtocol(UnvalidatedTCToken unvalidatedTCToken, TCToken tcToken) {
        String protocol = unvalidatedTCToken.getProtocol();
        boolean hasParameters = unvalidatedTCToken.getHasParameters();
        String psk = unvalidatedTCToken.getPsk();
        boolean protocolInvalid = StringUtils.isNullOrEmpty(protocol);
        boolean pskUnset = StringUtils.isNullOrEmpty(psk);
        // without a protocol the token is only valid when no PSK is given either
        boolean protocolValid = protocolInvalid ? pskUnset : (PROTOCOL_VALUE.equalsIgnoreCase(protocol) && hasParameters);
        if (protocolValid) {
            if (pskUnset) {
                tcToken.setAttached(true);
                LOGGER.log("TCToken represents attached mode");
            } else {
                try {
                    // The PSK is hex text, so "0a1b" becomes the two bytes 0x0a and 0x1b; any
                    // runtime exception while decoding makes the token invalid even though the
                    // protocol matched.
                    tcToken.setPsk(ImmutableByteArray.of(Hex.decode(psk)));
                } catch (RuntimeException e) {
                    LOGGER.logFailure("PSK parsing failed", e);
                    return false;
                }
            }
        }
        return protocolValid;
    }

    /**
     * Null or empty identifiers fail; any other value is passed on unchanged.
     */
    private boolean validateSessionIdentifier(String sessionIdentifier, Consumer<String> consumer) {
        if (StringUtils.isNullOrEmpty(sessionIdentifier)) {
            LOGGER.log("Missing session identifier");
            return false;
        }
        consumer.accept(sessionIdentifier);
        return true;
    }

    private boolean validateCommErrorAddress(UnvalidatedTCToken unvalidatedTCToken, TCToken tcToken) {
        // Only null counts as an absent address and is accepted; any other value must parse to an
        // http or https URL.
        if (unvalidatedTCToken.getCommunicationErrorAddress() == null) {
            return true;
        }
        Optional<URL> optionalURL = URLUtils.toURL(unvalidatedTCToken.getCommunicationErrorAddress());
        // The lambda ignores its url and re-reads optionalURL, which is non-empty here; http is
        // tried first, then https, and either match stores the address.
        return optionalURL.map(url -> isHttpURL(optionalURL, tcToken::setCommErrorAddress) || isHttpsURL(optionalURL, tcToken::setCommErrorAddress)
        ).orElseGet(() -> {
            LOGGER.log("Invalid ComErrorAddress");
            return false;
        });
    }

    public ImmutableTCTokenContext process(UnvalidatedTCTokenContext unvalidatedTCTokenContext) {
        ImmutableTCTokenContext.Builder builder = ImmutableTCTokenContext.builder();
        TCToken tcToken = new TCToken();
        // The checks fill tcToken as side effects; it is wrapped into the result only when every
        // check passed.
        boolean valid = isValid(unvalidatedTCTokenContext.getUnvalidatedTCToken(), tcToken);
        if (valid) {
            builder.tCToken(Optional.of(tcToken));
        } else {
            builder.tCToken(Optional.empty());
        }
        // Certificates are copied whether or not the token passed validation.
        builder.addAllCertificates(unvalidatedTCTokenContext.getCertificates());
        // Also requires a valid token, because attached may have been set before a later check
        // failed.
        if (valid && tcToken.isAttached()) {
            builder.eserviceConnection(Optional.of(unvalidatedTCTokenContext.getEserviceConnection()));
        } else {
            builder.eserviceConnection(Optional.empty());
        }
        return builder.build();
    }
}

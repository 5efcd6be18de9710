/*
 * Runs a single PACE handshake for the concrete executors that extend it; they supply the retry
 * loop and password handling in execute. The constructor stores the random source, allowed
 * protocol identifiers and curve table, and executePace passes all three into every context it
 * builds, so all attempts share this configuration. The stop callback goes to the parent receiver,
 * and subclasses check shouldStop between attempts.
 */
package de.zalvenex.eid.core.pace;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.pace.InvalidSecretStateException;
import de.zalvenex.eid.card.pace.PACE;
import de.zalvenex.eid.card.pace.PACEException;
import de.zalvenex.eid.card.pace.PACEResult;
import de.zalvenex.eid.card.pace.apdus.InvalidSecretException;
import de.zalvenex.eid.card.pace.steps.ImmutablePACEContext;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.Stoppable;
import de.zalvenex.eid.core.api.passwords.Password;
import de.zalvenex.eid.core.passwords.PasswordUtils;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import logging.Logger;
import logging.LoggerFactory;

public abstract class BasePaceExecutor extends Stoppable.StopReceiver {

    private static final Logger LOGGER = LoggerFactory.getLogger(BasePaceExecutor.class);

    private final SecureRandom secureRandom;
    private final List<ASN1ObjectIdentifier> validPACEOids;
    private final Map<Integer, X9ECParameters> curveMapPACE;

    public BasePaceExecutor(Supplier<Boolean> stoppedCallback, SecureRandom secureRandom,
                            List<ASN1ObjectIdentifier> validPACEOids, Map<Integer, X9ECParameters> curveMapPACE) {
        super(stoppedCallback);
        this.secureRandom = secureRandom;
        this.validPACEOids = validPACEOids;
        this.curveMapPACE = curveMapPACE;
    }

    /**
     * Null-safe: a null argument, such as a password that was never fetched, does nothing.
     */
    public void clearPassword(Password password) {
        if (password != null) {
            PasswordUtils.clear(password);
        }
    }

    public abstract Password getCurrentPassword();

    /**
     * Builds one immutable context from the card, the optional access template, and the secret
     * type and secret read from the password, plus the shared configuration, then runs PACE once.
     * Invalid-secret and secret-state failures propagate, so the caller decides whether to retry.
     */
    public PACEResult executePace(Card card, Password password, boolean isStateOneTryAccepted, Optional<CertificateHolderAuthorizationTemplate> chat) throws PACEException, CardLostException, InvalidSecretException, InvalidSecretStateException {
        LOGGER.info("Executing PACE");
        ImmutablePACEContext paceContext = ImmutablePACEContext.builder()
                .card(card)
                .chat(chat)
                .userSecretType(PasswordUtils.getSecretType(password))
                .userSecret(PasswordUtils.getSecret(password))
                .secureRandom(secureRandom)
                .addAllValidPACEOids(validPACEOids)
                .putAllCurveMapPACE(curveMapPACE)
                .isStateOneTryAccepted(isStateOneTryAccepted)
                .build();
        return new PACE(paceContext).process();
    }

    public abstract PaceExecutionResult execute() throws CardLostException, PaceExecutionException, StopException;


}

/*
 * Runs PACE nonce mapping. It fetches the encrypted nonce from the card and decrypts it with the
 * user's secret. It then exchanges ephemeral EC public keys with the card and combines the nonce,
 * the terminal private key and the card public key into ephemeral domain parameters. Every input
 * (card, secret, selected PACEInfo, curve map, SecureRandom) comes from the previous step's
 * context. The result is a new context that keeps the same underlying PACEContext, the selected
 * PACEInfo and the new domain parameters. The terminal key pair exists only inside processStep and
 * is not stored.
 */
package de.zalvenex.eid.card.pace.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.pace.EncryptedNonce;
import de.zalvenex.eid.card.asn1.pace.PACEInfo;
import de.zalvenex.eid.card.crypto.keygeneration.CipherAlgorithm;
import de.zalvenex.eid.card.crypto.keygeneration.ECKeyPairGenerator;
import de.zalvenex.eid.card.pace.ECUtils;
import de.zalvenex.eid.card.pace.PACEException;
import de.zalvenex.eid.card.pace.apdus.GeneralAuthenticateEncryptedNonceBuilder;
import de.zalvenex.eid.card.pace.apdus.GeneralAuthenticateMapNonceBuilder;
import de.zalvenex.eid.card.pace.apdus.InvalidSecretException;
import de.zalvenex.eid.card.pace.crypto.Nonce;
import de.zalvenex.eid.card.pace.crypto.NonceDecryptor;
import de.zalvenex.eid.card.pace.steps.SecretTypeAndSelectPACEInfoPACEStep.SecretTypeAndSelectPACEInfoPACEContext;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;
import de.zalvenex.org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import de.zalvenex.org.bouncycastle.crypto.InvalidCipherTextException;
import de.zalvenex.org.bouncycastle.crypto.params.ECDomainParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.io.IOException;
import java.security.SecureRandom;

import logging.Logger;
import logging.LoggerFactory;

public class DomainParameterAgreementPACEStep {
    private static final Logger LOGGER = LoggerFactory.getLogger(DomainParameterAgreementPACEStep.class);

    private final NonceDecryptor nonceDecryptor = new NonceDecryptor();

    public DomainParameterAgreementPACEContext processStep(
            SecretTypeAndSelectPACEInfoPACEContext secretTypeAndSelectPACEInfoContext)
            throws PACEException, CardLostException, InvalidSecretException {
        try {
            LOGGER.info("Retrieve and decrypt nonce");
            // The card calls run in a fixed order: the encrypted nonce first, the mapping data
            // second. The nonce must be decrypted before the mapped parameters can be computed.
            EncryptedNonce encryptedNonce = secretTypeAndSelectPACEInfoContext.getCard()
                    .transceive(new GeneralAuthenticateEncryptedNonceBuilder().build());

            // The cipher for the nonce key is chosen from the protocol OID of the PACEInfo
            // selected earlier, so the key length follows that protocol.
            Nonce nonce = nonceDecryptor.decrypt(encryptedNonce, secretTypeAndSelectPACEInfoContext.getUserSecret(),
                    CipherAlgorithm.getCipherAlgorithmForPaceOid(secretTypeAndSelectPACEInfoContext.getPaceInfo().getProtocolOid()));

            LOGGER.info("Generate terminal random Key pair on curve");
            // The curve is looked up by the PACEInfo's parameter id; Map.get returns null when
            // that id has no entry.
            X9ECParameters x9ECParams = (X9ECParameters) secretTypeAndSelectPACEInfoContext.getCurveMapPACE().get(
                    Integer.valueOf(secretTypeAndSelectPACEInfoContext.getPaceInfo().getParameterId().getParameterId()));
            ECKeyPairGenerator ecKeyPairGenerator = new ECKeyPairGenerator(x9ECParams,
                    secretTypeAndSelectPACEInfoContext.getSecureRandom());
            // A new key pair is drawn from the context's SecureRandom on every run; only its
            // public half leaves this method.
            AsymmetricCipherKeyPair terminalKeyPair = ecKeyPairGenerator.generateRandomKeyPairOnCurve();

            LOGGER.info("Build MappingData APDU");
            CommandAPDU<ECPublicKeyParameters> terminalMappingApdu = new GeneralAuthenticateMapNonceBuilder()
                    .ecPublicKeyParameters((ECPublicKeyParameters) terminalKeyPair.getPublic()).build();
            LOGGER.info("Retrieve MappingData from card");
            // Because the command is typed, transceive returns the card's public key already
            // parsed as ECPublicKeyParameters.
            ECPublicKeyParameters piccPublicKeyParameter = secretTypeAndSelectPACEInfoContext.getCard()
                    .transceive(terminalMappingApdu);

            ECPrivateKeyParameters terminalPrivateKey = (ECPrivateKeyParameters) terminalKeyPair.getPrivate();

            LOGGER.info("generate ephemeral domain parameters");
            // ECUtils computes the mapped curve parameters from the nonce, the terminal private
            // key and the card public key; later steps reach the result only through the returned
            // context.
            ECDomainParameters ephemeralDomainParams = ECUtils.calcEphemeralDomainParameters(nonce,
                    terminalPrivateKey,
                    piccPublicKeyParameter);

            DomainParameterAgreementPACEContext context = new DomainParameterAgreementPACEContext(secretTypeAndSelectPACEInfoContext);
            context.setDomainParameters(ephemeralDomainParams);
            return context;
        } catch (InvalidSecretException e) {
            throw e;
        } catch (CardProcessingException | IOException | InvalidCipherTextException e) {
            // Card, encoding and decryption failures all come out as one PACEException that
            // carries the cause.
            throw new PACEException("Error during ephemeral domain parameter agreement", e);
        }
    }

    /**
     * Only processStep creates this context, and it sets domainParameters before returning it.
     */
    public static final class DomainParameterAgreementPACEContext extends PACEContextDelegate {
        private ECDomainParameters domainParameters;
        private final PACEInfo paceInfo;

        private DomainParameterAgreementPACEContext(SecretTypeAndSelectPACEInfoPACEContext delegate) {
            super(delegate.getPACEContext());
            // PACEInfo is copied here because only the shared PACEContext is passed to the base
            // class.
            this.paceInfo = delegate.getPaceInfo();
        }

        private void setDomainParameters(ECDomainParameters mappedDomainParameters) {
            this.domainParameters = mappedDomainParameters;
        }

        public Card getCard() {
            return getPACEContext().getCard();
        }

        public ECDomainParameters getDomainParameters() {
            return domainParameters;
        }

        public PACEInfo getPaceInfo() {
            return paceInfo;
        }

        public SecureRandom getSecureRandom() {
            return getPACEContext().getSecureRandom();
        }

    }
}

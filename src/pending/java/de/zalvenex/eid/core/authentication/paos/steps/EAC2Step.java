/*
 * Builds the certificate chain for Terminal Authentication, resumes that protocol on the card,
 * runs Chip Authentication and packs the results into an immutable EAC2Context. processStep drives
 * the sequence. getFilteredCertificateChain merges the EAC1 context's certificates with the
 * received ones, then follows issuer links from NewCAR, or from OldCAR when NewCAR is absent, down
 * to a terminal certificate. Chip Authentication then uses the same ephemeral public key given to
 * TA, and state callbacks fire after each protocol completes.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.card.ca.ChipAuthentication;
import de.zalvenex.eid.card.ca.ChipAuthenticationException;
import de.zalvenex.eid.card.ca.ChipAuthenticationResult;
import de.zalvenex.eid.card.ta.TerminalAuthenticationException;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.authentication.paos.PAOSException;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.models.output.EAC2OutputTypeBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.immutables.value.Value;

import logging.Logger;
import logging.LoggerFactory;

public class EAC2Step {

  private static final Logger LOGGER = LoggerFactory.getLogger(EAC2Step.class);

  /**
   * Returns the first certificate whose CAR bytes equal car, so list order decides which wins when
   * several share a CAR; throws when none matches.
   */
  private CVCertificate findCertificateWithCAR(Iterable<CVCertificate> cvCertificates, ByteArray car) throws PAOSException {
    Iterator<CVCertificate> it = cvCertificates.iterator();
    while (it.hasNext()) {
      CVCertificate cvCertificate = it.next();
      if (Arrays.equals(cvCertificate.getCvCertificateBody().getCAR().getBytes(), car.getBytes())) {
        return cvCertificate;
      }
    }
    throw new PAOSException("CAR not found in certificate list");
  }

  /**
   * Order is fixed: EAC1 certificates first, then received non-terminal certificates, then the
   * EAC1 terminal certificate last. Received terminal-role certificates are dropped, so the only
   * terminal certificate in the list comes from the EAC1 context.
   */
  private List<CVCertificate> getCVCertificates(EAC1Step.EAC1Context eac1Context, Iterable<CVCertificate> cvCertificates) {
    List<CVCertificate> result = new ArrayList<CVCertificate>();
    result.addAll(eac1Context.getCvCertificates());

    for (CVCertificate cvCertificate : cvCertificates) {
      if (cvCertificate.getCvCertificateBody().getCHAT().getRole() != CertificateHolderAuthorizationTemplate.Role.TERMINAL) {
        result.add(cvCertificate);
      }
    }
    result.add(eac1Context.getTerminalCertificate());
    return result;
  }

  /**
   * Starts at the certificate issued under newCAR and keeps appending the certificate whose CAR
   * equals the current CHR. Example: with X (CAR A, CHR B) and T (CAR B, CHR C, terminal role),
   * starting from A yields [X, T], and the walk stops at T.
   */
  private List<CVCertificate> getTrustedChain(List<CVCertificate> cvCertificates, ByteArray newCAR) throws PAOSException {
    List<CVCertificate> trustedChain = new ArrayList<CVCertificate>();
    CVCertificate certificate = findCertificateWithCAR(cvCertificates, newCAR);
    while (certificate != null) {
      trustedChain.add(certificate);
      certificate = nextInChain(cvCertificates, certificate);
    }
    return trustedChain;
  }

  /**
   * Turns a missing start or a broken link into null, logged at info level.
   */
  private List newCarChainOrNull(List<CVCertificate> cvCertificates, ByteArray newCAR) {
    try {
      return getTrustedChain(cvCertificates, newCAR);
    } catch (PAOSException e) {
      LOGGER.info("Could not build trustedChain for NewCAR");
    }
    return null;
  }

  private List oldCarChainOrNull(List<CVCertificate> cvCertificates, ByteArray oldCAR) {
    try {
      return getTrustedChain(cvCertificates, oldCAR);
    } catch (PAOSException e) {
      LOGGER.info("Could not build trustedChain for OldCAR");
    }
    return null;
  }

  /**
   * An absent OldCAR, or an OldCAR chain that cannot be built, gives null.
   */
  private List mappedOldCarChain(EAC1Step.EAC1Context eac1Context, List<CVCertificate> cvCertificates) {
    return eac1Context.getOldCAR().map(ca -> oldCarChainOrNull(cvCertificates, ca)).orElse(null);
  }

  private static PAOSException createInvalidChainException() {
    return new PAOSException("Certificate chain is invalid");
  }

  /**
   * A terminal certificate ends the chain. Any other certificate must have a successor in the
   * list, otherwise the whole chain is rejected.
   */
  private CVCertificate nextInChain(Iterable<CVCertificate> cvCertificates, CVCertificate certificate) throws PAOSException {
    if (certificate.getCvCertificateBody().getCHAT().getRole() == CertificateHolderAuthorizationTemplate.Role.TERMINAL) {
      return null;
    }
    Iterator<CVCertificate> it = cvCertificates.iterator();
    while (it.hasNext()) {
      CVCertificate cvCertificate = it.next();
      if (Arrays.equals(certificate.getCvCertificateBody().getCHR().getBytes(), cvCertificate.getCvCertificateBody().getCAR().getBytes())) {
        return cvCertificate;
      }
    }
    throw createInvalidChainException();
  }

  public List<CVCertificate> getFilteredCertificateChain(EAC1Step.EAC1Context eac1Context, Iterable<CVCertificate> cvCertificates) throws PAOSException {
    final List<CVCertificate> cvCertificateList = getCVCertificates(eac1Context, cvCertificates);

    // The OldCAR chain is tried only through orElseGet, when the context has no NewCAR.
    final List<CVCertificate> cvChainToTransmit = eac1Context.getNewCAR()
        .map(ca -> newCarChainOrNull(cvCertificateList, ca))
        .orElseGet(() -> mappedOldCarChain(eac1Context, cvCertificateList));

    // A null from either path means no usable chain and becomes the invalid-chain exception.
    return Optional.ofNullable(cvChainToTransmit).orElseThrow(EAC2Step::createInvalidChainException);
  }

  public ChipAuthenticationResult performChipAuthentication(Card card, EphemeralPublicKey epk) throws ChipAuthenticationException, CardLostException {
    ChipAuthentication chipAuthentication = new ChipAuthentication(card, epk);
    return chipAuthentication.process();
  }

  public EAC2Step.EAC2Context processStep(EAC1Step.EAC1Context eac1Context, Iterable<CVCertificate> cvCertificates, ByteArray challenge,
      EphemeralPublicKey epk) throws PAOSException, CardLostException {
    LOGGER.info("Check CVCertificate list from EAC1Context");
    // The chain is built before any card command, so an invalid chain fails the step without
    // touching the card.
    final List<CVCertificate> filteredCertificates = getFilteredCertificateChain(eac1Context, cvCertificates);
    try {

      final ImmutableEAC2Context.Builder eac2Context = ImmutableEAC2Context.builder();
      LOGGER.info("Continue Terminal Authenticatin");
      // TA resumes with the compressed form of the ephemeral key later used for Chip
      // Authentication, plus the challenge and the filtered chain.
      eac1Context.getTaStep().resume(new CompressedEphemeralPublicKey(epk.getBytes()), challenge, filteredCertificates);
      eac1Context.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.TA_COMPLETED);

      LOGGER.info("Perform Chip Authentication");
      // Runs only after TA has succeeded. The context builder is handed to the EAC1 context to
      // obtain the card.
      final ChipAuthenticationResult chipAuthenticationResult = performChipAuthentication(eac1Context.getCard(eac2Context), epk);
      eac1Context.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.CA_COMPLETED);
      final Optional<Integer> certificateSerialNumber = chipAuthenticationResult.getEFCardSecurity().getCertificateSerialNumber();
      LOGGER.log(certificateSerialNumber.orElse(null), "Acquired Certificate Serial Number {}");
      eac2Context.certificateSerialNumber(certificateSerialNumber);

      LOGGER.info("Build eac2outputtype");
      // The output carries EF.CardSecurity, the authentication token and the nonce from Chip
      // Authentication, and the challenge is left empty.
      eac2Context.eac2OutputTypeBuilder(new EAC2OutputTypeBuilder().efCardSecurity(Optional.of(chipAuthenticationResult.getEFCardSecurity()))
          .authenticationToken(Optional.of(chipAuthenticationResult.getAuthenticationToken()))
          .nonce(Optional.of(chipAuthenticationResult.getNonce()))
          .challenge(Optional.empty()));

      return eac2Context.build();

    } catch (TerminalAuthenticationException e) {
      throw new PAOSException("Failed to perform Terminal Authentication", e);
    } catch (ChipAuthenticationException e) {
      throw new PAOSException("Failed to perform Chip Authentication", e);
    }
  }

  /**
   * With a strict builder, each attribute can be set only once, and the builder is visible only
   * inside this package.
   */
  @Value.Immutable
  @Value.Style(builderVisibility = Value.Style.BuilderVisibility.PACKAGE, strictBuilder = true)
  public interface EAC2Context {

    Optional<Integer> getCertificateSerialNumber();

    EAC2OutputTypeBuilder getEac2OutputTypeBuilder();
  }


}

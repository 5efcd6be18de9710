/*
 * Holds the inputs of a PACE run: the card, the secret and its type, the random source, an
 * optional CHAT, the curve map and the accepted protocol OIDs. It also holds one result builder,
 * which every step context reaches through the delegate and fills in.
 */
package de.zalvenex.eid.card.pace.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.pace.ImmutablePACEResult;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.x9.X9ECParameters;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

/**
 * Immutables generates the implementation; the staged, strict builder fixes the order in which
 * mandatory attributes are supplied.
 */
@Value.Immutable
@Value.Style(stagedBuilder = true, strictBuilder = true)
public abstract class PACEContext {

  /**
   * Created once per context instance, so all step contexts wrapping this instance add to the same
   * result.
   */
  private final ImmutablePACEResult.Builder builder = ImmutablePACEResult.builder();

  public ImmutablePACEResult.Builder getBuilder() {
    return builder;
  }

  public abstract Card getCard();

  public abstract UserSecretType getUserSecretType();
  
  public abstract Secret getUserSecret();

  public abstract SecureRandom getSecureRandom();

  /**
   * Unless set on the builder, a card answering that one try is left is rejected by the
   * secret-state check.
   */
  @Value.Default
  public boolean isStateOneTryAccepted() {
    return false;
  }

  public abstract Optional<CertificateHolderAuthorizationTemplate> getChat();

  public abstract Map<Integer, X9ECParameters> curveMapPACE();

  public abstract List<ASN1ObjectIdentifier> validPACEOids();
}

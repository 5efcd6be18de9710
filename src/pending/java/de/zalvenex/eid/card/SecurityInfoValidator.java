/*
 * Picks the first entry of a sequence of security infos whose version equals the supported one and
 * whose OID the subclass accepts. Subclasses decide OID validity through hasValidOID.
 */
package de.zalvenex.eid.card;

import de.zalvenex.eid.card.asn1.SecurityInfo;
import de.zalvenex.eid.core.support.Optional;

public abstract class SecurityInfoValidator<P extends SecurityInfo> {
  private final Iterable<P> infos;
  private final int supportedVersion;

  public SecurityInfoValidator(Iterable<P> infos, int supportedVersion) {
    this.infos = infos;
    this.supportedVersion = supportedVersion;
  }

  private boolean isValidVersion(P securityInfo) {
    return securityInfo.getVersion() == supportedVersion;
  }

  public abstract boolean hasValidOID(P securityInfo);

  /**
   * Iteration order decides which match wins. An empty sequence or no match gives an empty
   * Optional.
   */
  public Optional<P> firstValid() {
    for (P info : infos) {
      if (isValid(info)) {
        return Optional.of(info);
      }
    }
    return Optional.empty();
  }

  public boolean isValid(P securityInfo) {
    // The version is checked first, so hasValidOID is never called for entries with the wrong
    // version.
    return isValidVersion(securityInfo) && hasValidOID(securityInfo);
  }
}

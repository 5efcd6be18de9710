/*
 * Holds the protocol object identifier and version that every security info subclass sets once
 * through this constructor and exposes through the getters.
 */
package de.zalvenex.eid.card.asn1;

import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;

public abstract class SecurityInfo {

  private final ASN1ObjectIdentifier protocolOid;
  private final int version;

  public SecurityInfo(ASN1ObjectIdentifier pProtocolOid, int pVersion) {
    protocolOid = pProtocolOid;
    version = pVersion;
  }

  public ASN1ObjectIdentifier getProtocolOid() {
    return protocolOid;
  }

  public int getVersion() {
    return version;
  }
}

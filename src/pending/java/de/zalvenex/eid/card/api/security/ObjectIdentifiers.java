/*
 * Holds fixed ASN.1 object identifiers that a static initializer builds by branching from the
 * bsi_de root in BouncyCastle's BSIObjectIdentifiers. Each protocol constant extends an earlier
 * one, so the order of assignments in the initializer matters: a constant branched from its parent
 * before that parent is set would hit a null reference.
 */
package de.zalvenex.eid.card.api.security;

import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.bsi.BSIObjectIdentifiers;

public final class ObjectIdentifiers {

  private static final ASN1ObjectIdentifier SMARTCARD_PROTOCOL;

  public static final ASN1ObjectIdentifier PACE_PROTOCOL;

  public static final ASN1ObjectIdentifier PACE_ECDH_GM_PROTOCOL;

  public static final ASN1ObjectIdentifier TA_PROTOCOL;

  public static final ASN1ObjectIdentifier CA_PROTOCOL;

  public static final ASN1ObjectIdentifier CA_ECDH_PROTOCOL;

  public static final ASN1ObjectIdentifier CA_DH_PROTOCOL;

  public static final ASN1ObjectIdentifier SECURITY_INFO;

  public static final ASN1ObjectIdentifier CHAT;

  static  {
    final ASN1ObjectIdentifier bsi_de = BSIObjectIdentifiers.bsi_de;

    // Arcs compose along the chain, so PACE_PROTOCOL is bsi_de.2.2.4 and PACE_ECDH_GM_PROTOCOL is
    // bsi_de.2.2.4.2.
    SMARTCARD_PROTOCOL   = bsi_de.branch("2.2");
    PACE_PROTOCOL        = SMARTCARD_PROTOCOL.branch("4");
    PACE_ECDH_GM_PROTOCOL        = PACE_PROTOCOL.branch("2");
    TA_PROTOCOL          = SMARTCARD_PROTOCOL.branch("2");
    CA_PROTOCOL          = SMARTCARD_PROTOCOL.branch("3");
    CA_ECDH_PROTOCOL     = CA_PROTOCOL.branch("2");
    CA_DH_PROTOCOL       = CA_PROTOCOL.branch("1");

    SECURITY_INFO        = bsi_de.branch("3.2.1");

    CHAT                 = bsi_de.branch("3.1.2.1");
  }

  private ObjectIdentifiers() {
  }
}

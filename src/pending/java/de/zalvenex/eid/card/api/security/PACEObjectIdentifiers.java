/*
 * Derives three PACE algorithm identifiers under PACE_ECDH_GM_PROTOCOL and groups them into
 * default accepted lists, which the static initializer fills after the constants are set.
 */
package de.zalvenex.eid.card.api.security;

import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.util.ArrayList;
import java.util.List;

public class PACEObjectIdentifiers {

  /**
   * The suffixes 2, 3 and 4 extend bsi_de.2.2.4.2, so the 128 variant is bsi_de.2.2.4.2.2.
   */
  public static final ASN1ObjectIdentifier ID_PACE_ECDH_GM_AES_CBC_CMAC_128 = ObjectIdentifiers.PACE_ECDH_GM_PROTOCOL.branch("2");
  public static final ASN1ObjectIdentifier ID_PACE_ECDH_GM_AES_CBC_CMAC_192 = ObjectIdentifiers.PACE_ECDH_GM_PROTOCOL.branch("3");
  public static final ASN1ObjectIdentifier ID_PACE_ECDH_GM_AES_CBC_CMAC_256 = ObjectIdentifiers.PACE_ECDH_GM_PROTOCOL.branch("4");

  public static final List<ASN1ObjectIdentifier> DEFAULT_VALID_OIDS_EID = new ArrayList<>();
  public static final List<ASN1ObjectIdentifier> DEFAULT_VALID_OIDS_EMRTD = new ArrayList<>();

  static {
    // The eID list holds only the 128 variant, while the eMRTD list holds all three.
    DEFAULT_VALID_OIDS_EID.add(ID_PACE_ECDH_GM_AES_CBC_CMAC_128);

    DEFAULT_VALID_OIDS_EMRTD.add(ID_PACE_ECDH_GM_AES_CBC_CMAC_128);
    DEFAULT_VALID_OIDS_EMRTD.add(ID_PACE_ECDH_GM_AES_CBC_CMAC_192);
    DEFAULT_VALID_OIDS_EMRTD.add(ID_PACE_ECDH_GM_AES_CBC_CMAC_256);
  }

}

/*
 * Holds an object identifier and access-rights bytes, parsed from or encoded to a 0x4C-tagged
 * sequence. At construction it derives a role from the top two bits of the first rights byte.
 */
package de.zalvenex.eid.card.asn1;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1EncodableVector;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;
import de.zalvenex.org.bouncycastle.asn1.DLSequence;
import de.zalvenex.org.bouncycastle.asn1.DLTaggedObject;

import java.io.IOException;

public final class CertificateHolderAuthorizationTemplate implements ASN1Encodable {

  public enum Role {CVCA, DV, TERMINAL, UNKNOWN}

  private final ASN1ObjectIdentifier objectIdentifier;
  /**
   * Not final because setAccessRights may replace it after construction.
   */
  private ByteArray             accessRights;
  private final Role                 role;

  public CertificateHolderAuthorizationTemplate(ASN1ObjectIdentifier objectIdentifier, ByteArray accessRights)
  {
    this.objectIdentifier = objectIdentifier;
    this.accessRights = accessRights;
    // Masking with 0xC0 keeps the top two bits: a first byte of 0x93 gives 0x80 and role DV, while
    // 0x3F gives 0x00 and role TERMINAL. The rights need at least one byte, or the index access
    // fails.
    switch (accessRights.getBytes()[0]&0xC0) {
      case 0x00: role = Role.TERMINAL; break;
      case 0x40:
      case 0x80: role = Role.DV; break;
      case 0xC0: role = Role.CVCA; break;
      default:   role = Role.UNKNOWN;
    }
  }

  public static CertificateHolderAuthorizationTemplate getInstance(ASN1Primitive asn1Primitive) throws IOException {
    ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(asn1Primitive);
    if (tagged.getTagNo() != 0x4C) {
      throw new IOException("Invalid tag");
    }

    // The sequence must hold the OID at index 0 and the tagged rights at index 1. Only the outer
    // tag 0x4C is checked.
    ASN1Sequence sequence = ASN1Sequence.getInstance(tagged.getBaseUniversal(false, 16));
    ASN1ObjectIdentifier oid  = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
    ASN1TaggedObject taggedOctets = ASN1TaggedObject.getInstance(sequence.getObjectAt(1));
    ASN1OctetString octets = ASN1OctetString.getInstance(taggedOctets.getBaseUniversal(false, 4));
    return new CertificateHolderAuthorizationTemplate(oid, ImmutableByteArray.of(octets.getOctets()));
  }

  public ByteArray getAccessRights() {
    return accessRights;
  }

  public ASN1ObjectIdentifier getObjectIdentifier() {
    return objectIdentifier;
  }

  public Role getRole() {
    return role;
  }

  public void setAccessRights(ByteArray accessRights) {
    if (accessRights == null) {
      throw new IllegalArgumentException("accessrights is null");
    } else {
      this.accessRights = accessRights;
    }
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    ASN1EncodableVector v = new ASN1EncodableVector();
    v.add(objectIdentifier);
    // Tag class 0x40 is the application class, and false makes both tags implicit, matching how
    // getInstance reads them. The encoding is rebuilt from the current fields on each call, so it
    // reflects setAccessRights.
    v.add(new DLTaggedObject(false, 0x40, 0x13, new DEROctetString(accessRights.getBytes())));
    return new DERTaggedObject(false, 0x40, 0x4C, new DLSequence(v));
  }
}

/*
 * Parses a 0x05-tagged sequence into a list of extensions, each a 0x13-tagged sequence of an
 * object identifier, an optional integer and tagged octets. The outer getInstance loops over the
 * elements through getInstanceUnchecked, whose IOException still reaches the caller unchanged, and
 * the first malformed element aborts the whole parse.
 */
package de.zalvenex.eid.card.asn1;

import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1Integer;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Extensions {

  public static final class Extension {

    private final ASN1ObjectIdentifier objectIdentifier;
    private final ASN1OctetString      octetString;
    /**
     * Null when the extension sequence has two elements; getInteger exposes it as an Optional.
     */
    private final ASN1Integer          integer;

    private Extension(ASN1ObjectIdentifier objectIdentifier, ASN1OctetString octetString, ASN1Integer integer) {
      this.objectIdentifier = objectIdentifier;
      this.octetString      = octetString;
      this.integer          = integer;
    }

    /**
     * Declares no checked exception, yet the IOException from getInstance is rethrown as is, not
     * wrapped.
     */
    public static Extension getInstanceUnchecked(ASN1Encodable prefix) {
      try {
        return getInstance(prefix);
      }
      catch (IOException e) {
        throw sneakyThrow(e);
      }
    }

    private static Extension getInstance(ASN1Encodable prefix) throws IOException {
      ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(prefix);
      ASN1Utils.validateTag(tagged, 0x13);
      ASN1Sequence sequence = ASN1Sequence.getInstance(tagged.getBaseUniversal(false, 16));
      ASN1Integer integer;
      // Two elements mean OID and octets, and three put an integer at index 1 between them. Any
      // other size is rejected before the elements are read.
      switch (sequence.size()) {
        case 2:  integer = null; break;
        case 3:  integer = ASN1Integer.getInstance(sequence.getObjectAt(1)); break;
        default: throw new IOException("Invalid size");
      }
      ASN1ObjectIdentifier oid           = ASN1ObjectIdentifier.getInstance(          sequence.getObjectAt(0));
      // The octets are always the last element, at index 1 or 2 depending on the size.
      ASN1TaggedObject     taggedOctets  = ASN1TaggedObject.getInstance(       sequence.getObjectAt(sequence.size() - 1));
      ASN1OctetString      octetString   = ASN1OctetString.getInstance(taggedOctets.getBaseUniversal(false, 4));
      return new Extension(oid, octetString, integer);
    }

    public Optional<ASN1Integer> getInteger() {
      return Optional.ofNullable(this.integer);
    }

    public ASN1ObjectIdentifier getObjectIdentifier() {
      return objectIdentifier;
    }

    public ASN1OctetString getOctetString() {
      return octetString;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, and the erased cast lets the original
      // exception propagate. The method never returns, so callers write throw sneakyThrow(e).
      throw (T) thrown;
    }
  }

  private final List<Extension> extensions;

  private Extensions(final List<Extension> extensions)
  {
    // Copies the given list so later changes to it do not affect this instance.
    this.extensions = new ArrayList<>(extensions);
  }

  public static Extensions getInstance(ASN1Encodable prefix) throws IOException {
    ASN1TaggedObject      encapsulatingTag = ASN1TaggedObject.getInstance(prefix);
    ASN1Utils.validateTag(encapsulatingTag, 0x05);
    ASN1Sequence sequence          = ASN1Sequence.getInstance(encapsulatingTag.getBaseUniversal(false, 16));

    // An empty sequence yields an empty list.
    final List<Extension> extensions = new ArrayList<>(sequence.size());

    for (ASN1Encodable anEncodable : sequence) {
      extensions.add(Extension.getInstanceUnchecked(anEncodable));
    }

    return new Extensions(extensions);
  }

  public List<Extension> getList() {
    return Collections.unmodifiableList(extensions);
  }
}

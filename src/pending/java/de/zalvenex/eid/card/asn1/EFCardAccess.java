/*
 * Reads one ASN.1 SET of security-info sequences from a stream and sorts the entries into PACE and
 * TA lists by the object identifier at index 0. PACEInfo and TAInfo parse the entries. Entries
 * under neither protocol are dropped, and the set's re-encoding is kept as the source bytes.
 */
package de.zalvenex.eid.card.asn1;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.security.ObjectIdentifiers;
import de.zalvenex.eid.card.asn1.pace.PACEInfo;
import de.zalvenex.eid.card.asn1.ta.TAInfo;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;
import de.zalvenex.org.bouncycastle.asn1.ASN1Set;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EFCardAccess {

  private final ByteArray source;

  private final List<PACEInfo> paceInfos;

  private final List<TAInfo> taInfo;

  private EFCardAccess(ByteArray source, List<PACEInfo> paceInfos, List<TAInfo> taInfo)
  {
    this.source = source;
    this.paceInfos = paceInfos;
    this.taInfo = taInfo;
  }

  public static EFCardAccess getInstance(ASN1InputStream asn1InputStream) throws IOException {
    List<PACEInfo> paceInfos = new ArrayList<>();
    List<TAInfo> taInfo = new ArrayList<>();
    ASN1Primitive securityInfos = asn1InputStream.readObject();

    ASN1Set set = ASN1Set.getInstance(securityInfos);

    Iterator<ASN1Encodable> iterator = set.iterator();
    while (iterator.hasNext()) {
      ASN1Sequence sequence = ASN1Sequence.getInstance(iterator.next());
      ASN1ObjectIdentifier oid = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
      // PACE entries must lie strictly under PACE_PROTOCOL, while TA also accepts TA_PROTOCOL
      // itself. So bsi_de.2.2.4.2.2 goes to the PACE list, bsi_de.2.2.2 goes to the TA list, and
      // bsi_de.2.2.3.2 goes to neither.
      if (oid.on(ObjectIdentifiers.PACE_PROTOCOL) ) {
        paceInfos.add(PACEInfo.getInstance(sequence));
      } else if (oid.on(ObjectIdentifiers.TA_PROTOCOL) || oid.equals(ObjectIdentifiers.TA_PROTOCOL)) {
        taInfo.add(TAInfo.getInstance(sequence));
      }
    }
    // Only the first object of the stream is read, and the stored bytes come from encoding it
    // again, not from the raw input.
    return new EFCardAccess(ImmutableByteArray.of(securityInfos.getEncoded()), paceInfos, taInfo);
  }

  public byte[] getASN1Encoded() {
    return source.getBytes();
  }

  public List<PACEInfo> getPaceInfos() {
    return Collections.unmodifiableList(paceInfos);
  }

  public List<TAInfo> getTaInfos() {
    return Collections.unmodifiableList(taInfo);
  }
}

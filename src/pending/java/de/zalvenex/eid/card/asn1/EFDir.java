package de.zalvenex.eid.card.asn1;

import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;
import de.zalvenex.org.bouncycastle.util.Strings;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Represents the EF_DIR file and the application identifiers listed in it.</p>
 */
public final class EFDir {

  /**
   * Stored in uppercase so contains can compare hex case-insensitively by uppercasing its
   * argument.
   */
  private final List<String> directories; // of hexString, uppercase

  private EFDir(List<String> directories) {
    this.directories = directories;
  }

  public static EFDir getInstance(ASN1InputStream asn1InputStream) throws IOException {
    List<String> applicationIdentifiers = new ArrayList<>();

    // Reads entries until the stream reports no more available bytes. Entries whose tag is not
    // 0x01 are read and dropped.
    while (asn1InputStream.available() > 0) {
      ASN1TaggedObject taggedDirectoryEntity = ASN1TaggedObject.getInstance(asn1InputStream.readObject());
      if (taggedDirectoryEntity.getTagNo() == 0x01) {
        ASN1TaggedObject taggedAID;

        // The AID may sit inside a sequence as its first element, or directly as the tagged base
        // object. Both layouts are accepted.
        if (taggedDirectoryEntity.getBaseObject() instanceof ASN1Sequence) {
          ASN1Sequence innerSequence = ASN1Sequence.getInstance(taggedDirectoryEntity.getBaseUniversal(false, 16));
          taggedAID = ASN1TaggedObject.getInstance(innerSequence.getObjectAt(0));
        } else {
          taggedAID = ASN1TaggedObject.getInstance(taggedDirectoryEntity.getBaseObject());
        }

        // A 0x01 entry whose AID is not tagged 0x0F fails the whole parse and is not just skipped.
        ASN1Utils.validateTag(taggedAID, 0x0F);
        ASN1OctetString octetString = ASN1OctetString.getInstance(taggedAID.getBaseUniversal(false, 4));
        applicationIdentifiers.add(Strings.toUpperCase(Hex.toHexString(octetString.getOctets())));
      }
    }

    return new EFDir(applicationIdentifiers);
  }

  /**
   * Check if the provided applicationIdentifier is part of the EF_DIR file.
   *
   * @param applicationIdentifierHexEncoded the identifier in hex format. Case insensitive.
   * @return the result if the identifier was inside the EF_DIR file
   */
  public boolean contains(String applicationIdentifierHexEncoded) {
    // Matching is exact after uppercasing, so prefixes or spaced hex strings do not match.
    return directories.contains(Strings.toUpperCase(applicationIdentifierHexEncoded));
  }
}

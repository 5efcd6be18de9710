package de.zalvenex.eid.core.passwords;

import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.pace.ImmutableSecret;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.eid.core.api.passwords.MachineReadableZone;
import de.zalvenex.org.bouncycastle.crypto.digests.SHA1Digest;

import java.nio.charset.StandardCharsets;

/**
 * The Machine Readable Zone for a user of the nPA.
 */
public class MRZImpl extends PasswordImpl implements MachineReadableZone {

  /**
   * Retrieves the parts of the MRZ that form the secret.
   *
   * @param mrzText
   *          the MRZ lines, separated by the system line separator
   * @return the relevant characters, empty if the text has neither two nor three lines
   */
  private String retrieveRelevantMRZPartsAsString(final String mrzText) {
    // Splits on the platform separator, so text joined with another line ending yields one line
    // and an empty result.
    final String[] mrzLines = mrzText.split(System.lineSeparator());
    final StringBuilder builder = new StringBuilder(24);
    // Two lines: document number (10 chars), then chars 13-19 and 21-27 of the second line, 24 in
    // all.
    if (mrzLines.length == 2) {
      builder.append(mrzLines[1], 0, 10);
      builder.append(mrzLines[1], 13, 20);
      builder.append(mrzLines[1], 21, 28);
    }
    else if (mrzLines.length == 3) {
      // Three lines: chars 5-14 of the first line, then chars 0-6 and 8-14 of the second, 24 in
      // all.
      builder.append(mrzLines[0], 5, 15);
      builder.append(mrzLines[1], 0, 7);
      builder.append(mrzLines[1], 8, 15);
    }
    return builder.toString();
  }

  @Override
  public Secret getSecret() {
    // SHA-1 always yields 20 bytes, the size of this buffer.
    final byte[] hash = new byte[20];
    final SHA1Digest sha1 = new SHA1Digest();
    sha1.update(this.getSecretBytes(), 0, this.getSecretBytes().length);
    sha1.doFinal(hash, 0);
    return ImmutableSecret.of(hash);
  }

  @Override
  public int getSize() {
    return 24;
  }

  @Override
  public UserSecretType getType() {
    return UserSecretType.MRZ;
  }

  @Override
  public PasswordImpl newInstance() {
    return new MRZImpl();
  }

  @Override
  public void setValue(final String value) {
    // Bytes beyond the copied length keep their old values, so an unmatched layout leaves the
    // previous secret intact.
    final byte[] mrzBytes = this.retrieveRelevantMRZPartsAsString(value).getBytes(StandardCharsets.ISO_8859_1);
    System.arraycopy(mrzBytes, 0, this.getSecretBytes(), 0, mrzBytes.length);
  }

}

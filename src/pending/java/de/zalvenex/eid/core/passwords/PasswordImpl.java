package de.zalvenex.eid.core.passwords;

import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.pace.ImmutableSecret;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.eid.core.api.passwords.Password;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The abstract password base class used to partly implement {@link Password}.
 */
abstract class PasswordImpl implements Password {

  /**
   * getSize() runs here before subclass constructors, so overrides must return a constant and not
   * read subclass fields.
   */
  private final byte[] secretBytes = new byte[getSize()];

  /**
   * Overwrites the password with zeros.
   */
  public void clear() {
    Arrays.fill(this.secretBytes, (byte) 0);
  }

  public PasswordImpl copy() {
    final PasswordImpl copy = newInstance();
    // The copy has the same size, as newInstance() returns the same concrete class.
    System.arraycopy(this.secretBytes, 0, copy.getSecretBytes(), 0, this.getSize());
    return copy;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PasswordImpl)) {
      return false;
    }
    final PasswordImpl password = (PasswordImpl)o;
    // Compares only the stored bytes, so passwords of different types holding equal digits count
    // as equal.
    return Arrays.equals(this.secretBytes, password.secretBytes);
  }

  /**
   * Builds the secret from the decimal digits, encoded as ISO-8859-1.
   *
   * @return the secret
   */
  public Secret getSecret() {
    final StringBuilder sb = new StringBuilder(this.secretBytes.length);
    for (final byte secretByte : this.secretBytes) {
      // Appends each byte as its decimal number, so digits 1,2,3 become the text "123" and then
      // bytes 0x31 0x32 0x33.
      sb.append(secretByte);
    }

    return ImmutableSecret.of(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
  }

  /**
   * @return the number of secret bytes of this password
   */
  public abstract int getSize();

  /**
   * @return the secretBytes representing this instance
   */
  public byte[] getSecretBytes() {
    // Returns the live array, not a copy; writes to it change this password and clear() wipes what
    // callers hold.
    return this.secretBytes;
  }

  public abstract UserSecretType getType();

  @Override
  public int hashCode() {
    return Arrays.hashCode(this.secretBytes);
  }

  /**
   * Sets the digit at the given position; only values from 0 to 9 are accepted.
   */
  public void setDigit(final int digitToSet, final int value) {
    // Rejects anything but 0-9; an index outside the array throws ArrayIndexOutOfBoundsException
    // instead.
    if (value > 9 || value < 0) {
      throw new IllegalArgumentException("Invalid digit");
    }
    this.secretBytes[digitToSet] = (byte)value;
  }

  public abstract PasswordImpl newInstance();
}

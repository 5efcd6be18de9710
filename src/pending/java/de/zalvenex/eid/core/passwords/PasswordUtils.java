package de.zalvenex.eid.core.passwords;

import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.eid.core.api.passwords.Password;

import logging.AppLogger;
import logging.LoggerProvider;

/**
 * Utility methods for all types of {@link Password}.
 */
public final class PasswordUtils {

  private static final AppLogger LOGGER = LoggerProvider.forClass(PasswordUtils.class);

  private PasswordUtils() {
  }

  /**
   * Clear the secret content of the passed password.
   * 
   * @param password
   *          The password to override with zeros.
   */
  public static <T extends Password> void clear(final T password) {
    // A null password is ignored.
    if (password != null) {
      LOGGER.log("Clear password");
      ((PasswordImpl)password).clear();
    }
  }

  /**
   * Returns a copy of the passed password and overrides the password passed with zeros.
   * 
   * @param password
   *          to copy and clear
   * @return the copy of password
   */
  public static <T extends Password> T copyAndClear(final T password) {
    final PasswordImpl impl = (PasswordImpl)password;
    // Copy before clearing, or the copy would only hold zeros.
    final PasswordImpl copy = impl.copy();
    impl.clear();
    // Unchecked cast; safe only because copy() creates the same concrete class as the argument.
    return (T)copy;

  }

  public static Secret getSecret(final Password p) {
    // Same cast rule as clear: the argument must be a PasswordImpl.
    return ((PasswordImpl)p).getSecret();
  }

  public static UserSecretType getSecretType(final Password p) {
    return ((PasswordImpl)p).getType();
  }

}

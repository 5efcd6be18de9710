/*
 * Six-digit PIN that reports the PIN secret type; newInstance supplies the empty PINImpl that
 * PasswordImpl.copy fills with this password's digits.
 */
package de.zalvenex.eid.core.passwords;

import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;

public class PINImpl extends SixDigitPasswordImpl implements PersonalIdentificationNumber {

  @Override
  public UserSecretType getType() {
    return UserSecretType.PIN;
  }

  @Override
  public PasswordImpl newInstance() {
    return new PINImpl();
  }
}

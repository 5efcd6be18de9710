/*
 * Five-digit password that reports the PIN secret type, the same type PINImpl uses, and supplies
 * empty instances for PasswordImpl.copy.
 */
package de.zalvenex.eid.core.passwords;

import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.api.passwords.TransportPIN;

public class TransportPINImpl extends FiveDigitPasswordImpl implements TransportPIN {

  @Override
  public UserSecretType getType() {
    return UserSecretType.PIN;
  }

  @Override
  public PasswordImpl newInstance() {
    return new TransportPINImpl();
  }

}

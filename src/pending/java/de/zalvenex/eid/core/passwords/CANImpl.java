/*
 * Six-digit card access number that reports the CAN secret type and creates fresh empty CAN
 * instances for copying.
 */
package de.zalvenex.eid.core.passwords;

import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;

public class CANImpl extends SixDigitPasswordImpl implements CardAccessNumber {

  @Override
  public UserSecretType getType() {
    return UserSecretType.CAN;
  }

  @Override
  public PasswordImpl newInstance() {
    return new CANImpl();
  }

}

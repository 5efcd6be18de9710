/*
 * Ten-digit password of the PUK secret type that reuses the inherited first six digit setters and
 * adds the seventh to tenth.
 */
package de.zalvenex.eid.core.passwords;

import de.zalvenex.eid.card.asn1.pace.UserSecretType;
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey;

public class PUKImpl extends SixDigitPasswordImpl implements PinUnblockingKey {

  /**
   * PasswordImpl's field initializer sizes the secret array through this override, so it holds ten
   * bytes despite the six-digit parent.
   */
  @Override
  public int getSize() {
    return 10;
  }

  @Override
  public UserSecretType getType() {
    return de.zalvenex.eid.card.asn1.pace.UserSecretType.PUK;
  }

  @Override
  public PasswordImpl newInstance() {
    return new PUKImpl();
  }

  @Override
  public void setEighthDigit(final int eighthDigit) {
    this.setDigit(7, eighthDigit);
  }

  @Override
  public void setNinthDigit(final int ninthDigit) {
    this.setDigit(8, ninthDigit);
  }

  @Override
  public void setSeventhDigit(final int seventhDigit) {
    this.setDigit(6, seventhDigit);
  }

  @Override
  public void setTenthDigit(final int tenthDigit) {
    this.setDigit(9, tenthDigit);
  }

}

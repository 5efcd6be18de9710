package de.zalvenex.eid.core.passwords;

/**
 * A {@link de.zalvenex.eid.core.api.passwords.Password} with 6 digits.
 */
abstract class SixDigitPasswordImpl extends FiveDigitPasswordImpl {

  /**
   * {@inheritDoc}
   */
  @Override
  public int getSize() {
    // Sizes the digit array at six, making index 5 valid for setSixthDigit.
    return 6;
  }

  /**
   * Set the sixth digit of the password with a decimal number of the range [0,9].
   * 
   * @param sixthDigit
   *          The number of the range [0,9]
   */
  public void setSixthDigit(final int sixthDigit) {
    this.setDigit(5, sixthDigit);
  }

}

package de.zalvenex.eid.core.passwords;

/**
 * A {@link de.zalvenex.eid.core.api.passwords.Password} with 5 digits.
 */
abstract class FiveDigitPasswordImpl extends PasswordImpl {

  /**
   * {@inheritDoc}
   */
  @Override
  public int getSize() {
    // The constructor in PasswordImpl sizes the digit array with this value, so a new password
    // holds five zero bytes.
    return 5;
  }

  /**
   * Set the fifth digit of the password with a decimal number of the range [0,9].
   * 
   * @param fifthDigit
   *          The number of the range [0,9]
   */
  public void setFifthDigit(final int fifthDigit) {
    // Positions are zero-based, so the fifth digit is index 4; values outside [0,9] raise
    // IllegalArgumentException in setDigit.
    this.setDigit(4, fifthDigit);
  }

  /**
   * Set the first digit of the password with a decimal number of the range [0,9].
   * 
   * @param firstDigit
   *          The number of the range [0,9]
   */
  public void setFirstDigit(final int firstDigit) {
    this.setDigit(0, firstDigit);
  }

  /**
   * Set the fourth digit of the password with a decimal number of the range [0,9].
   * 
   * @param fourthDigit
   *          The number of the range [0,9]
   */
  public void setFourthDigit(final int fourthDigit) {
    this.setDigit(3, fourthDigit);
  }

  /**
   * Set the second digit of the password with a decimal number of the range [0,9].
   * 
   * @param secondDigit
   *          The number of the range [0,9]
   */
  public void setSecondDigit(final int secondDigit) {
    this.setDigit(1, secondDigit);
  }

  /**
   * Set the third digit of the password with a decimal number of the range [0,9].
   * 
   * @param thirdDigit
   *          The number of the range [0,9]
   */
  public void setThirdDigit(final int thirdDigit) {
    this.setDigit(2, thirdDigit);
  }

}

/*
 * Builds CAN, PIN, PUK and transport PIN objects from arrays of digits, one element per digit
 * position, with a fresh password factory for each call. The private extensions nest: the
 * ten-digit fill reuses the six-digit one, which reuses the five-digit one, so each adds only the
 * positions its type adds.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.core.api.FactoryProvider
import de.zalvenex.eid.core.api.passwords.CardAccessNumber
import de.zalvenex.eid.core.api.passwords.FiveDigitPassword
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey
import de.zalvenex.eid.core.api.passwords.SixDigitPassword
import de.zalvenex.eid.core.api.passwords.TransportPIN

object SecretGenerator {

    /**
     * Reads indices 0 to 4 only; a shorter array throws ArrayIndexOutOfBoundsException, and extra
     * elements are ignored.
     */
    private fun FiveDigitPassword.setDigitsForFiveDigitSecret(digits: IntArray) {
        firstDigit = digits[0]
        secondDigit = digits[1]
        thirdDigit = digits[2]
        fourthDigit = digits[3]
        fifthDigit = digits[4]
    }

    private fun SixDigitPassword.setDigitsForSixDigitSecret(digits: IntArray) {
        setDigitsForFiveDigitSecret(digits)
        sixthDigit = digits[5]
    }

    private fun PinUnblockingKey.setDigitsForTenDigitSecret(digits: IntArray) {
        setDigitsForSixDigitSecret(digits)
        seventhDigit = digits[6]
        eighthDigit = digits[7]
        ninthDigit = digits[8]
        tenthDigit = digits[9]
    }

    /**
     * Needs at least six entries; for example, [1,2,3,4,5,6] sets firstDigit to 1 through
     * sixthDigit to 6.
     */
    fun canFromIntArray(canIntArray: IntArray): CardAccessNumber {
        val can = FactoryProvider.createPasswordFactory().can()
        can.setDigitsForSixDigitSecret(canIntArray)
        return can
    }

    fun pinFromIntArray(pinIntArray: IntArray): PersonalIdentificationNumber {
        val can = FactoryProvider.createPasswordFactory().pin()
        can.setDigitsForSixDigitSecret(pinIntArray)
        return can
    }

    /**
     * Needs at least ten entries, read from indices 0 to 9.
     */
    fun pukFromIntArray(pukIntArray: IntArray): PinUnblockingKey {
        val puk = FactoryProvider.createPasswordFactory().puk()
        puk.setDigitsForTenDigitSecret(pukIntArray)
        return puk
    }

    /**
     * Uses only the first five entries.
     */
    fun transportPinFromIntArray(pinIntArray: IntArray): TransportPIN {
        val pin = FactoryProvider.createPasswordFactory().transportPIN()
        pin.setDigitsForFiveDigitSecret(pinIntArray)
        return pin
    }
}

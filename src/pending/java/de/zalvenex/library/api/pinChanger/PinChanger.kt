package de.zalvenex.library.api.pinChanger

import android.app.Activity
import de.zalvenex.library.api.CanReceiver
import de.zalvenex.library.api.Stoppable
import de.zalvenex.library.api.WrongSecretFormatException
import de.zalvenex.library.api.authentication.Pin

/**
 * Changes a five-digit transport PIN into a six-digit PIN; a CAN can be supplied first through
 * CanReceiver.
 */
interface PinChanger : CanReceiver, Stoppable {
    @Throws(WrongSecretFormatException::class)
    fun changeFiveDigitPin(
        oldFiveDigitPin: TPin,
        newSixDigitPin: Pin,
        activity: Activity,
        pinChangerCallback: PinChangerCallback
    )

    /**
     * This method is for testing only.
     * @param sixthDigitOfOldPin represents the 6th digit of the (old) six digit PIN.
     * I.e., if the six digit PIN intended to be
     * the old pin is 344556 this integer is 6.
     */
    fun _useForTestingOnlySetSixthDigitOfOldPin(sixthDigitOfOldPin: Int)
}

/*
 * Repeats BAC until it succeeds or a stop is requested, asking for the MRZ through password
 * callbacks and asking again whenever the card rejects it. execute fetches the card once and gets
 * an MRZ through initMrz, then loops. Each pass builds a fresh BAC with the current MRZ, and on a
 * rejected secret updateMrz clears the old MRZ and requests a new one. On success the session keys
 * and parts of both nonces become an SMAdapter on the same card.
 */
package de.zalvenex.emrtd.bac

import de.zalvenex.eid.card.api.Card
import de.zalvenex.eid.card.api.CardLostException
import de.zalvenex.eid.card.api.NoEMRTDCardException
import de.zalvenex.eid.card.pace.InvalidSecretStateException
import de.zalvenex.eid.card.pace.apdus.InvalidSecretException
import de.zalvenex.eid.card.sm.SMAdapter
import de.zalvenex.eid.core.StopException
import de.zalvenex.eid.core.Stoppable
import de.zalvenex.eid.core.api.callbacks.PasswordCallback
import de.zalvenex.eid.core.api.passwords.MachineReadableZone
import de.zalvenex.eid.core.api.passwords.UnchangeablePassword
import de.zalvenex.eid.core.callback.CallbackException
import de.zalvenex.eid.core.pace.PacePasswordCallbacks
import de.zalvenex.eid.core.passwords.PasswordUtils
import de.zalvenex.eid.core.support.Supplier
import de.zalvenex.eid.core.support.ThrowingSupplier
import de.zalvenex.emrtd.Utils
import de.zalvenex.emrtd.exception.BACExecutionException
import de.zalvenex.emrtd.exception.BasicAccessControlException
import de.zalvenex.org.bouncycastle.util.Arrays

import java.security.SecureRandom

import v60.b_2
import v60.d_2

class BACExecutor(
    private val emrtdCardProvider: ThrowingSupplier<Card, CardLostException>,
    stopSupplier: Supplier<Boolean>,
    private val passwordCallbacks: PacePasswordCallbacks<UnchangeablePassword>,
    private val secureRandom: SecureRandom
) : Stoppable.StopReceiver(stopSupplier) {

    companion object {
        private val LOGGER: b_2 = d_2.b(BACExecutor::class.java)
    }

    /**
     * Null until initMrz stores a callback answer; updateMrz replaces it, and every loop pass in
     * execute reads it.
     */
    private var mrz: MachineReadableZone? = null

    @Throws(CallbackException::class, StopException::class)
    private fun initMrz() {
        LOGGER.m("initMRZ")
        if (mrz == null) {
            LOGGER.m("initMRZ with mrz = null")
            try {
                val pw = this.passwordCallbacks.password()
                // A callback answer that is not a MachineReadableZone is handled like a wrong
                // password and passed on to updateMrz.
                this.mrz = pw as MachineReadableZone
            } catch (e: ClassCastException) {
                LOGGER.error("Invalid secret type")
                this.updateMrz()
            }
        }
    }

    @Throws(CallbackException::class, StopException::class)
    private fun updateMrz() {
        LOGGER.m("updateMRZ")
        try {
            // Clears the previous MRZ before asking again; updateMrz calls itself until the
            // callback returns a MachineReadableZone, and a CallbackException ends that chain.
            this.clearPassword()
            val pw = this.passwordCallbacks.wrongPassword(PasswordCallback.TriesLeft.UNLIMITED)
            this.mrz = pw as MachineReadableZone
        } catch (e: ClassCastException) {
            LOGGER.error("Invalid secret type")
            this.updateMrz()
        }
    }

    fun clearPassword() {
        val mrzToClear = this.mrz
        if (mrzToClear != null) {
            PasswordUtils.clear(mrzToClear)
        }
    }

    @Throws(CardLostException::class, StopException::class, NoEMRTDCardException::class)
    fun execute(): SMAdapter {
        try {
            LOGGER.info("Executing BAC")
            val card = emrtdCardProvider.get()
            this.initMrz()
            // If a stop is requested before BAC succeeds, the loop ends and the Unknown error
            // exception below is thrown.
            while (!this.shouldStop()) {
                try {
                    val bacContext = BAC(BACContext(card, PasswordUtils.getSecret(mrz), secureRandom))
                    val bacResult = bacContext.process()
                    LOGGER.info("BAC successful")
                    // Takes bytes 4..7 of each nonce, giving 4+4 = 8 bytes, the layout ICAO BAC
                    // uses for the initial send sequence counter.
                    val rndIccAndIfd = Arrays.concatenate(
                        Arrays.copyOfRange(bacResult.rndIC, 4, 8),
                        Arrays.copyOfRange(bacResult.rndIFD, 4, 8)
                    )
                    return SMAdapter(
                        card,
                        bacResult.smKeys,
                        Utils.toImmutableByteArray(rndIccAndIfd)
                    )
                } catch (e: InvalidSecretException) {
                    LOGGER.info("unchangeable password mrz was wrong")
                    this.updateMrz()
                } catch (e: BasicAccessControlException) {
                    LOGGER.g("Exception during BAC", e)
                    throw BACExecutionException(cause = e)
                } catch (e: InvalidSecretStateException) {
                    LOGGER.g("Unknown secret state error", e)
                    throw BACExecutionException(cause = e)
                }
            }
        } catch (e: CallbackException) {
            LOGGER.error("Received no password from callback")
            throw BACExecutionException(cause = e)
        }

        throw BACExecutionException("Unknown error")
    }
}

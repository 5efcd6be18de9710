/*
 * Opens a secure messaging channel to an eMRTD chip, using BAC when `bacMode` is configured and
 * PACE otherwise. `processStep` builds a `CardLostLooper` and then exactly one executor. Both
 * executor kinds share the looper's card supplier, the stop check and one password supplier wired
 * to the callback manager. The chosen executor runs inside the looper, `SECURED_CARD_CONNECTION`
 * is fired, and the adapter is returned together with `bacUsed`. Protocol failures are wrapped in
 * `ChipAccessProcessException` after a `PACE_FAILED` or `BAC_FAILED` state change, and the
 * executor's password is cleared in `finally` on every exit path.
 */
package de.zalvenex.emrtd.chipaccess

import de.zalvenex.eid.card.DefaultCardConnectionVerifier
import de.zalvenex.eid.card.api.CardLostException
import de.zalvenex.eid.card.api.CardProviderException
import de.zalvenex.eid.card.api.NoEMRTDCardException
import de.zalvenex.eid.card.sm.SMAdapter
import de.zalvenex.eid.core.StopException
import de.zalvenex.eid.core.api.callbacks.PasswordCallback
import de.zalvenex.eid.core.api.passwords.UnchangeablePassword
import de.zalvenex.eid.core.callback.PasswordCallbackHelper
import de.zalvenex.eid.core.card.CardLostLooper
import de.zalvenex.eid.core.pace.PaceChatSupplier
import de.zalvenex.eid.core.pace.PaceExecutionException
import de.zalvenex.eid.core.pace.PacePasswordSupplier
import de.zalvenex.eid.core.pace.UnchangeablePasswordPaceExecutor
import de.zalvenex.eid.core.passwords.PasswordUtils
import de.zalvenex.eid.core.support.Optional
import de.zalvenex.eid.core.support.Supplier
import de.zalvenex.emrtd.EMRTDState
import de.zalvenex.emrtd.bac.BACExecutor
import de.zalvenex.emrtd.exception.BACExecutionException
import de.zalvenex.emrtd.exception.BasicAccessControlException
import de.zalvenex.emrtd.exception.ChipAccessProcessException
import logging.LoggerFactory
import java.io.IOException

class ChipAccessStep(private val ctx: ChipAccessContext) {

    /**
     * Set only after a BAC run returns an adapter, so it stays false in PACE mode. It is instance
     * state, so a second call on the same step keeps an earlier true.
     */
    private var bacUsed = false
    private val passwordCallbackHelper: PasswordCallbackHelper<UnchangeablePassword> = PasswordCallbackHelper(
        ctx.processContext.callbackManager, ctx.emrtdContext
    )
    /**
     * The first lambda prompts for the password through the callback manager, and the second
     * reports a wrong password along with the remaining tries.
     */
    private val unchangeablePasswordSupplier: PacePasswordSupplier<UnchangeablePassword> =
        PacePasswordSupplier(
            { passwordCallbackHelper.askForPassword() },
            { triesLeft: PasswordCallback.TriesLeft? -> passwordCallbackHelper.passwordWrong(triesLeft) })
    /**
     * Re-read on every call, so a stop requested while the protocol runs is seen by the executors.
     */
    private val stopSupplier: Supplier<Boolean> = Supplier { ctx.processContext.stoppable.isStop }

    @Throws(
        CardLostException::class, StopException::class, NoEMRTDCardException::class,
        ChipAccessProcessException::class
    )
    fun processStep(): ChipAccessStepResult {
        // Uses the configured connection verifier when one is present, and otherwise the shared
        // default from the companion.
        val cardLostLooper = CardLostLooper(
            ctx.processContext.stoppable, ctx.emrtdContext.cardProvider, ctx.callbackHelper,
            if (ctx.emrtdContext.config.cardConnectionVerifier.isPresent)
                ctx.emrtdContext.config.cardConnectionVerifier else
                Optional.of(defaultCardConnectionVerifier)
        )

        // Only the executor matching `bacMode` is created; the other stays null, and the null-safe
        // calls in `finally` rely on that.
        var paceExecutor: UnchangeablePasswordPaceExecutor<UnchangeablePassword>? = null
        var bacExecutor: BACExecutor? = null

        if (ctx.emrtdContext.emrtdConfig.bacMode) {
            bacExecutor = BACExecutor(
                cardLostLooper.cardSupplier,
                stopSupplier,
                unchangeablePasswordSupplier,
                ctx.processContext.secureRandom
            )
        } else {
            paceExecutor = UnchangeablePasswordPaceExecutor(
                cardLostLooper.cardSupplier,
                stopSupplier,
                emptyChatSupplier,
                unchangeablePasswordSupplier,
                ctx.processContext.secureRandom,
                ctx.emrtdContext.validPACEOids(),
                ctx.emrtdContext.curveMapPACE()
            )
        }

        try {
            var smAdapter: SMAdapter? = null
            // The adapter is assigned inside the looper's lambda, which is why it is a nullable
            // `var` declared outside the block.
            cardLostLooper.run {
                smAdapter = if (ctx.emrtdContext.emrtdConfig.bacMode) {
                    performBAC(bacExecutor!!)
                } else {
                    performPace(paceExecutor!!)
                }
                LOGGER.info("SecureMessaging channel established")
            }
            // Turns a looper run that never assigned the adapter into an `IOException`; this
            // exception is not caught by the handlers below.
            val x: SMAdapter = smAdapter ?: throw IOException("Problem initializing SMAdapter")

            ctx.callbackHelper.fireStateChanged(EMRTDState.SECURED_CARD_CONNECTION)

            return ChipAccessStepResult(x, bacUsed)
        } catch (e: CardProviderException) {
            throw ChipAccessProcessException("Error retrieving card", e)
        } catch (e: PaceExecutionException) {
            ctx.callbackHelper.fireStateChanged(EMRTDState.PACE_FAILED)
            throw ChipAccessProcessException("Error executing PACE", e)
        } finally {
            // Runs on success and on every exception, so the password does not outlive this step.
            bacExecutor?.clearPassword()
            paceExecutor?.let { PasswordUtils.clear(it.currentPassword) }
        }
    }

    @Throws(
        CardLostException::class, StopException::class, PaceExecutionException::class
    )
    private fun performPace(paceExecutor: UnchangeablePasswordPaceExecutor<UnchangeablePassword>): SMAdapter {
        LOGGER.info("Perform PACE")
        val paceExecutionResult = paceExecutor.execute()
        LOGGER.info("PACE successful")
        return paceExecutionResult.card
    }


    @Throws(
        NoEMRTDCardException::class, CardLostException::class, ChipAccessProcessException::class,
        StopException::class
    )
    private fun performBAC(bacExecutor: BACExecutor): SMAdapter {
        LOGGER.info("Use BAC mode")
        return try {
            val adapter = bacExecutor.execute()
            bacUsed = true
            adapter
        } catch (e: Exception) {
            when (e) {
                is BasicAccessControlException, is BACExecutionException -> {
                    ctx.callbackHelper.fireStateChanged(EMRTDState.BAC_FAILED)
                    throw ChipAccessProcessException(
                        "Error during Chip Access Procedure with Basic Access Control",
                        e
                    )
                }
                else -> throw e
            }
        }
    }

    companion object {
        private val LOGGER = LoggerFactory.getLogger(ChipAccessStep::class.java)
        private val defaultCardConnectionVerifier = DefaultCardConnectionVerifier(true, false)
        /**
         * Always yields an empty `Optional`, so PACE runs without a CHAT.
         */
        private val emptyChatSupplier: PaceChatSupplier = PaceChatSupplier { Optional.empty() }
    }

}

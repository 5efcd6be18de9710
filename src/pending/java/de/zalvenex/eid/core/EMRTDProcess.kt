/*
 * Runs one complete eMRTD read: it opens chip access, then reads the chip data either directly or
 * with Chip Authentication and Passive Authentication around the read, and reports the outcome.
 * Progress goes out as state changes through the callback helper. Failures end in a helper
 * callback or resultCallback().onError(), and success ends in resultCallback().onSuccess with an
 * EMRTDResult. A single ChipDataHandler carries the state across the steps: it gets the adapter
 * from chip access, may read DG14 first, and may switch to the adapter returned by Chip
 * Authentication before the remaining groups are read. Only a failure under a MANDATORY option
 * stops the result; otherwise the check is recorded as FAILED or SKIPPED.
 */
package de.zalvenex.eid.core

import de.zalvenex.eid.card.api.CardLostException
import de.zalvenex.eid.card.api.NoEMRTDCardException
import de.zalvenex.eid.card.ca.ChipAuthenticationException
import de.zalvenex.eid.card.sm.SMAdapter
import de.zalvenex.eid.core.api.process.CoreProcess
import de.zalvenex.eid.core.callback.CallbackHelper
import de.zalvenex.eid.core.callback.CallbackManager
import de.zalvenex.emrtd.ChipDataHandler
import de.zalvenex.emrtd.EMRTDCallbackHelper
import de.zalvenex.emrtd.EMRTDConfigOption
import de.zalvenex.emrtd.EMRTDContext
import de.zalvenex.emrtd.EMRTDResult
import de.zalvenex.emrtd.EMRTDResultState
import de.zalvenex.emrtd.EMRTDState
import de.zalvenex.emrtd.asn1.DG14
import de.zalvenex.emrtd.asn1.DataGroup
import de.zalvenex.emrtd.asn1.DataGroupIdentifier
import de.zalvenex.emrtd.ca.ChipAuthenticationExecutor
import de.zalvenex.emrtd.chipaccess.ChipAccessContext
import de.zalvenex.emrtd.chipaccess.ChipAccessStep
import de.zalvenex.emrtd.chipaccess.ChipAccessStepResult
import de.zalvenex.emrtd.exception.ChipAccessProcessException
import de.zalvenex.emrtd.exception.PassiveAuthenticationProcessException
import de.zalvenex.emrtd.pa.PassiveAuthenticationProcess
import de.zalvenex.emrtd.pa.PassiveAuthenticationProcessContext

class EMRTDProcess(
    private val processContext: CoreProcessImpl.ProcessContext,
    private val emrtdContext: EMRTDContext,
) : CoreProcessRunnable() {

    override fun getCallbackHelper(): CallbackHelper =
        eMRTDcallbackHelper

    /**
     * Every state change and error notice in this class goes through this one helper, whose
     * CallbackManager uses the configured callback timeout and the context's handler.
     */
    private val eMRTDcallbackHelper =
        EMRTDCallbackHelper(CallbackManager(emrtdContext.config().callbackTimeoutMs, emrtdContext.callbackHandler()), emrtdContext)

    override fun process() {
        // Fired before any card access, so listeners see the start even when chip access throws.
        eMRTDcallbackHelper.fireStateChanged(EMRTDState.READ_PROCESS_STARTED)
        try {
            // The result tells whether BAC or PACE was used and supplies the SMAdapter through
            // which all later reads run.
            val chipAccessResult: ChipAccessStepResult = ChipAccessStep(ChipAccessContext(emrtdContext, processContext, eMRTDcallbackHelper)).processStep()

            eMRTDcallbackHelper.fireStateChanged(
                if (chipAccessResult.bacUsed) {
                    EMRTDState.CHIP_ACCESS_PROCESS_WITH_BAC_COMPLETED
                } else {
                    EMRTDState.CHIP_ACCESS_PROCESS_WITH_PACE_COMPLETED
                }
            )
            val passiveAuthenticationOption = emrtdContext.emrtdConfig.passiveAuthenticationOption
            val chipAuthenticationOption = emrtdContext.emrtdConfig.chipAuthenticationOption
            // bacUsed makes the handler skip selecting the eMRTD application, and the three read
            // options decide which data groups it reads.
            val chipDataHandler = ChipDataHandler(
                chipAccessResult.bacUsed,
                emrtdContext.emrtdConfig.readMrz,
                emrtdContext.emrtdConfig.readFace,
                emrtdContext.emrtdConfig.readMoreDataOnChip
            )
            // smAdapter is lateinit, so it must be set before any read call on the handler, or
            // that call throws UninitializedPropertyAccessException.
            chipDataHandler.smAdapter = chipAccessResult.smAdapter

            // With both checks skipped there is no separate DG14 read, and the result reports both
            // states as SKIPPED.
            if (chipAuthenticationOption == EMRTDConfigOption.SKIP &&
                passiveAuthenticationOption == EMRTDConfigOption.SKIP
            ) {
                chipDataHandler.readDataOnChip()
                eMRTDcallbackHelper.fireStateChanged(EMRTDState.READ_CHIP_DATA_COMPLETED)
                wrapUpProcess(chipDataHandler.chipData.dataGroups, EMRTDResultState.SKIPPED, EMRTDResultState.SKIPPED)
            } else {
                fullReadProcess(chipAuthenticationOption, passiveAuthenticationOption, chipDataHandler)
            }
        } catch (chipAccessProcessException: ChipAccessProcessException) {
            LOGGER.j("ChipAccess failed", chipAccessProcessException)
            eMRTDcallbackHelper.callError()
        } catch (noEMRTDException: NoEMRTDCardException) {
            LOGGER.j("Not a valid emrtd card", noEMRTDException)
            eMRTDcallbackHelper.noEMRTDCard()
        } catch (cardLostException: CardLostException) {
            eMRTDcallbackHelper.cardUnrecoverablyLost()
        } catch (e: StopException) {
            eMRTDcallbackHelper.callStopped()
        }
    }

    /**
     * Runs Chip Authentication if enabled, then the data read, then Passive Authentication if
     * enabled; a mandatory failure at either check ends in onError with no result.
     */
    private fun fullReadProcess(
        chipAuthenticationOption: EMRTDConfigOption,
        passiveAuthenticationOption: EMRTDConfigOption,
        chipDataHandler: ChipDataHandler
    ) {
        // Set to 1 only for a failure under a MANDATORY option. It blocks the data read after Chip
        // Authentication and the result after Passive Authentication.
        var error = 0
        var chipAuthProcessState = EMRTDResultState.SKIPPED
        // Stays null when Chip Authentication is skipped, impossible or fails, so reads then
        // continue on the chip-access adapter.
        var smAdapter: SMAdapter? = null

        if (chipAuthenticationOption != EMRTDConfigOption.SKIP) {
            // readDG14 swallows read errors, so a missing DG14 shows up as the firstOrNull below
            // returning null.
            chipDataHandler.readDG14()
            // The let lambda returns Unit on every path, including return@let, so
            // chipAuthenticated is null only when no DG14 is in the list. A found DG14 whose
            // authentication fails is therefore not reported a second time below.
            var chipAuthenticated: Unit? = chipDataHandler.chipData.dataGroups.firstOrNull { it.identifier == DataGroupIdentifier.DG14 }?.let {
                val dataGroup14 = it as DG14
                LOGGER.m("DG14 Security Options found")
                // Chip Authentication needs both CA infos and public keys. If either is empty it
                // is skipped and the state stays SKIPPED, or FAILED when the option is MANDATORY.
                if (dataGroup14.caInfos.isEmpty() || dataGroup14.caPublicKeyInfos.isEmpty()) {
                    if (chipAuthenticationOption == EMRTDConfigOption.MANDATORY) {
                        LOGGER.error("Mandatory Chip Authentication not supported by DG14")
                        eMRTDcallbackHelper.fireStateChanged(EMRTDState.CHIP_AUTHENTICATION_FAILED)
                        chipAuthProcessState = EMRTDResultState.FAILED
                        error = 1
                    }
                    return@let
                }

                LOGGER.info("Chip Authentication support indicated. Perform Chip Authentication")
                try {
                    // Authenticates over the current adapter using DG14's CA infos and public
                    // keys; the adapter it returns is only installed at the read step if no error
                    // occurred.
                    smAdapter = ChipAuthenticationExecutor(chipDataHandler.smAdapter, processContext.secureRandom, dataGroup14.caInfos, dataGroup14.caPublicKeyInfos).execute()
                    eMRTDcallbackHelper.fireStateChanged(EMRTDState.CHIP_AUTHENTICATION_COMPLETED)
                    chipAuthProcessState = EMRTDResultState.SUCCESSFUL
                } catch (e: ChipAuthenticationException) {
                    LOGGER.j("Chip Authentication failed: ", e)
                    eMRTDcallbackHelper.fireStateChanged(EMRTDState.CHIP_AUTHENTICATION_FAILED)
                    if (emrtdContext.emrtdConfig.chipAuthenticationOption == EMRTDConfigOption.MANDATORY) {
                        error = 1
                    }
                    chipAuthProcessState = EMRTDResultState.FAILED
                    return@let
                }
            }

            // Reached with null only when DG14 could not be read at all.
            if (chipAuthenticated == null
                && emrtdContext.emrtdConfig.chipAuthenticationOption == EMRTDConfigOption.MANDATORY
            ) {
                LOGGER.error("Mandatory Data Group 14 for Chip Authentication not on chip")
                eMRTDcallbackHelper.fireStateChanged(EMRTDState.CHIP_AUTHENTICATION_FAILED)
                chipAuthProcessState = EMRTDResultState.FAILED
                error = 1
            }
        }

        // A mandatory Chip Authentication failure stops here, before any of the remaining data
        // groups are read.
        if (error == 1) {
            emrtdContext.resultCallback().onError()
        } else {
            smAdapter?.let { chipDataHandler.smAdapter = it }
            // readDataOnChip skips groups already in chipData, so the DG14 read earlier is not
            // read again.
            chipDataHandler.readDataOnChip()
            eMRTDcallbackHelper.fireStateChanged(EMRTDState.READ_CHIP_DATA_COMPLETED)

            var passiveAuthProcessState = EMRTDResultState.SKIPPED
            val masterList = emrtdContext.emrtdConfig.masterList
            val crl = emrtdContext.emrtdConfig.certificateRevocationList
            // Passive Authentication needs both a master list and a CRL. If either is null it is
            // skipped and reported as SKIPPED, or reported as FAILED when MANDATORY.
            if (passiveAuthenticationOption != EMRTDConfigOption.SKIP && masterList != null && crl != null) {
                try {
                    // efSod!! holds because readDataOnChip assigns efSod before it returns
                    // normally.
                    PassiveAuthenticationProcess.create(
                        PassiveAuthenticationProcessContext(
                            chipDataHandler.chipData.efSod!!,
                            chipDataHandler.chipData.dataGroups,
                            masterList,
                            crl
                        )
                    )
                        .process()

                    eMRTDcallbackHelper.fireStateChanged(EMRTDState.PASSIVE_AUTHENTICATION_COMPLETED)
                    passiveAuthProcessState = EMRTDResultState.SUCCESSFUL
                } catch (passiveAuthenticationProcessException: PassiveAuthenticationProcessException) {
                    LOGGER.j("Passive Authentication failed: ", passiveAuthenticationProcessException)
                    eMRTDcallbackHelper.fireStateChanged(EMRTDState.PASSIVE_AUTHENTICATION_FAILED)

                    if (emrtdContext.emrtdConfig.passiveAuthenticationOption == EMRTDConfigOption.MANDATORY) {
                        error = 1
                    }
                    passiveAuthProcessState = EMRTDResultState.FAILED
                }
            } else if (passiveAuthenticationOption == EMRTDConfigOption.MANDATORY) {
                LOGGER.error("Mandatory Passive Authentication needs master list and CRL")
                eMRTDcallbackHelper.fireStateChanged(EMRTDState.PASSIVE_AUTHENTICATION_FAILED)
                passiveAuthProcessState = EMRTDResultState.FAILED
                error = 1
            }

            // The data has already been read here, but a mandatory Passive Authentication failure
            // still withholds it and calls onError.
            if (error == 1) {
                emrtdContext.resultCallback().onError()
            } else {
                wrapUpProcess(chipDataHandler.chipData.dataGroups, passiveAuthProcessState, chipAuthProcessState)
            }
        }
    }

    private fun wrapUpProcess(dataGroups: List<DataGroup>, passiveAuthProcessState: EMRTDResultState, chipAuthProcessState: EMRTDResultState) {
        // The capacity fits all groups at the 0.75 load factor without rehashing: for 6 groups, 6
        // / 0.75 = 8.0, plus 1 gives 9. Keys are identifier names in list order, and a repeated
        // identifier keeps its first position but takes the later group.
        val resultMap = LinkedHashMap<String, DataGroup>(dataGroups.size.div(.75f).plus(1).toInt(), 0.75F)
        dataGroups.forEach {
            resultMap[it.identifier.name] = it
        }

        val eMRTDResult = EMRTDResult(resultMap, passiveAuthProcessState, chipAuthProcessState)
        // READ_PROCESS_DONE fires before onSuccess hands over the result.
        eMRTDcallbackHelper.fireStateChanged(EMRTDState.READ_PROCESS_DONE)
        emrtdContext.resultCallback().onSuccess(eMRTDResult)
    }

    companion object {

        private val LOGGER = v60.d_2.b(EMRTDProcess::class.java)

        /**
         * The lambda builds the runnable from the ProcessContext that CoreProcessImpl supplies,
         * which also provides the secureRandom used for Chip Authentication.
         */
        fun create(
            emrtdContext: EMRTDContext
        ): CoreProcess = CoreProcessImpl(emrtdContext) { processContext -> EMRTDProcess(processContext, emrtdContext) }
    }
}

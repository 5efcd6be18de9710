/*
 * Turns each Step of SNSMRTDReadViewModel into popup models and emits them into a given collector.
 * Because the class is a suspend function type, an instance can be passed wherever a (collector,
 * step) handler is expected. Most steps produce one model built from the screen's dynamic strings.
 * READING hands over to MappedFlow on the view model's readingProgress, and LISTENING and ERROR
 * also read view model state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import com.ixrevan.sns.core.presentation.base.BaseProgressView
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.SNSMRTDReadViewModel.NfcPopupModels
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.SNSMRTDReadViewModel.Step
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class StepEffectCollector(
    private val model: SNSMRTDReadViewModel,
    screenContext: BaseProgressView.ScreenContext,
) : suspend (FlowCollector<NfcPopupModels>, Step) -> Unit {

    // Looks a key up in the screen's dynamic strings, null when none are loaded.
    private val resolver: (String) -> String? = { key -> screenContext.dynamicStrings()?.getString(key) }

    /**
     * The instance can serve as the suspend lambda type; all the work happens in collectStep.
     */
    override suspend fun invoke(collector: FlowCollector<NfcPopupModels>, step: Step) {
        collectStep(collector, step)
    }

    // Forwards the popup models of the given step to the collector.
    suspend fun collectStep(collector: FlowCollector<NfcPopupModels>, step: Step) {
        // Each branch builds a cold flow, so no text is resolved and nothing is emitted until
        // emitAll collects it below.
        val stepFlow: Flow<NfcPopupModels> = when (step) {
            Step.INIT -> flow { emit(NfcPopupModels.Initial) }
            Step.CHECK_NFC -> flow { emit(NfcPopupModels.CheckingNfc) }
            Step.NFC_DISABLED -> flow {
                emit(
                    NfcPopupModels.NfcDisabledDialog(
                        dialogTitle = resolver("sns_dialog_nfc_title"),
                        dialogText = resolver("sns_dialog_nfc_message"),
                        confirm = resolver("sns_dialog_nfc_action_settings"),
                        dismiss = resolver("sns_alert_action_dismiss"),
                    ),
                )
            }
            Step.EXIT_CONFIRMATION -> flow {
                emit(
                    NfcPopupModels.ExitConfirmDialog(
                        dialogText = resolver("sns_mrtdscan_alert_aboutToExit"),
                        confirm = resolver("sns_alert_action_confirm"),
                        dismiss = resolver("sns_alert_action_cancel"),
                    ),
                )
            }
            Step.LISTENING -> flow {
                // These three texts go through model.resolveText with a formatted key and a plain
                // key, while the skip label uses the dynamic strings directly.
                val title = model.resolveText("sns_mrtdscan_title::%s", "sns_mrtdscan_title")
                val subtitle = model.resolveText("sns_mrtdscan_subtitle::%s", "sns_mrtdscan_subtitle")
                val hintPrepare = model.resolveText("sns_mrtdscan_hint_prepare::%s", "sns_mrtdscan_hint_prepare")
                val skipAction = resolver("sns_mrtdscan_action_skip")
                emit(
                    NfcPopupModels.MrtdPrompt(title, subtitle, hintPrepare, null, skipAction),
                )
            }
            // What this branch emits comes from MappedFlow over readingProgress rather than one
            // fixed model, and emitAll suspends until that flow completes.
            Step.READING -> MappedFlow(model.readingProgress, resolver)
            Step.COMPLETE -> flow {
                emit(
                    NfcPopupModels.SubmittedMessage(
                        text = resolver("sns_general_dataSubmited"),
                    ),
                )
            }
            // The skip action is shown only once readerAttempts reaches maxReaderAttempts; with a
            // maximum of 3, attempts 1 and 2 hide it and attempt 3 shows it.
            Step.ERROR -> flow {
                emit(
                    NfcPopupModels.ReaderErrorDialog(
                        dialogText = resolver("sns_mrtdscan_reader_error"),
                        retry = resolver("sns_mrtdscan_action_retry"),
                        skipAction = resolver("sns_mrtdscan_action_skip"),
                        showSkipAction = model.readerAttempts >= model.maxReaderAttempts,
                    ),
                )
            }
        }
        // Emissions go straight into the caller's collector in this coroutine, so a slow collector
        // also holds back the step flow.
        collector.emitAll(stepFlow)
    }
}

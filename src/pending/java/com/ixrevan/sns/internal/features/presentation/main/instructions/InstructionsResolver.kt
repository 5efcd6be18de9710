/*
 * Decides whether an instructions screen must come before an action, and carries that action's
 * payload across the screen so it can be resumed. resolveInstructions loads the applicant and
 * config, saves the payload as pending, and returns NoInstructions, Instructions or Failure.
 * executeAfterInstructionsAction is then called with the screen's outcome; it consumes the pending
 * data and returns what the caller should continue with. A successful outcome records the step in
 * shownInstructions, so later resolves for the same step, country and document set return
 * NoInstructions until clearShown is called.
 */
package com.ixrevan.sns.internal.features.presentation.main.instructions

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.core.common.ActivityUtils
import com.ixrevan.sns.internal.core.presentation.intro.IntroDataMapper
import com.ixrevan.sns.internal.core.presentation.intro.IntroUtils
import com.ixrevan.sns.internal.core.presentation.intro.StepInfo
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.model.common.AddressSubmission
import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.model.common.ErrorModel
import com.ixrevan.sns.internal.features.data.model.common.IntroParams
import com.ixrevan.sns.internal.features.data.model.common.ModelMappers
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.presentation.main.EidMainFragment
import kotlinx.parcelize.Parcelize

/**
 * Resolves whether instructions should be shown before continuing.
 */
class InstructionsResolver(
    savedStateHandle: SavedStateHandle,
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DynamicRepository
) {
    /**
     * Kept in savedStateHandle under KEY_AFTER_INSTRUCTIONS_DATA with a null default, so the
     * pending action is held by the handle rather than only by this object.
     */
    private var pendingInstructionsData by SavedStateDelegate<PendingInstructionsData?>(
        savedStateHandle,
        KEY_AFTER_INSTRUCTIONS_DATA,
        null
    )
    /**
     * A plain in-memory set that is not saved in the handle. After this object is recreated it
     * starts empty, so instructions can be offered again.
     */
    private val shownInstructions = mutableSetOf<String>()

    @Parcelize
    data class PendingInstructionsData(
        val introParams: IntroParams,
        val payload: Parcelable,
        val instructionsRequestKey: String?
    ) : Parcelable

    sealed interface ResolveResult {
        data object NoInstructions : ResolveResult
        data class Instructions(val instructions: EidMainFragment.ResolvedInstructions) : ResolveResult
        data class Failure(val error: ErrorModel.General, val idDocSetType: String) : ResolveResult
    }

    internal suspend fun resolveInstructions(
        strings: DynamicRepository.DynamicStrings,
        introParams: IntroParams,
        payload: Parcelable?,
        instructionsRequestKey: String?
    ): ResolveResult {
        CoreLogger.d(tag, "resolveInstructions, introParams=$introParams, payload=$payload")

        // Both fetches run in sequence before any check. A null from either one ends the call in
        // the Failure branch below.
        val applicant = dynamicRepository.fetchApplicant().successValue
        val config = dynamicRepository.fetchConfig().successValue

        if (config == null || applicant == null) {
            CoreLogger.e(
                tag,
                "resolveInstructions: config or applicant is null. " +
                    "c=${config?.let { ActivityUtils.toLogString(it) }}, " +
                    "a=${applicant?.let { ActivityUtils.toLogString(it) }}"
            )
            // Returns before the payload is stored, so a failed resolve leaves any earlier pending
            // data untouched. A null idDocSetType is reported as "TYPE_UNKNOWN".
            return ResolveResult.Failure(
                ErrorModel.General(SNSGeneralException("Resolve instructions error. Params - $introParams")),
                introParams.idDocSetType ?: "TYPE_UNKNOWN"
            )
        }

        // The payload is stored even when the result turns out to be NoInstructions. A null
        // payload keeps whatever was pending before.
        if (payload != null) {
            pendingInstructionsData = PendingInstructionsData(introParams, payload, instructionsRequestKey)
        }

        val instructionsRequired = isInstructionsRequired(introParams, config, applicant)
        val alreadyShown = shownInstructions.contains(instructionsKey(introParams))
        // The lazy delegate builds the mapper only once the first two conditions pass. However,
        // the reasons list below evaluates it on every NoInstructions path, so it is built at most
        // once per call.
        val introState by lazy { createIntroState(strings, config, introParams) }

        // All three conditions must hold. A required, unshown step still returns NoInstructions
        // when its intro has no resources to display.
        if (instructionsRequired && !alreadyShown && introState.hasResources()) {
            CoreLogger.d(tag, "resolveInstructions: instructions required")
            return ResolveResult.Instructions(createInstructions(applicant, introParams))
        }

        // Each takeIf keeps only the reasons that apply, and the trailing spaces in each string
        // separate them when they are joined with an empty separator.
        val reasons = listOfNotNull(
            "not required  ".takeIf { !instructionsRequired },
            "already shown  ".takeIf { alreadyShown },
            "no resources  ".takeIf { !introState.hasResources() }
        )
        CoreLogger.d(tag, "resolveInstructions: no instructions expected: ${reasons.joinToString("")}")
        return ResolveResult.NoInstructions
    }

    private fun isInstructionsRequired(
        introParams: IntroParams,
        config: AppConfig,
        applicant: AddressSubmission
    ): Boolean {
        val videoIdentRequired = introParams.stepType == "VIDEO_IDENT" && applicant.hasVideoIdent()
        // Because && binds tighter than ||, this reads as (not VIDEO_IDENT and the config lists
        // instructions) or videoIdentRequired. For a VIDEO_IDENT step whose applicant
        // hasVideoIdent, the result is true without consulting the config. For any other step, the
        // config and the mapped country code decide.
        return introParams.stepType != "VIDEO_IDENT" &&
            ModelMappers.hasInstructions(
                config,
                introParams.stepType,
                IntroUtils.mapCountryCode(introParams.countryCode)
            ) || videoIdentRequired
    }

    private fun createIntroState(
        strings: DynamicRepository.DynamicStrings,
        config: AppConfig,
        introParams: IntroParams
    ): IntroDataMapper =
        IntroDataMapper(
            strings = strings,
            config = config.getStepsConfig(),
            stepType = introParams.stepType,
            idDocSetType = introParams.idDocSetType,
            countryCode = introParams.countryCode
        )

    private fun createInstructions(applicant: AddressSubmission, params: IntroParams): EidMainFragment.ResolvedInstructions =
        EidMainFragment.ResolvedInstructions(
            stepInfo = StepInfo(params.stepType, params.countryCode, params.idDocSetType),
            optional = params.optional,
            reviewStatusTitle = applicant.getTitle()
        )

    /**
     * The pending data is cleared before any branch, so a second call without a new resolve
     * returns null.
     */
    internal fun executeAfterInstructionsAction(success: Boolean): EidMainFragment? {
        CoreLogger.d(tag, "executeAfterInstructionsAction, success=$success")

        val pending = pendingInstructionsData ?: return null
        pendingInstructionsData = null

        // On failure the step is not marked as shown and the callback is not invoked. A result is
        // returned only when a request key exists.
        if (!success) {
            return pending.instructionsRequestKey?.let {
                EidMainFragment.InstructionsResult(false, pending.payload, it)
            }
        }

        val payload = pending.payload
        if (payload is EidMainFragment.InstructionsCallback) {
            // The callback is told about success with a null argument before the step is recorded.
            payload.onInstructionsResult(null)
        }

        shownInstructions.add(instructionsKey(pending.introParams))

        // A fragment payload is returned itself. Any other payload is wrapped as a successful
        // InstructionsResult, or yields null when there is no request key.
        return when (payload) {
            is EidMainFragment -> payload
            else -> pending.instructionsRequestKey?.let {
                EidMainFragment.InstructionsResult(true, payload, it)
            }
        }
    }

    /** Clears shown-instructions tracking. */
    fun clearShown() {
        shownInstructions.clear()
    }

    /**
     * For example, stepType "X", countryCode "Y" and a null idDocSetType give "X|Y|null".
     */
    private fun instructionsKey(introParams: IntroParams): String =
        "${introParams.stepType}|${introParams.countryCode}|${introParams.idDocSetType}"

    private companion object {
        const val tag = "InstructionsResolver"
        const val KEY_AFTER_INSTRUCTIONS_DATA = "KEY_AFTER_INSTRUCTIONS_DATA"
    }
}

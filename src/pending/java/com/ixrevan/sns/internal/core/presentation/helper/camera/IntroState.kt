/*
 * Models what an intro shows for a step: nothing, a title with brief and details text, or keyed
 * instruction strings; both non-empty states carry step info and an optional country code.
 */
package com.ixrevan.sns.internal.core.presentation.helper.camera

import com.ixrevan.sns.internal.core.presentation.intro.StepInfo

internal sealed class IntroState {

    object Empty : IntroState()

    data class BriefDetails(
        val title: CharSequence,
        val brief: CharSequence,
        val details: CharSequence,
        val stepInfo: StepInfo,
        val countryCode: String?,
    ) : IntroState()

    data class Intro(
        val stepInfo: StepInfo,
        val instuctionsData: Map<String, String?>,
        val countryCode: String?,
    ) : IntroState()

}

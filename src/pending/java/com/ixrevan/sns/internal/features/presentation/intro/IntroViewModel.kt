/*
 * Holds the intro screen's state: it starts as IdleState, and onPrepare replaces it with an
 * IntroViewState. That state pairs a StepInfo built from the constructor arguments with the map
 * that IntroDataMapper produces from the loaded strings and steps config.
 */
package com.ixrevan.sns.internal.features.presentation.intro

import com.ixrevan.sns.core.presentation.base.BaseEvents
import com.ixrevan.sns.core.presentation.base.StatefulViewModel
import com.ixrevan.sns.internal.core.presentation.intro.IntroDataMapper
import com.ixrevan.sns.internal.core.presentation.intro.StepInfo
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class IntroViewModel(
    val idDocSetType: String,
    private val documentType: String?,
    private val countryCode: String,
    val applicantType: String?,
    val optional: Boolean,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository
) : StatefulViewModel(commonRepository, dynamicRepository) {

    object IdleState : BaseEvents.ScreenState

    data class IntroViewState(
        val stepInfo: StepInfo,
        val data: Map<*, *>
    ) : BaseEvents.ScreenState

    /**
     * IdleState is what observers see until onPrepare publishes the prepared intro state.
     */
    override val defaultState: IdleState
        get() = IdleState

    override suspend fun onPrepare() {
        updateState {
            IntroViewState(
                stepInfo = StepInfo(
                    idDocSetType, countryCode, documentType
                ),
                data = IntroDataMapper(strings, config?.getStepsConfig(), idDocSetType, documentType, countryCode).toMap()
            )
        }
    }

    companion object
}

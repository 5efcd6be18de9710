/*
 * Models each screen the view model can show as one subtype of a sealed state, so code that
 * renders it can branch over every case. Each data subtype holds nullable texts and button actions
 * for its layout and passes its required analytics wrapper up to the shared base property. Only
 * Empty carries none.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseEvents
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main.EidMainViewModel.AnalyticsWrapper
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main.EidMainViewModel.ButtonAction

/**
 * The base analytics property is nullable so that Empty can exist. Every other subtype requires a
 * non-null wrapper and forwards it here.
 */
internal sealed class EidMainState(val analytics: AnalyticsWrapper?) : BaseEvents.ScreenState {

    /**
     * Every field except analyticsWrapper defaults to null, so an Info can be built with only the
     * parts it needs.
     */
    data class Info(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val moreInfo: CharSequence? = null,
        val buttonText: CharSequence? = null,
        val icon: SNSIconHandler.SNSEidIcons? = null,
        val buttonAction: ButtonAction? = null,
        val analyticsWrapper: AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)

    /**
     * Unlike Info, the icon here is a plain String rather than an icon enum, and success has no
     * default.
     */
    data class Status(
        val success: Boolean,
        val title: CharSequence?,
        val text: CharSequence?,
        val icon: String?,
        val buttonText: CharSequence?,
        val buttonAction: ButtonAction?,
        val analyticsWrapper: AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)

    /**
     * As a singleton with no fields, Empty is always equal to itself and reads analytics as null.
     */
    object Empty : EidMainState(null)

    /**
     * Progress is nullable, so a Scanning state can be built without a progress value.
     */
    data class Scanning(
        val title: CharSequence?,
        val subtitle: CharSequence?,
        val status: CharSequence?,
        val progress: Int?,
        val buttonText: CharSequence?,
        val buttonAction: ButtonAction?,
        val analyticsWrapper: AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)

    /**
     * Keeps separate texts and actions for the six- and five-digit choices, plus a third action
     * that pairs with pinTypeText.
     */
    data class PinTypeSelection(
        val title: CharSequence?,
        val subtitle: CharSequence?,
        val pinTypeText: CharSequence?,
        val sixDigitPin: CharSequence?,
        val fiveDigitPin: CharSequence?,
        val sixDigitAction: ButtonAction?,
        val fiveDigitAction: ButtonAction?,
        val pinTypeAction: ButtonAction?,
        val analyticsWrapper: AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)

    /**
     * Holds two buttons, each with its own text and action.
     */
    data class LegalInfo(
        val title: CharSequence?,
        val subtitle: CharSequence?,
        val infoButtonText: CharSequence?,
        val infoButtonAction: ButtonAction?,
        val buttonText: CharSequence?,
        val buttonAction: ButtonAction?,
        val analyticsWrapper: AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)
}

/*
 * Holds the optional status banner and whether the global progress indicator should show.
 */
package com.ixrevan.sns.internal.features.presentation.status.model

import com.ixrevan.sns.internal.features.presentation.status.ApplicantStatusBanner

internal data class SNSApplicantStatusSumsubIdBannerState(
    val banner: ApplicantStatusBanner?,
    val isGlobalProgressVisible: Boolean
)

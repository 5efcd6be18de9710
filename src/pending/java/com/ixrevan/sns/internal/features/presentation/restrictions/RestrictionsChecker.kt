/*
 * Maps the repository's verification-info result to a restriction state. A failed fetch gives
 * UpdateFailed, a successful null gives Allowed, and any returned info gives Blocked carrying that
 * info.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions

import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteVerificationInfo
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

internal class RestrictionsChecker(
    private val repository: CommonRepository,
) {

    sealed interface RestrictionState {

        data class Blocked(val restriction: RemoteVerificationInfo) : RestrictionState
        data object Allowed : RestrictionState
        data object UpdateFailed : RestrictionState

    }

    suspend fun checkRestrictions(): RestrictionState =
        repository.fetchVerificationInfo()
            .fold(
                onSuccess = { it.toRestrictionState() },
                onFailure = { RestrictionState.UpdateFailed },
            )

    /**
     * Any non-null info counts as blocking; its contents are not inspected here.
     */
    fun RemoteVerificationInfo?.toRestrictionState(): RestrictionState =
        if (this == null) {
            RestrictionState.Allowed
        } else {
            RestrictionState.Blocked(this)
        }
}

/*
 * Defines the contract for reading an MRTD chip through an IsoDep connection, plus the sealed set
 * of results a read can return; subclasses get both repositories to act on the outcome.
 */
package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd

import android.nfc.tech.IsoDep
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantUploadRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

internal abstract class BaseMrtdUseCase(
    protected val applicantRepository: ApplicantUploadRepository,
    protected val commonRepository: CommonRepository,
) {

    sealed interface ReadResult

    /**
     * Every failure carries a message, and MRTDReadSuccess is the only ReadResult declared here
     * that is not a ReadError.
     */
    sealed interface ReadError : ReadResult {
        val message: String
    }

    data object MRTDReadSuccess : ReadResult

    data object MRTDAuthFailed : ReadError {
        override val message: String = "Authentication failed"
    }

    data object MRTDTagLost : ReadError {
        override val message: String = "Tag was lost"
    }

    data class MRTDReadFailed(
        val t: Throwable? = null,
    ) : ReadError {
        /**
         * Falls back to fixed text when no throwable is given or it has no message, so message is
         * never null.
         */
        override val message: String = t?.message ?: "Unknown error"
    }

    /**
     * Implementations report progress through callback as an Int and finish with exactly one
     * ReadResult.
     */
    abstract suspend fun readMrtd(
        isoDep: IsoDep,
        callback: (Int) -> Unit,
    ) : ReadResult

    companion object
}

/*
 * Reads an MRTD chip over NFC with the Kinegram document reader and, once the chip read succeeds,
 * submits the data to the backend. readMrtd switches to the IO dispatcher and collects readFlow,
 * which turns the reader's callback into a flow of events. Each Status is turned into a percentage
 * by toProgress for the caller, and the first Result ends collection. toReadResult maps that
 * Result onto the base class's ReadResult, and only a success leads to submitMrtdData. Server
 * credentials, document number, dates and identifiers all come from config.
 */
package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd

import android.nfc.tech.IsoDep
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentWithoutData
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantUploadRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.nfc.NfcLogger
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReaderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal class ReadMrtdUseCase(
    applicantRepository: ApplicantUploadRepository,
    commonRepository: CommonRepository,
    private val config: MrtdDocumentWithoutData,
) : BaseMrtdUseCase(applicantRepository, commonRepository) {

    /**
     * The reader is created on first access in readFlow and reused by later reads. NONE mode does
     * no locking, so that first access must not race between threads.
     */
    private val readerLazy = lazy(LazyThreadSafetyMode.NONE) {
        SNSKinegramNfcDocumentReaderFactory.create(config.clientId, config.serverUrl, config.serverToken) { message, error ->
            NfcLogger.log("ReadMRTDUseCase", message, error)
        }
    }

    private val reader: SNSKinegramNfcDocumentReader by readerLazy

    override suspend fun readMrtd(
        isoDep: IsoDep,
        callback: (Int) -> Unit
    ) = withContext(Dispatchers.IO) {
        val result = readFlow(isoDep).onEach {
            if (it is SNSKinegramNfcDocumentReader.Status) {
                it.toProgress()?.let(callback)
            }
        }.firstOrNull {
            it is SNSKinegramNfcDocumentReader.Result
        } as SNSKinegramNfcDocumentReader.Result?

        val readResult = result.toReadResult()
        // A failed chip read returns right away, without contacting the backend.
        if (readResult != MRTDReadSuccess) {
            return@withContext readResult
        }

        // Send MRTD data to the backend
        val response = applicantRepository.submitMrtdData(config.country, config.applicantId, config.idDocType, config.validationId)

        // Only a response code of 1 counts as success; any other code becomes a failure carrying
        // SNSException.Unknown.
        if (response.code == 1) {
            MRTDReadSuccess
        } else {
            MRTDReadFailed(SNSException.Unknown())
        }
    }

    private fun readFlow(
        isoDep: IsoDep,
    ) = callbackFlow {
        reader.start(
            isoDep,
            config.documentNumber,
            config.dateOfBirth,
            config.dateOfExpiry,
            config.validationId,
        ) {
            // trySend does not suspend inside the reader's callback, and closing on a Result ends
            // the flow after that final event.
            trySend(it)
            if (it is SNSKinegramNfcDocumentReader.Result) {
                close()
            }
        }
        // This block runs when the flow closes or the collector cancels, so the reader is stopped
        // on every exit path.
        awaitClose {
            reader.stop()
        }
    }

    /**
     * Progress rises mostly in steps of 8 through the read phases; for example, StatusReadDg2
     * gives 64, and the four optional groups share 72. With no else branch, every Status type must
     * be listed here for this to compile.
     */
    private fun SNSKinegramNfcDocumentReader.Status.toProgress() = when (this) {
        SNSKinegramNfcDocumentReader.StatusConnectingToServer -> 8
        SNSKinegramNfcDocumentReader.StatusReadAtrInfo -> 16
        SNSKinegramNfcDocumentReader.StatusAccessControl -> 24
        SNSKinegramNfcDocumentReader.StatusReadSod -> 32
        SNSKinegramNfcDocumentReader.StatusReadDg14 -> 40
        SNSKinegramNfcDocumentReader.StatusChipAuthentication -> 48
        SNSKinegramNfcDocumentReader.StatusReadDg1 -> 56
        SNSKinegramNfcDocumentReader.StatusReadDg2 -> 64
        SNSKinegramNfcDocumentReader.StatusReadDg7, SNSKinegramNfcDocumentReader.StatusReadDg11,
        SNSKinegramNfcDocumentReader.StatusReadDg12, SNSKinegramNfcDocumentReader.StatusReadDg15 -> 72

        SNSKinegramNfcDocumentReader.StatusPassiveAuthentication -> 84
        SNSKinegramNfcDocumentReader.StatusActiveAuthentication -> 92
        SNSKinegramNfcDocumentReader.StatusDone -> 100
        // Returning null means the caller's callback is skipped for this event.
        SNSKinegramNfcDocumentReader.StatusUnknown -> null
    }

    /**
     * Invalid access key values and failed access control both become MRTDAuthFailed, and a chip
     * communication failure becomes MRTDTagLost. Any other error, or a null Result, becomes
     * MRTDReadFailed without a cause.
     */
    private fun SNSKinegramNfcDocumentReader.Result?.toReadResult(): ReadResult = when (this) {
        is SNSKinegramNfcDocumentReader.ResultSuccess -> MRTDReadSuccess
        is SNSKinegramNfcDocumentReader.ResultError -> when (this) {
            is SNSKinegramNfcDocumentReader.ResultErrorInvalidAccessKeyValues,
            is SNSKinegramNfcDocumentReader.ResultErrorAccessControlFailed -> {
                MRTDAuthFailed
            }
            is SNSKinegramNfcDocumentReader.ResultErrorNfcChipCommunicationFailed -> MRTDTagLost
            else -> MRTDReadFailed()
        }
        else -> MRTDReadFailed()
    }
}

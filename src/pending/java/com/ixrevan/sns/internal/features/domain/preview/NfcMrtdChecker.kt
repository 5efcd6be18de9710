/*
 * Decides whether this device can read an identity document's chip over NFC, and turns server
 * access data into an MrtdDocument for the reader. The three device checks (module switch,
 * hardware status, permission) are combined in checkNfcAvailability, which turns the first failed
 * check into an MRTDError. resolveNfcResult applies the document settings and runs
 * processAccessData on each access-data entry; processAccessData picks createNfcResult or
 * buildNfcSessionInfo by session state. Every report to the server goes through sendMrtdError,
 * which runs on the IO dispatcher and wraps the outcome in a Result instead of throwing.
 */
package com.ixrevan.sns.internal.features.domain.preview

import android.content.Context
import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.core.common.ActivityUtils
import com.ixrevan.sns.internal.core.common.NfcModule
import com.ixrevan.sns.internal.core.common.NfcStatus
import com.ixrevan.sns.internal.core.common.PermissionUtils
import com.ixrevan.sns.internal.features.data.model.common.AddressSubmission.DocSettings.DocConfig
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.MRTDError
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocument
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentWithData
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentWithoutData
import com.ixrevan.sns.internal.features.data.model.common.remote.AccessDataUtils
import com.ixrevan.sns.internal.features.data.model.common.remote.NfcSessionInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.VideoIdentResult
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantUploadRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.log.AppLoggers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The context is used for the permission and NFC status queries, dynamicRepository supplies
 * settings and app config, and applicantRepository receives error reports.
 */
internal class NfcMrtdChecker(
    private val context: Context,
    private val dynamicRepository: DynamicRepository,
    private val applicantRepository: ApplicantUploadRepository,
) {

    /**
     * Computed once, on the first isNfcModuleEnabled call, then cached for the life of this
     * checker. The capability line only logs the current status as a side effect and does not
     * change the cached value.
     */
    private val nfcModuleEnabled = lazy {
        val enabled = NfcModule.isEnabled()
        val logger = AppLoggers
        val tag = nfcLog

        logger.d(tag, "NFC module enabled: $enabled")
        logger.d(tag, "NFC has capability: ${checkNfcCapability(getNfcStatus())}")

        enabled
    }

    /**
     * Cached after the first read, so a permission granted later in this checker's lifetime is not
     * seen.
     */
    private val nfcPermissionGranted = lazy {
        PermissionUtils.hasPermission(context, android.Manifest.permission.NFC)
    }

    /**
     * Checks if the NFC module is enabled.
     *
     * @return [Boolean] - `true` if the NFC module is enabled, `false` otherwise.
     *
     * @see nfcModuleEnabled - Lazy initialization for NFC module check.
     */
    fun isNfcModuleEnabled(): Boolean = nfcModuleEnabled.value

    /**
     * The checks run in order and the first failure decides the error. For example, a disabled
     * module gives ModuleNotFound even if the hardware is also missing. Module state and
     * permission come from the cached lazies, but the NFC status is queried again on every call.
     * Null means all three checks passed.
     */
    fun checkNfcAvailability(): MRTDError? = when {
        !isNfcModuleEnabled() -> MRTDError.ModuleNotFound
        !checkNfcCapability(getNfcStatus()) -> MRTDError.HardwareUnavailable
        !isNfcPermissionGranted() -> MRTDError.ModuleMisconfigured
        else -> null
    }

    fun isNfcPermissionGranted(): Boolean = nfcPermissionGranted.value

    /**
     * Only the Available and Enabled statuses count as capable; every other status returns false.
     * An Error status is also logged together with its throwable.
     */
    fun checkNfcCapability(status: NfcStatus): Boolean {
        val isAvailable = status == NfcStatus.Available || status == NfcStatus.Enabled

        AppLoggers.d(nfcLog, "NFC message: ${status.message}")
        when (status) {
            is NfcStatus.Error -> AppLoggers.e(nfcLog, "NFC Error", status.throwable)
            else -> {}
        }

        return isAvailable
    }

    private fun getNfcStatus() =
        ActivityUtils.getNfcStatus(context)

    /**
     * runCatching turns any failure from the repository into a failed Result, which is logged and
     * returned. map { } discards whatever the repository returned, so callers only learn success
     * or failure.
     */
    suspend fun sendMrtdError(
        imageId: String?,
        country: String?,
        docType: String?,
        error: MRTDError
    ): Result<Unit> = runCatching {
        // The error is still delivered if the calling coroutine gets cancelled
        withContext(NonCancellable + Dispatchers.IO) {
            applicantRepository.submitMrtdError(
                imageId = imageId,
                country = country,
                idDocType = docType,
                error = error
            )
        }
    }.onFailure { t ->
        AppLoggers.e(
            nfcLog,
            "Failed to send MRTD error",
            t
        )
    }.map { }

    suspend fun rejectAccessData(
        imageId: String?,
        country: String?,
        docType: String?,
    ): Result<Unit> {
        AppLoggers.d(nfcLog, "NFC access data rejected")
        return sendMrtdError(
            imageId = imageId,
            country = country,
            docType = docType,
            error = MRTDError.AccessDataRejected
        )
    }

    /**
     * cancelledByUser chooses between the two user errors: true reports UserCanceled and false
     * reports UserSkipped.
     */
    suspend fun skipNfcByUser(
        imageId: String?,
        country: String?,
        docType: String?,
        cancelledByUser: Boolean,
    ): Result<Unit> {
        AppLoggers.d(nfcLog, "NFC skipped by user")
        return sendMrtdError(
            imageId = imageId,
            country = country,
            docType = docType,
            error = if (cancelledByUser) MRTDError.UserCanceled else MRTDError.UserSkipped
        )
    }

    /**
     * Returns true whenever an availability error was found and a report was attempted, even if
     * sending it failed, because the send Result is ignored. Returns false without sending
     * anything when the device is ready.
     */
    suspend fun reportNfcError(document: MrtdDocument): Boolean {
        val error = checkNfcAvailability() ?: return false
        sendMrtdError(
            imageId = document.imageId,
            country = document.country,
            docType = document.docType,
            error = error
        )
        return true
    }

    /**
     * Returns null in two cases: the device is ready, or NFC is not required for this document
     * type. A missing address-submission value counts as not required. An error is reported only
     * when NFC is required, and country and docType are sent as null.
     */
    suspend fun checkNfcUnavailable(document: Document, imageId: String): NfcUnavailableResult? {
        val error = checkNfcAvailability() ?: return null
        val isNfcRequired =
            dynamicRepository.getAddressSubmission().successValue?.settingsFor(document.type)?.isNfcRequired() ?: false

        return if (isNfcRequired) {
            AppLoggers.d(nfcLog, "NFC required but unavailable, docType=${document.type}")

            // The throwable is null when the report was sent and holds the cause when sending
            // failed. It is carried into the result so the caller can see the delivery failure.
            val throwable = sendMrtdError(
                imageId = imageId,
                country = null,
                docType = null,
                error = error,
            ).exceptionOrNull()

            when (error) {
                MRTDError.ModuleNotFound -> NfcUnavailableResult.ModuleNotFound(throwable)
                MRTDError.ModuleMisconfigured -> NfcUnavailableResult.ModuleMisconfigured(throwable)
                MRTDError.HardwareUnavailable -> NfcUnavailableResult.HardwareUnavailable(throwable)
                else -> NfcUnavailableResult.Unknown(throwable)
            }
        } else {
            null
        }
    }

    /**
     * Returns null if the entry has no session info, lacks idDocType, country or imageId, or has a
     * session that is neither complete nor readable. The return at the null check exits
     * processAccessData itself, because let is inline.
     */
    suspend fun processAccessData(
        accessData: VideoIdentResult,
        document: Document,
        allowSkip: Boolean
    ): MrtdDocument? =
        accessData.sessionInfo?.let { sessionInfo ->
            val idDocType = accessData.idDocType
            val country = accessData.country
            val imageId = accessData.imageId
            if (idDocType == null || country == null || imageId == null) {
                AppLoggers.e(
                    nfcLog,
                    "idDocType, country or imageId is null: idDocType=${idDocType}, country=${country}, imageId=$imageId",
                )
                return null
            }

            AppLoggers.d(nfcLog, "NfcSessionInfo: $sessionInfo")

            when {
                sessionInfo.isComplete() -> {
                    buildNfcSessionInfo(
                        document, idDocType, country, imageId, allowSkip, sessionInfo
                    )
                }

                // A readable session first tries a document built from the chip access keys. If
                // fields are missing, it falls back to the seed-based document.
                sessionInfo.isReadable() -> {
                    createNfcResult(
                        document, idDocType, country, imageId, allowSkip, sessionInfo
                    ) ?: buildNfcSessionInfo(
                        document, idDocType, country, imageId, allowSkip, sessionInfo
                    )
                }

                else -> {
                    null
                }
            }
        }

    /**
     * Needs clientUrl and clientId from the app config plus four session fields, and all six must
     * be non-null. attempt and sessionKey are passed through without a check.
     */
    suspend fun createNfcResult(
        document: Document,
        docType: String,
        country: String,
        imageId: String,
        allowSkip: Boolean,
        sessionInfo: NfcSessionInfo
    ): MrtdDocument? {
        val appConfig = dynamicRepository.getAppConfig().successValue
        val clientId = appConfig?.stepInfo?.clientId
        val clientUrl = appConfig?.stepInfo?.clientUrl
        val documentNumber = sessionInfo.documentNumber
        val birthDate = sessionInfo.birthDate
        val expirationDate = sessionInfo.expirationDate
        val emrtdSessionId = sessionInfo.emrtdSessionId
        return if (clientUrl != null && clientId != null && documentNumber != null && birthDate != null && expirationDate != null && emrtdSessionId != null) {
            MrtdDocumentWithoutData(
                document = document,
                docType = docType,
                country = country,
                allowSkip = allowSkip,
                imageId = imageId,
                attempt = sessionInfo.attempt,
                sessionKey = sessionInfo.sessionKey,
                clientUrl = clientUrl,
                clientId = clientId,
                emrtdSessionId = emrtdSessionId,
                documentNumber = documentNumber,
                birthDate = birthDate,
                expirationDate = expirationDate
            )
        } else {
            val fields = listOf(
                "clientUrl" to clientUrl,
                "clientId" to clientId,
                "documentNumber" to documentNumber,
                "birthDate" to birthDate,
                "expirationDate" to expirationDate,
                "emrtdSessionId" to emrtdSessionId
            )
            // Only the null fields are listed. For example, if just birthDate is missing, the
            // message ends with "birthDate=null".
            AppLoggers.e(
                nfcLog, "Some values are missing: ${
                    fields.filter { it.second == null }
                        .joinToString { "${it.first}=${it.second}" }
                }"
            )
            null
        }
    }

    /**
     * mrtdSeed is required, and the return inside run exits this function with null when it is
     * absent. sessionToken is passed on without a check.
     */
    private fun buildNfcSessionInfo(
        document: Document,
        docType: String,
        country: String,
        imageId: String,
        allowSkip: Boolean,
        sessionInfo: NfcSessionInfo
    ): MrtdDocument? {
        val (mrtdSeed, sessionToken) = sessionInfo.mrtdSeed?.let {
            it to sessionInfo.sessionToken
        } ?: run {
            AppLoggers.e(nfcLog, "MrtdSeed is null")
            return null
        }
        return MrtdDocumentWithData(
            document = document,
            docType = docType,
            country = country,
            allowSkip = allowSkip,
            imageId = imageId,
            attempt = sessionInfo.attempt,
            mrtdSeed = mrtdSeed,
            sessionToken = sessionToken
        )
    }

    /**
     * Settings that disable NFC short-circuit with success(null) before any access data is
     * processed.
     */
    suspend fun resolveNfcResult(
        document: Document,
        settings: DocConfig,
        accessDataList: List<VideoIdentResult>
    ): Result<MrtdDocument?> {
        val isNfcDisabled = settings.isNfcDisabled()
        if (isNfcDisabled) {
            AppLoggers.d(nfcLog, "NFC disabled, skipping..")
            return Result.success(null)
        }

        val allowSkip = settings.allowSkip()
        val nfcResult = accessDataList
            .mapNotNull {
                processAccessData(accessData = it, document = document, allowSkip = allowSkip)
            }
            .run {
                // Prefers a MrtdDocumentWithoutData anywhere in the list; otherwise takes the
                // first result. For [WithData, WithoutData], the second entry wins.
                firstOrNull { it is MrtdDocumentWithoutData } ?: firstOrNull()
            }
        return when {
            nfcResult != null -> Result.success(nfcResult)
            !isNfcDisabled -> {
                AppLoggers.d(
                    nfcLog,
                    "Skipping NFC check - missing info, nfcMode=${settings.nfcMode}, docType=${document.type}"
                )
                val isNfcRequired = settings.isNfcRequired()
                if (isNfcRequired) {
                    AppLoggers.e(
                        nfcLog,
                        "NFC required but some values are missing, should be rejected in dashboard. docType=${document.type}"
                    )
                    // Reports AccessDataMissing using the identifiers of the first entry, or nulls
                    // when the list is empty. The send Result is ignored.
                    accessDataList.firstOrNull().let {
                        sendMrtdError(
                            imageId = it?.imageId,
                            country = it?.country,
                            docType = it?.idDocType,
                            error = MRTDError.AccessDataMissing,
                        )
                    }
                    // Whether a missing result is tolerated depends on
                    // AccessDataUtils.hasMrtdSeed. When it reports true, the result is
                    // success(null). Otherwise the result is a failure carrying the code
                    // "mrtdAccessDataMissing".
                    if (AccessDataUtils.hasMrtdSeed(accessDataList)) {
                        Result.success(null)
                    } else {
                        Result.failure(
                            SNSGeneralException(
                                "NFC required but mrtdSeed=null, should have been rejected in dashboard.",
                                "mrtdAccessDataMissing"
                            )
                        )
                    }
                } else {
                    Result.success(null)
                }
            }

            else -> Result.success(null)
        }
    }
}

/**
 * Log tag shared by every log call in this file.
 */
private const val nfcLog = "SumSubNfc"

/*
 * Wraps unrelated remote and SDK operations in suspend functions that each return a SessionBase
 * success or error. The single untyped `service` is cast to a different type by each method, so an
 * instance can only run the methods whose cast matches the object it was built with; any other
 * call throws ClassCastException. validateUniqueFields drives validateRegisterField, which appends
 * server errors to a list the caller owns. pollCheckIn calls itself until it reaches a final state
 * or its stage limit. startIpificationCoverage turns a callback-based SDK call into a suspend call
 * through a CompletableDeferred, and runStartupTask chooses its work from taskType.
 */
package app.express

import account.AccountRepositoryImpl
import android.net.Uri
import app.base.BaseRepository
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.api.dto.request.JoinCasinoTournamentRequest
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInApplicationResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketPayload
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketsReportResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.mapToModel
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.MarketingCloudConfigModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.usecase.model.CheckInLoginDataValue
import be.evvaria.meridianbet.core.usecase.model.ClientReportValue
import be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue
import be.evvaria.meridianbet.core.usecase.model.StartIpificationValue
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import config.AppConfigHolder
import app.core.model.MessageException
import app.core.model.RegistrationSubmitError
import coverage.CoverageCallback
import de.zalvenex.mobile.io.ktor.util.a_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import app.mapper.UiMapper
import app.marketing.MarketingCloudInitializer
import app.remote.RemoteDataSource
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.TicketState
import repository.CasinoSessionRepository
import app.storage.ServiceHolder
import app.storage.AuthSessionChecker
import app.storage.SourceHolderB
import app.marketing.ApplicationHolder
import com.ipification.mobile.sdk.android.IPConfiguration
import ipauth.AuthService
import ipauth.AuthState
import iplog.LogBuffer
import iprequest.AuthRequest
import app.marketing.ApplicationHolder as IpificationService

/**
 * `service` is held as Any and cast inside each method. taskType is read only by runStartupTask: 1
 * selects the express access task, and any other value selects the Marketing Cloud setup.
 */
class RequestHandler(
    val service: Any,
    val taskType: Int
) : BaseRepository() {

    /**
     * Asks for the check-in application state of loginData.appId and, while the state is
     * "processing", waits 10 seconds and calls itself with stage + 1. Starting from stage 0,
     * stages 0 to 9 each make one request, so at most ten requests are sent. If every answer is
     * "processing", ten 10-second delays (100 seconds in total) pass before the stage-10 call
     * returns the time-out error.
     */
    suspend fun pollCheckIn(
        loginData: CheckInLoginDataValue,
        stage: Int
    ): SessionBase {
        // The guard runs before any network call, so a caller that passes 10 or more gets the
        // time-out error at once.
        if (stage >= 10) {
            return ErrorState(MessageException("check_in_time_out"))
        }

        return when (
            val baseResponse = (service as RemoteDataSource).runRemoteCall(loginData.appId)
        ) {
            is ErrorState -> ErrorState(baseResponse.error)
            else -> {
                // A null body, or one without processingState, falls into the else branch, and the
                // string template then builds the key check_in_error_processing_null.
                val application = (baseResponse as SuccessState).data as CheckInApplicationResponse?

                when (application?.processingState) {
                    "processing" -> {
                        // Still processing: wait and ask again
                        delay(10000L)
                        // The recursive call's result is returned unchanged, so the outcome of the
                        // last poll passes back through every level.
                        pollCheckIn(loginData, stage + 1)
                    }

                    "done" -> {
                        // Only the exact lowercase "approved" succeeds. A status of "Rejected"
                        // gives check_in_error_overall_rejected, and a missing status gives
                        // check_in_error_overall_null.
                        if (application?.overallResult?.status == "approved") {
                            SuccessState(Unit)
                        } else {
                            ErrorState(
                                MessageException(
                                    "check_in_error_overall_${application?.overallResult?.status?.lowercase()}"
                                )
                            )
                        }
                    }

                    else -> {
                        // Any state other than "processing" or "done" is lowercased into the key,
                        // e.g. "FAILED" becomes check_in_error_processing_failed.
                        ErrorState(
                            MessageException(
                                "check_in_error_processing_${
                                    application?.processingState?.lowercase()
                                }"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends one field to the server for validation and reports failures by appending the server's
     * rows to the caller's errors list rather than returning them. Nothing is added on success, or
     * when the error is not a RegistrationSubmitError.
     */
    suspend fun validateRegisterField(id: String, value: String, errors: ArrayList<RegistrationFilledRow>) {
        val response = (service as AccountRepositoryImpl).validateRegisterField(
            ValidateRegisterFieldRequest(
                fieldId = id,
                fieldValue = value
            )
        )
        when (response) {
            is SuccessState -> {}
            is ErrorState -> {
                (response.error as? RegistrationSubmitError)?.let {
                    // The cast does not check element types, so a list holding other types fails
                    // later, when its rows are read, not here.
                    @Suppress("UNCHECKED_CAST")
                    errors.addAll(it.list as List<RegistrationFilledRow>)
                }
            }
        }
    }

    /**
     * No waiting happens here. timeoutMs is passed as the id to the DAO's deleteById, and
     * SuccessState is returned whatever the delete did.
     */
    suspend fun awaitConnectivity(timeoutMs: Long): SessionBase {
        (service as CasinoSessionRepository).localSource.dao.deleteById(timeoutMs)
        return SuccessState()
    }

    /**
     * Validates the fields one after another and collects every failure before deciding, so the
     * error lists every failing field, not only the first.
     */
    suspend fun validateUniqueFields(request: PostRegistrationRequest): SessionBase {
        val errors = arrayListOf<RegistrationFilledRow>()
        for (field in request.list) {
            // A unique field is checked when it is required, or when the request-level
            // uniqueFiledValue is non-empty. For example, an optional unique field is skipped when
            // uniqueFiledValue is null or "".
            if (field.isUnique && (field.isRequired || request.uniqueFiledValue.isNullOrEmpty().not())) {
                validateRegisterField(field.id, field.value.toString(), errors)
            }
        }
        return if (errors.isNotEmpty()) {
            ErrorState(RegistrationSubmitError(errors))
        } else {
            SuccessState()
        }
    }

    suspend fun fetchClientReport(value: ClientReportValue): SessionBase {
        val request = ClientReportRequest(
            balanceType = value.balanceType,
            startTime = value.startTime,
            endTime = value.endTime,
            ticketStatus = value.ticketStatus
        )
        // A TicketsReportResponse is expected inside SuccessState; any other data type fails at
        // the cast below.
        val response = (service as ServiceHolder).service.sendClientReport(request, 100)

        return when (response) {
            is ErrorState -> ErrorState(response.error)
            else -> {
                // A null body or null ticket list becomes an empty list, so an empty report still
                // returns SuccessState carrying the mapper's result for no tickets.
                val reportData = (response as SuccessState).data as TicketsReportResponse?
                val mappedTickets = (reportData?.tickets?.map(TicketPayload::mapToModel) ?: emptyList())
                    .map { TicketWithItemsModel(it, it.items) }

                SuccessState(UiMapper.toTicketUIs(mappedTickets, true))
            }
        }
    }

    /**
     * Builds the join request positionally from user name, account id and tournament id. The
     * source's result is cast to SessionBase, so any other return type throws ClassCastException.
     */
    suspend fun joinCasinoTournament(value: JoinCasinoTournamentValue): SessionBase {
        return (this.service as SourceHolderB).source.joinTournament(
            JoinCasinoTournamentRequest(
                value.userName,
                value.accountId,
                value.tournamentId
            )
        ) as SessionBase
    }

    /**
     * Runs a coverage check through AuthService and suspends until the deferred is completed. Both
     * branches apply the same gates in the same order: first the "coverage" rate limiter, then the
     * AuthState.isRequesting flag. This method sets that flag to true and never resets it, so
     * while it stays true every later call returns coverage_already_requesting. At the end, an
     * ErrorState is rewrapped and any other result becomes SuccessState(Unit).
     */
    suspend fun startIpificationCoverage(value: StartIpificationValue): SessionBase {
        val phoneNumber = value.phoneNumber
        val application = (service as IpificationService).application
        val coverageUrl = "https://api.ipification.com/auth/realms/ipification/coverage"

        // A null phone number takes the plain coverage call; a non-null number is sent as an extra
        // parameter.
        val coverageResponse = if (phoneNumber == null) {
            // The deferred is completed through the callback, or directly with an error when the
            // request is ignored, so await returns once a result is reported.
            val deferred = CompletableDeferred<SessionBase>()
            val callback = CoverageCallback(deferred)
            // When the "coverage" check fails, the request is logged as limited, an error is
            // returned and no call is made here.
            if (!AuthState.rateLimiter.allow("coverage")) {
                val logger = LogBuffer.getInstance()
                // The new message is put in front of the existing text, so the LogBuffer text
                // reads newest first.
                logger.text = "CoverageRequest : limit request. ignored" + logger.text
                deferred.complete(ErrorState(MessageException("coverage_request_limited")))
            } else if (!AuthState.isRequesting) {
                // The flag is raised before the request is built, so a call made while it is true
                // takes the already-requesting branch.
                AuthState.isRequesting = true
                val request = AuthService(application)
                request.callback = callback
                val config = IPConfiguration.getInstance()
                // The stage endpoint replaces coverageUrl only when config.g equals 1. config.e is
                // rewritten on every call, before it is checked below.
                config.e = Uri.parse(
                    if (config.g == 1) "https://stage.ipification.com/auth/realms/ipification/coverage" else coverageUrl
                )

                // This branch checks config.c before config.e, while the phone branch checks them
                // in the reverse order. When both checks fail, this branch reports error 1003 and
                // the phone branch reports 1007.
                if (config.c.isEmpty()) {
                    request.onError(
                        NullPointerException("The client_id parameter is empty. Please review your initialization function to ensure that the client_id is properly set."),
                        1003
                    )
                } else if (config.e != null) {
                    val endpoint = config.e
                    val redirectUri = config.d
                    val clientId = config.c
                    val authRequest = AuthRequest()
                    authRequest.enabled = true
                    authRequest.connectTimeout = 10000L
                    authRequest.requestMode = 2
                    authRequest.endpoint = endpoint
                    // No extra parameters are sent here; the phone branch sends the number in
                    // params instead.
                    authRequest.params = null
                    authRequest.state = null
                    authRequest.connectTimeout = 10000L
                    authRequest.readTimeout = 10000L
                    authRequest.clientId = clientId
                    authRequest.redirectUri = redirectUri
                    authRequest.responseType = "code"
                    authRequest.nonce = null
                    authRequest.scope = "openid ip:phone_verify"
                    request.checkCoverage(authRequest)
                } else {
                    request.onError(
                        NullPointerException("The Coverage endpoint is null. Please review your initialization function."),
                        1007
                    )
                }
            } else {
                val logger = LogBuffer.getInstance()
                logger.text = "CoverageRequest : already requesting. ignored" + logger.text
                deferred.complete(ErrorState(MessageException("coverage_already_requesting")))
            }
            // Suspends until the deferred is completed. On the limited and already-requesting
            // paths it was completed above, so await returns at once.
            deferred.await()
        } else {
            val deferred = CompletableDeferred<SessionBase>()
            val callback = CoverageCallback(deferred)
            if (!AuthState.rateLimiter.allow("coverage")) {
                val logger = LogBuffer.getInstance()
                logger.text = "CoverageRequest : limit request. ignored" + logger.text
                deferred.complete(ErrorState(MessageException("coverage_request_limited")))
            } else if (!AuthState.isRequesting) {
                AuthState.isRequesting = true
                val request = AuthService(application)
                request.callback = callback
                val config = IPConfiguration.getInstance()
                config.e = Uri.parse(
                    if (config.g == 1) "https://stage.ipification.com/auth/realms/ipification/coverage" else coverageUrl
                )

                if (config.e == null) {
                    request.onError(
                        NullPointerException("The Coverage endpoint is null. Please review your initialization function."),
                        1007
                    )
                } else if (config.c.isNotEmpty()) {
                    // Only the exact empty string is refused. A number made of spaces passes this
                    // check and is sent as it is.
                    if (phoneNumber == "") {
                        request.onError(Exception("The phoneNumber parameter cannot be empty."), 1002)
                    } else {
                        val endpoint = config.e
                        val redirectUri = config.d
                        val clientId = config.c
                        // The phone number is sent along with the coverage call
                        val extraParams = hashMapOf("phone" to phoneNumber)
                        val authRequest = AuthRequest()
                        authRequest.enabled = true
                        authRequest.connectTimeout = 10000L
                        authRequest.requestMode = 2
                        authRequest.endpoint = endpoint
                        authRequest.params = extraParams
                        authRequest.state = null
                        authRequest.connectTimeout = 10000L
                        authRequest.readTimeout = 10000L
                        authRequest.clientId = clientId
                        authRequest.redirectUri = redirectUri
                        authRequest.responseType = "code"
                        authRequest.nonce = null
                        authRequest.scope = "openid ip:phone_verify"
                        request.checkCoverage(authRequest)
                    }
                } else {
                    request.onError(
                        NullPointerException("The client_id parameter is empty. Please review your initialization function to ensure that the client_id is properly set."),
                        1003
                    )
                }
            } else {
                val logger = LogBuffer.getInstance()
                logger.text = "CoverageRequest : already requesting. ignored" + logger.text
                deferred.complete(ErrorState(MessageException("coverage_already_requesting")))
            }
            deferred.await()
        }

        // Only the error or non-error outcome is kept; any data in a success result is dropped in
        // favour of Unit.
        return when (coverageResponse) {
            is ErrorState -> ErrorState(coverageResponse.error)
            else -> SuccessState(Unit)
        }
    }

    suspend fun runStartupTask(): SessionBase = when (taskType) {
        1 -> {
            // Task type 1 runs the access task only while no express betting token is cached, and
            // it succeeds either way.
            if (TicketState.ticketLabel.isEmpty()) {
                (service as ExpressAccessTask).runSuspend()
            }
            SuccessState()
        }

        else -> {
            // Any taskType other than 1 requires `service` to be a MarketingCloudInitializer.
            val initializer = service as MarketingCloudInitializer
            val context = initializer.application

            // The configuration is built only when mcConfig exists and hasConfig() returns true.
            // Otherwise config is null, the SDK is never configured, and SuccessState is still
            // returned.
            val config = AppConfigHolder.initialConfiguration?.mcConfig?.takeIf {
                it.hasConfig()
            }?.let {
                MarketingCloudConfigModel(
                    mcAppId = it.mcAppId,
                    mcAccessToken = it.mcAccessToken,
                    mcSenderId = it.mcSenderId,
                    mcServerUrl = it.mcServerUrl,
                    mcMID = it.mcMID
                )
            }

            config?.let { salesforceConfig ->
                val isUserLogged = (initializer.store.value as AuthSessionChecker).isUserLogged()

                SFMCSdk.configure(
                    context,
                    SFMCSdkModuleConfig.build {
                        pushModuleConfig = MarketingCloudConfig.builder().apply {
                            // Registration waits for a contact key only when a user is logged in
                            // at this moment; when no one is logged in, registration is not
                            // delayed.
                            setDelayRegistrationUntilContactKeyIsSet(isUserLogged)
                            setAnalyticsEnabled(true)
                            setPiAnalyticsEnabled(true)
                            // Each missing value is passed as an empty string, so configuration
                            // still goes ahead with partial data.
                            setApplicationId(salesforceConfig.mcAppId ?: "")
                            setAccessToken(salesforceConfig.mcAccessToken ?: "")
                            setSenderId(salesforceConfig.mcSenderId ?: "")
                            setMarketingCloudServerUrl(salesforceConfig.mcServerUrl ?: "")
                            setMid(salesforceConfig.mcMID ?: "")
                            setNotificationCustomizationOptions(
                                NotificationCustomizationOptions.create(R.drawable.ic_notification)
                            )
                        }.build(context)
                    },
                    a_2(14)
                )
                // Runs only after SFMCSdk.configure has been called, inside the same non-null
                // config block.
                initializer.waitForSdkReady(1)
            }

            SuccessState(Unit)
        }
    }
}

/*
 * Validates payment form and limit inputs and starts a phone-number authentication through the
 * IPification SDK, returning every outcome as a SessionBase. generateSingleUseToken and
 * validateLimitTransactions only check caller data, and the limit rules depend on the mode passed
 * to the constructor. startIpification builds an AuthRequest carrying the phone number as
 * login_hint and passes the shared AuthState rate limiter and in-flight flag. It then checks
 * configuration, starts AuthService and suspends on a CompletableDeferred until AuthResultCallback
 * or an early branch supplies the result.
 */
package app.casino.repository2

import android.net.Uri
import android.text.TextUtils
import app.core.model.FenretiaFieldErrorType
import app.core.model.ErrorCode
import app.core.model.FormErrorBase
import app.core.model.LimitErrors
import app.core.model.FenretiaFieldError
import app.core.model.FenretiaSubmitError
import app.core.model.RequiredLimitError
import app.core.model.ValidationLimitError
import app.format.NameResolver
import app.format.TicketFormatUtils
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.base.BaseRepository
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.usecase.model.GenerateSingleUseTokenValue
import be.evvaria.meridianbet.core.usecase.model.StartIpificationValue
import callback.AuthResultCallback
import com.google.android.gms.internal.measurement.d4_2
import com.ipification.mobile.sdk.android.IPConfiguration
import ipauth.AuthService
import ipauth.AuthState
import iplog.DateHelper
import iplog.LogBuffer
import iprequest.AuthRequest
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelAndJoin
import app.core.model.FenretiaFieldErrorType as FieldErrorType

class PaymentAuthController (private val mode: Int) : BaseRepository() {

    /**
     * owner is ignored; only mode is kept.
     */
    constructor(owner: Any?, mode: Int) : this(mode)

    /**
     * Every entry is checked before returning, so all empty fields are reported together in one
     * FenretiaSubmitError, each as REQUIRED under its map key; e.g. {"cvv": "", "name": "A"}
     * yields one error for "cvv". An empty map succeeds.
     */
    suspend fun generateSingleUseToken(value: GenerateSingleUseTokenValue): SessionBase {
        val errorList = ArrayList<FenretiaFieldError>()
        for (entry in value.values) {
            // value is guaranteed non-null by Map<String, String> signature
            if (entry.value.isEmpty()) {
                errorList.add(FenretiaFieldError(entry.key, FieldErrorType.REQUIRED))
            }
        }
        if (errorList.isNotEmpty()) {
            return ErrorState(FenretiaSubmitError(errorList))
        }
       return SuccessState(Unit)
    }

    suspend fun validateLimitTransactions(valueList: List<LimitTransactionDataUI>): SessionBase {
        // Mode 8 uses a simpler per-limit check keyed by limitType; every other mode keys errors
        // by unique() and adds the MANDATORY and ONE_OF_MANDATORY rules.
        when (mode) {
            8 -> {
                val errorList = ArrayList<FormErrorBase>()
                valueList.forEach { limit: LimitTransactionDataUI ->
                    val max = limit.maxValue
                    val currentValue = limit.currentValue?.value
                    // Each limit gets at most one error here: a null or 0.0 value is reported as
                    // required, and the maximum is only compared otherwise. With maxValue 500 and
                    // currentValue 600 the message is the resolved alias text, the formatted 500
                    // and the currency symbol, joined by spaces.
                    if (currentValue == null || currentValue == 0.0) {
                        var required = NameResolver.resolveAlias("pl_required_field")
                        errorList.add(ValidationLimitError(limit.limitType, required))
                    } else if (max != null && currentValue > max) {
                        var maxValue = NameResolver.resolveAlias("pl_max_value_is")
                        maxValue = "$maxValue ${limit.maxValue?.let { TicketFormatUtils.formatWholeOrDefault("", it) }} ${TicketFormatUtils.currencySymbol(limit.currency.alphabeticCode)}"
                        errorList.add(ValidationLimitError(limit.limitType, maxValue))
                    }
                }
                return if (errorList.isNotEmpty()) {
                    ErrorState(LimitErrors(errorList))
                } else {
                    SuccessState()
                }
            }
            else -> {
                val errorList = ArrayList<FormErrorBase>()
                valueList.forEach { limit: LimitTransactionDataUI ->
                    val max = limit.maxValue
                    val currentValue = limit.currentValue?.value

                    // A null value counts as 0.0 and the cap only applies when max is above zero:
                    // max 100 with value 150 fails, max 0 with value 150 passes.
                    if (max != null && (currentValue
                            ?: 0.0) > max && max > 0) {
                        val key = limit.unique()
                        var maxValue = NameResolver.resolveAlias("pl_max_value_is")
                        maxValue = "$maxValue ${limit.maxValue?.let { TicketFormatUtils.formatWholeOrDefault("", it) }} ${TicketFormatUtils.currencySymbol(limit.currency.alphabeticCode)}"
                        errorList.add(ValidationLimitError(key, maxValue))
                    }

                    if (limit.limitMandatory == "MANDATORY" && TicketFormatUtils.isNullOrZero(currentValue)) {
                        val unique = limit.unique()
                        errorList.add(RequiredLimitError(unique))
                    }
                }

                // The group rule below runs only when no per-limit error was found, so its errors
                // are the only ones returned.
                if (errorList.isNotEmpty()) {
                    return ErrorState(LimitErrors(errorList))
                }

                // Within each limitType group, the ONE_OF_MANDATORY items fail together when all
                // of them are null or 0.0; e.g. two such DEPOSIT limits, both empty, give two
                // errors with the message key deposit_one_of_mandatory. A group with none of them,
                // or with one filled, passes.
                val types = valueList.groupBy { it.limitType }
                types.forEach {
                    val filtered = it.value.filter { item -> item.limitMandatory == "ONE_OF_MANDATORY" }
                    val isFilledLimit = filtered.filter { item -> item.currentValue?.value == null || item.currentValue?.value == 0.0 }

                    // Every limit of a "one of mandatory" group is empty
                    if (filtered.size == isFilledLimit.size && filtered.isNotEmpty()) {
                        filtered.forEach { filterItem ->
                            val unique = filterItem.unique()
                            val value = "${it.key.lowercase()}_one_of_mandatory"
                            errorList.add(ValidationLimitError(unique, value))
                        }
                    }
                }


                return if (errorList.isNotEmpty()) {
                    ErrorState(LimitErrors(errorList))
                } else {
                    SuccessState()
                }
            }
        }
    }

    suspend fun resetAuthState(): SessionBase {
        d4_2.m = false
        // cancelAndJoin suspends until the job has finished, so the field is only cleared after it
        // stopped; a null job is skipped.
        d4_2.l?.cancelAndJoin()
        d4_2.l = null
        return SuccessState(null)
    }

    suspend fun startIpification(value: StartIpificationValue): SessionBase {
        val activity = value.activity
        val msisdn = value.phoneNumber

        // A missing phone number fails at once with MISSING_DATA without touching the SDK or
        // AuthState.
        val result: SessionBase = if (msisdn == null) {
            ErrorState(ErrorCode.MISSING_DATA)
        } else {
            val deferred = CompletableDeferred<SessionBase>()
            val configuration = IPConfiguration.getInstance()
            // The literal holds no " +" sequence, and Kotlin's split(String) matches the delimiter
            // literally, so scope always ends up as ip:profile.
            var scope: String? = if (TextUtils.isEmpty("ip:profile")) {
                ""
            } else {
                "ip:profile".split(" +").toTypedArray().joinToString()
            }
            val loginHint = HashMap<String, String>()
            loginHint.put("login_hint", msisdn)

            // This request only carries the login_hint params and is handed to AuthResultCallback;
            // the request actually sent is rebuilt below from configuration values.
            val initialRequest = AuthRequest()
            initialRequest.enabled = true
            initialRequest.connectTimeout = 10000L
            initialRequest.requestMode = 3
            initialRequest.endpoint = null
            initialRequest.params = loginHint
            initialRequest.state = null
            initialRequest.connectTimeout = 10000L
            initialRequest.readTimeout = 10000L
            initialRequest.clientId = ""
            initialRequest.redirectUri = null
            initialRequest.responseType = "code"
            initialRequest.nonce = null
            initialRequest.scope = scope

            // complete() only takes the first value; each branch below either calls onResult
            // directly or gives it to the service callback, so that the await at the end can
            // resume.
            val onResult: (SessionBase) -> Unit = { deferred.complete(it) }

            // The rate limiter is asked before the in-flight flag; both refusals prepend a note to
            // the shared log and resolve with MISSING_DATA without starting a request.
            if (!AuthState.rateLimiter.allow("auth")) {
                val log = LogBuffer.getInstance()
                log.text = "AuthRequest : limit request. ignored" + log.text
                onResult(ErrorState(ErrorCode.MISSING_DATA))
            } else if (!AuthState.isRequesting) {
                // The flag is raised before any configuration check, so a concurrent call falls
                // into the already-requesting branch.
                AuthState.isRequesting = true
                val service = AuthService(activity)
                service.activity = activity
                service.callback = AuthResultCallback(onResult, activity, initialRequest)
                configuration.f = Uri.parse(
                    if (configuration.g == 1)
                        "https://stage.ipification.com/auth/realms/ipification/protocol/openid-connect/auth"
                    else
                        "https://api.ipification.com/auth/realms/ipification/protocol/openid-connect/auth"
                )
                // Configuration is checked in a fixed order, and each failed check is reported
                // through service.onError with a NullPointerException and a numeric code rather
                // than thrown, leaving the result to the service.
                if (configuration.f == null) {
                    service.onError(NullPointerException("The Auth endpoint is null. Please review your initialization function."), 1009)
                } else if (configuration.c.length != 0) {
                    if (configuration.d != null && configuration.d.toString().length != 0) {
                        val endpoint = configuration.f
                        val redirectUri = if (configuration.d != null) configuration.d else null
                        val clientId = configuration.c
                        if (scope == null) {
                            scope = "openid ip:phone_verify"
                        }
                        val initialParams = initialRequest.params
                        // The params are copied into a fresh map; a null or empty map becomes
                        // null, which makes the login_hint test below fail.
                        val requestParams: HashMap<String, String>? = if (initialParams == null || initialParams.isEmpty()) {
                            null
                        } else {
                            HashMap<String, String>().apply { putAll(initialRequest.params) }
                        }
                        // && binds tighter than ||, so the request proceeds when the scope is not
                        // exactly openid and contains neither ip:phone_verify nor ip:profile, or
                        // when login_hint is non-empty. With scope ip:profile only the second part
                        // can hold, so an empty phone number reaches the 1008 error.
                        if (scope.length == 0) {
                            service.onError(NullPointerException("The scope parameter cannot be empty."), 1005)
                        } else if (scope != "openid" && !scope.contains("ip:phone_verify") && !scope.contains("ip:profile")
                            || requestParams?.get("login_hint") != null && requestParams?.get("login_hint") != "") {
                            val request = AuthRequest()
                            request.enabled = true
                            request.connectTimeout = 10000L
                            request.requestMode = 1
                            request.endpoint = endpoint
                            request.params = requestParams
                            request.state = null
                            request.connectTimeout = 10000L
                            request.readTimeout = 10000L
                            request.clientId = clientId
                            request.redirectUri = redirectUri
                            request.responseType = "code"
                            request.nonce = null
                            request.scope = scope

                            // With the params built above, which hold only login_hint, channel is
                            // null and authorize is used; a channel value without ip in it would
                            // route through authorizeViaChannel.
                            val channel = request.params?.get("channel")
                            service.usesChannel = channel != null
                            service.request = request
                            if (channel != null && !channel.contains("ip")) {
                                val log = LogBuffer.getInstance()
                                log.text = "${log.text}${DateHelper.getCurrentDate()} - get channel $channel ${request.params?.size}\n"
                                service.authorizeViaChannel(request)
                            } else {
                                service.authorize(request)
                            }
                        } else {
                            service.onError(NullPointerException("The login_hint parameter cannot be empty when the scope is set to 'ip:phone_verify'."), 1008)
                        }
                    } else {
                        service.onError(NullPointerException("The redirect_uri parameter is empty. Please review your initialization function to ensure that the client_id is properly set."), 1004)
                    }
                } else {
                    service.onError(NullPointerException("The client_id parameter is empty. Please review your initialization function to ensure that the client_id is properly set."), 1003)
                }
            } else {
                val log = LogBuffer.getInstance()
                log.text = "AuthRequest : already requesting. ignored" + log.text
                onResult(ErrorState(ErrorCode.MISSING_DATA))
            }
            deferred.await()
        }

        // Any non-error result is taken to be a SuccessState whose data is passed through, while
        // an error is rewrapped with the same error value.
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        return SuccessState((result as SuccessState).data)
    }

}

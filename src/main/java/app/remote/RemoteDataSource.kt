/*
 * Turns account and registration requests into api.profileSource calls and wraps each outcome in
 * SessionSuccess or SessionError. Dedicated suspend methods cover single flows, while
 * runRemoteTask and runRemoteCall choose their request from the constructor's kind value. Settings
 * come from ConfigHolder.initialConfiguration and RegistrationConfigHolder.config.
 * RegistrationCache is shared state: the CPF, email and person lookups remember their last input
 * and outcome, so a repeated call can answer without the network. Several checks report a rejected
 * value as a SessionSuccess carrying an error object rather than a SessionError, so callers must
 * inspect the data as well as the result type.
 */
package app.remote

import app.storage.AccountFlows

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.ExchangeCodeForTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.GetUserDataTelecomRequest
import be.evvaria.meridianbet.core.api.dto.request.SendNumberValidationCodeRequest
import be.evvaria.meridianbet.core.api.dto.request.SendQuestionsRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoRequest
import be.evvaria.meridianbet.core.api.dto.response.bouncer.BouncerResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInApplicationResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse
import be.evvaria.meridianbet.core.api.dto.response.factiliza.PeruPersonFactilizaResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SetLimitExclusionPayload
import be.evvaria.meridianbet.core.api.dto.response.register.SendNumberValidationCodeResponse
import be.evvaria.meridianbet.core.api.dto.response.unico.UnicoResponse
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI
import be.evvaria.meridianbet.core.room.model.ExchangeCodeForTokenModel
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.UserDataTelecomModel
import be.evvaria.meridianbet.core.room.model.YettelUrlModel
import be.evvaria.meridianbet.core.room.model.YettelUserModel
import be.evvaria.meridianbet.core.usecase.model.EnableViberValue
import be.evvaria.meridianbet.core.usecase.model.FetchFactilizaDataValue
import be.evvaria.meridianbet.core.usecase.model.GetUnicoJwtTokenValue
import be.evvaria.meridianbet.core.usecase.model.GetUnicoTokenValue
import be.evvaria.meridianbet.core.usecase.model.GetUserDataFromTelecomValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateValue
import be.evvaria.meridianbet.core.usecase.model.SendNumberValidationCodeResponseValue
import be.evvaria.meridianbet.core.usecase.model.SendNumberValidationCodeValue
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import be.evvaria.meridianbet.core.usecase.model.StartYettelRegistrationValue
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue

import cache.RegistrationCache

import com.bumptech.glide.RegistrationConfigHolder

import config.AppConfigHolder as ConfigHolder

import app.database2.DatabaseQueryFunction

import androidx.room.util.performSuspending

import app.core.model.ApiError
import app.core.model.CpfDeadError
import app.core.model.CpfInvalidError
import app.core.model.CpfUnder18Error
import app.core.model.EmailInvalidError
import app.core.model.EmailDidYouMeanValid
import app.core.model.ErrorCode
import app.core.model.FactilizaNotValidError

import app.util.common.CommonUtils

import java.net.HttpURLConnection
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import network.error.ErrorResponse2

import security.HashUtil

import app.result.SessionBase
import app.result.ErrorState as SessionError
import app.result.SuccessState as SessionSuccess

import unico.GetUnicoJwtTokenUseCaseKT

import base.BaseUseCase

import util.DateParser
import app.format.NameResolver
import app.core.model.EmailDidYouMeanValid as EmailSuggestion

/**
 * Account and registration requests; [kind] selects which request
 * [runRemoteCall] and [runRemoteTask] perform.
 */
class RemoteDataSource(val api: AccountFlows, val kind: Int) : BaseUseCase() {


    /**
     * Puts the access token into the route path, fetches the user, and maps its fields onto a
     * FastRegistrationUserUI. Only a thrown exception becomes GENERAL. A successful response with
     * no body yields SessionSuccess(null), not an error.
     */
    suspend fun startYettelRegistration(value: StartYettelRegistrationValue): SessionBase {
        val routeUrl = "https://registration.example/sails/yettel/resources/${value.accessToken}"
        val responseBase =
            try {
                api.profileSource.getYettelUser(
                    routeUrl
                )
            } catch (e: Exception) {
                // Only exceptions map to GENERAL. A returned error keeps its own error.
                return SessionError(ErrorCode.GENERAL)
            }
        if (responseBase is SessionError) {
            return SessionError(responseBase.error)
        }
        // The data is cast to a nullable model, so a missing body makes this?.run evaluate to
        // null, and the success then carries null.
        with((responseBase as SessionSuccess).data as YettelUserModel?) {
            return SessionSuccess(
                this?.run {
                    // phoneNumber stays empty when phone is null. Otherwise "+" is removed and a
                    // leading 381 is stripped, so "+381641234567" becomes "641234567"; a number
                    // without that prefix is kept whole.
                    var phoneNumber = ""
                    val fixedPhone = phone?.replace("+", "")
                    fixedPhone?.let { number ->
                        phoneNumber = if (number.startsWith("381")) number.removePrefix("381") else number
                    }
                    // documentId prefers idNumber and falls back to passport only when idNumber is
                    // null. Birthday, email and gender are left null for the caller to fill.
                    FastRegistrationUserUI(
                        country = "Srbija",
                        postalCode = zip,
                        city = city,
                        address = "$address $streetNo",
                        birthday = null,
                        email = null,
                        firstName = firstName,
                        lastName = lastName,
                        gender = null,
                        personalId = jmbg,
                        documentId = idNumber ?: passport,
                        phoneNumber = phoneNumber
                    )
                })
        }
    }

    /**
     * Reads the user info for an access token and maps it into a FastRegistrationUserUI. The phone
     * number comes from the input value, not from the response. The config lookup sits outside the
     * try, so a missing RegistrationConfigHolder.config throws its RuntimeException to the caller
     * instead of returning GENERAL.
     */
    suspend fun getUserDataFromTelecom(u: GetUserDataFromTelecomValue): SessionBase {

        val meridianConfig = RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")

        val url = "${meridianConfig.ipifBaseUrl}/auth/realms/ipification/protocol/openid-connect/userinfo"

        try {

            val requestData = GetUserDataTelecomRequest(accessToken = u.accessToken)
            val response = api.profileSource.getUserDataTelecom(url, requestData)

            // Any returned error, whatever its code, collapses into NO_DATA. A success with no
            // body also gives NO_DATA through the elvis return just below.
            if (response is SessionError) {
                return SessionError(ErrorCode.NO_DATA)
            }

            with((response as SessionSuccess).data as UserDataTelecomModel?
                ?: return SessionError(ErrorCode.NO_DATA)) {
                val phoneString = u.phoneNumber
                var phoneNumber = ""
                val fixedPhone = phoneString?.replace("+", "")
                // Drops the 381 or 382 country prefix
                fixedPhone?.let { number ->
                    phoneNumber = if (number.startsWith("381")) number.removePrefix("381") else number
                    // This check runs after the 381 check and overrides it, so "382671234567"
                    // first stays whole and then becomes "671234567".
                    if (number.startsWith("382")) phoneNumber = number.removePrefix("382")
                }

                return SessionSuccess(
                    FastRegistrationUserUI(
                        country = null,
                        postalCode = address?.postalCode,
                        city = address?.locality,
                        address = address?.streetAddress,
                        birthday = try {
                            // Expects year-month-day separated by "-" and rebuilds it as
                            // day/month/year before parsing, so "1990-04-25" is parsed from
                            // "25/04/1990". Fewer than three parts throws an index error, which
                            // the catch turns into a null birthday, as it does for an unparsable
                            // date.
                            birthdate?.split("-")?.let { date -> SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(date[2] + "/" + date[1] + "/" + date[0]) }
                        } catch(e: Exception){
                            null
                        },
                        email = email,
                        firstName = givenName,
                        lastName = familyName,
                        gender = gender,
                        personalId = personalIdentificationNumber,
                        documentId = null,
                        phoneNumber = phoneNumber,
                        externalAccountInfo = ExternalAccountInfoModel()
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from the request or the mapping, including a failed cast, ends here as
            // GENERAL.
            return SessionError(ErrorCode.GENERAL)
        }
    }

        /**
         * Computes only the changed fields and makes no request. Each updated entry is compared
         * with the stored account's value for the same tag via getByTag. For example, updating
         * email and phone when the stored email already matches returns a map holding only phone.
         * No stored MyAccountModel gives GENERAL, and an unchanged update returns an empty map.
         */
        suspend fun updateMyAccount(u: UpdateMyAccountValue): SessionBase {
            val mapResult = hashMapOf<String, Any>()
            val data = api.loadDefaults() as? MyAccountModel ?: return SessionError(ErrorCode.GENERAL)
            for (entry in u.updatedValues.entries) {
                if (entry.value != data.getByTag(entry.key)) {
                    mapResult[entry.key] = entry.value
                }
            }
            return SessionSuccess(UpdateMyAccountValue(mapResult))
        }


        suspend fun fetchFactilizaData(u: FetchFactilizaDataValue): SessionBase {
            // A missing config or token, or a disabled lookup, returns SessionSuccess(null), which
            // is the same result a successful fetch gives.
            val meridianConfig = ConfigHolder.initialConfiguration ?: return SessionSuccess(null)

            val token = meridianConfig.factilizaToken ?: return SessionSuccess(null)

            if (!meridianConfig.factilizaEnabled) {
                return SessionSuccess(null)
            }

            // The lookup is keyed by id alone. After a successful fetch, a second call with the same
            // id but a different type returns the cached login-flow person instead of fetching again.
            if (RegistrationCache.lastFetchedId == u.id && RegistrationCache.factilizaPerson != null) {
                return SessionSuccess(RegistrationCache.loginFlowFactilizaPerson)
            }

            // The session flag is raised only after a cache miss, and it is cleared again right
            // after the request returns.
            api.emitSession(true)

            // The id is recorded and both cached persons are cleared before the request. After a
            // failed lookup, factilizaPerson stays null, so the cache check above fails and the
            // next call with the same id fetches again.
            RegistrationCache.lastFetchedId = u.id
            RegistrationCache.factilizaPerson = null
            RegistrationCache.loginFlowFactilizaPerson = null
            // The URL is the configured base, or the default, plus "/v1/", the type, "/info/" and
            // the id; type "dni" with id "12345678" ends in "/v1/dni/info/12345678".
            val url = (meridianConfig.factilizaBaseApi ?: "https://api.factiliza.com") +
                    "/v1/" + u.type + "/info/" + u.id
            val responseBase = api.profileSource.fetchFactilizaPerson("Bearer $token", url)
            api.emitSession(false)
            // A transport or API error is returned as a success carrying FactilizaNotValidError,
            // matching how a rejected body is reported below.
            if (responseBase is SessionError) {
                return SessionSuccess(FactilizaNotValidError.INSTANCE)
            }

            val data = (responseBase as? SessionSuccess)?.data as PeruPersonFactilizaResponse?
            return when {
                // A body whose success is false or whose status is not 200 counts as not valid,
                // and nothing is cached for it.
                data != null && (data.success == false || data.status != HttpURLConnection.HTTP_OK) -> SessionSuccess(
                    FactilizaNotValidError.INSTANCE
                )
                // Only a fully valid body is stored in RegistrationCache.factilizaPerson. The
                // success itself carries null, so callers read the person from the cache.
                // loginFlowFactilizaPerson is not set here.
                data != null -> {
                    RegistrationCache.factilizaPerson = data
                    SessionSuccess(null)
                }
                else -> SessionSuccess(FactilizaNotValidError.INSTANCE)
            }
        }

        /**
         * Sends a body with a single "hash" field, built by HashUtil from the account id and
         * HashUtil.hashKey(), to the jwt endpoint with the flag set to true. The "token" field is
         * copied into GetUnicoJwtTokenUseCaseKT.unicoJwt and also returned.
         */
        suspend fun getUnicoJwtToken(value: GetUnicoJwtTokenValue): SessionBase {
            val prefs = ConfigHolder.initialConfiguration ?: return SessionError(ErrorCode.GENERAL)

            val microservice = prefs.unicoHostMicroService ?: return SessionError(ErrorCode.GENERAL)
            val requestBody: HashMap<String, Any> = hashMapOf()

            requestBody["hash"] =
                HashUtil.hash(value.accountId, HashUtil.hashKey())
            val service = "$microservice/betshop/unico/jwt"

            val responseBase = api.profileSource.requestUnicoToken(requestBody, service, true)
            if (responseBase is SessionError) {
                return SessionError(responseBase.error)
            }

            // The let in the next statement runs even when the token is missing, so the stored jwt
            // is overwritten with null in that case, while the returned value falls back to "".
            val response = (responseBase as SessionSuccess).data as UnicoResponse?

            response?.get("token")?.toString().let { GetUnicoJwtTokenUseCaseKT.unicoJwt = it }
            return SessionSuccess(response?.get("token")?.toString() ?: "")
        }

        /**
         * Same shape as getUnicoJwtToken, but it sends the raw accountId with the flag false and
         * reads "access_token". The token is returned and not stored, with "" when the response or
         * field is missing.
         */
        suspend fun getUnicoToken(value: GetUnicoTokenValue): SessionBase {
            val prefs = ConfigHolder.initialConfiguration ?: return SessionError(ErrorCode.GENERAL)

            val microservice = prefs.unicoHostMicroService ?: return SessionError(ErrorCode.GENERAL)

            val requestBody: HashMap<String, Any> = hashMapOf()

            requestBody["accountId"] = value.accountId

            val service = "$microservice/betshop/unico/token"
            val responseBase = api.profileSource.requestUnicoToken(requestBody, service, false)
            if (responseBase is SessionError) {
                return SessionError(responseBase.error)
            }

            val response = (responseBase as SessionSuccess).data as UnicoResponse?
            return SessionSuccess(response?.get("access_token")?.toString() ?: "")
        }

        /**
         * Rebuilds the request so that a null or empty process id is sent as "", then returns the
         * profile source's result unchanged.
         */
        suspend fun updateUnico(request: UpdateUnicoRequest): SessionBase {
            val body =
                UpdateUnicoRequest(
                    request.unicoStatus,
                    if (!request.unicoProcessId.isNullOrEmpty()) request.unicoProcessId else ""
                )
            return api.profileSource.updateUnico(body)
        }

        /**
         * Performs one parameterless request chosen by kind. Values without a branch of their own
         * fall through to the deactivation questionnaire at the end.
         */
        suspend fun runRemoteTask(): SessionBase {
            when (kind) {
                19 -> {
                    // Kind 19 only pushes SessionSuccess(null) into the repository's errorFlow and
                    // reports an empty success.
                    api.accountRepository.errorFlow.emit(SessionSuccess(null))
                    return SessionSuccess()
                }
                12 -> {
                    // Kind 12 enables the button whenever a bot URL is configured. When the
                    // login-only flag is set, it also requires loadDefaults to return a
                    // MyAccountModel; otherwise enable is false.
                    val viberEnable = ConfigHolder.initialConfiguration?.viberBotUrl.isNullOrEmpty().not()
                    val loginFlowEnable = ConfigHolder.initialConfiguration?.viberBtnForLoginUserOnly ?: false

                    if (!loginFlowEnable) return SessionSuccess(EnableViberValue(enable = viberEnable))

                    return SessionSuccess(
                        EnableViberValue(
                            enable = (api.loadDefaults() as? MyAccountModel)?.let {
                                viberEnable
                            } ?: false))
                }

                24 -> {
                    // Kind 24 needs initialConfiguration; when it is missing the branch returns
                    // GENERAL before building the URL.
                    val prefs = ConfigHolder.initialConfiguration ?: return SessionError(ErrorCode.GENERAL)
                    // The backoffice host is the configured one; unset, the build type picks it: debug builds use the test host.
                    val baseUrl =
                        RegistrationConfigHolder.config?.backofficeUrl ?:
                        if (BuildConfigUtil.BUILD_TYPE == "debug") "https://backoffice-test.example" else "https://backoffice.example"
                    // Website id and selected language go into the query string as they are,
                    // without URL encoding. The body is cast to a nullable QuestionnaireUI, so a
                    // missing body gives SessionSuccess(null).
                    val url =
                        "${baseUrl}/account/account-self-exclusion?websiteUrl=${prefs.deactivationEmailWebsite}&language=${LanguageUtil.selectedLanguage()}&isMobile=true"
                    val responseBase = api.profileSource.getQuestionnaire(url)
                    if (responseBase is SessionError) {
                        return SessionError(responseBase.error)
                    }
                    return SessionSuccess(
                        (responseBase as SessionSuccess).data as QuestionnaireUI?)
                }

            // Kind 4 fetches the registration URL and returns it as a string, or "" when the body
            // or its data is missing. Exceptions become GENERAL, while returned errors keep their
            // own code.
            4 -> {

                try {

                    val responseBase =
                        api.profileSource.getYettelRegistrationUrl("https://registration.example/sails/yettel/registration")

                    if (responseBase is SessionError) {
                        return SessionError(responseBase.error)
                    }

                    val responseValue =
                        (responseBase as SessionSuccess).data as YettelUrlModel?

                    return SessionSuccess(responseValue?.data ?: "")
                } catch (e: Exception) {
                    return SessionError(ErrorCode.GENERAL)
                }
            }

                11 -> {
                    // Kind 11 runs DatabaseQueryFunction(10) on the repository's Room database
                    // through performSuspending, passing the flags false and true, and reports
                    // Unit.
                    performSuspending(api.accountRepository.database.__db, false, true, DatabaseQueryFunction(10))
                    return SessionSuccess(Unit)
                }

                1 -> {
                    // Kind 1 waits a fixed second before fetching the account. It succeeds only
                    // when verified is true.
                    delay(1000L)

                    val responseBase = api.profileSource.fetchMyAccount()
                    if (responseBase is SessionError) {
                        return SessionError(responseBase.error)
                    }

                    val userModel = (responseBase as SessionSuccess).data as MyAccountModel?

                    if (userModel != null && userModel.verified == true) {
                        return SessionSuccess()
                    } else {
                        // A null account, or a verified value of false or null, all produce the
                        // same localized message, placed in error, errorDescription and message of
                        // ErrorResponse2.
                        val messageError = NameResolver.resolveAlias("generic_itsme_verification_error")
                        return SessionError(ApiError(ErrorResponse2(error = messageError, errorDescription = messageError, message = messageError)))
                    }
                }
                23 -> {
                    // Kind 23 always returns SessionSuccess(null). A reminder is emitted only when
                    // notifyNonVerified is true, verified is exactly false, and the account is
                    // young enough.
                    val userData = api.loadDefaults() as? MyAccountModel
                    val settings = ConfigHolder.initialConfiguration
                    // Updated from inside the reminder coroutine
                    var reminder: SessionBase? = null

                    if (settings?.notifyNonVerified == true) {
                        if (userData?.verified == false) {

                            // A null createTime counts from epoch zero, which makes the hour
                            // difference far larger than a typical limit.
                            val joinDateInMilliSecond = userData.createTime ?: 0L

                            val currentTime = Calendar.getInstance().timeInMillis
                            // toHours truncates. For example, an account created 30 hours ago
                            // against a limit of 48 gives 30 <= 48 and emits. With the limit
                            // unset, the limit is 0, so only accounts younger than one full hour
                            // qualify.
                            val timeDiffInHours =  TimeUnit.MILLISECONDS.toHours(
                                currentTime - joinDateInMilliSecond
                            )

                            if (timeDiffInHours <= (settings?.notifyNonVerifiedUntilHours ?: 0)) {
                                // The emission runs in GlobalScope and is not awaited, so the
                                // method returns before the flow receives it. reminder is a fresh
                                // local on every call, so it guards only this single launch.
                                GlobalScope.launch {
                                    if (reminder == null && settings?.notifyNonVerified == true) {
                                        reminder = SessionSuccess(null)
                                        api.accountRepository.errorFlow.emit(SessionSuccess(null))
                                    }
                                }
                            }
                        }
                    }
                    return SessionSuccess(null)
                }
                18 -> {
                    // Kind 18 builds the token URL from checkinApiUrl plus "/sdk/v2/token" and
                    // sends the SDK key, or "" when it is absent.
                    val responseBase = api.profileSource.getCheckInToken("${ConfigHolder.initialConfiguration?.checkInConfig?.checkinApiUrl}/sdk/v2/token", ConfigHolder.initialConfiguration?.checkInConfig?.checkinSdkKey ?: "")
                    if (responseBase is SessionError) {
                        return SessionError(responseBase.error)
                    }

                    val response =  (responseBase as SessionSuccess).data as CheckInTokenResponse?
                    return if (response == null) {
                        SessionError(ErrorCode.GENERAL)
                    } else {
                        SessionSuccess(response)
                    }
                }

            else -> {
                // The default branch mirrors kind 24 but requests the deactivation questionnaire
                // path, with the same host choice and query parameters.
                val prefs = ConfigHolder.initialConfiguration ?: return SessionError(ErrorCode.GENERAL)
                val baseUrl =
                    RegistrationConfigHolder.config?.backofficeUrl ?:
                    if (BuildConfigUtil.BUILD_TYPE == "debug") "https://backoffice-test.example" else "https://backoffice.example"
                val url =
                    "${baseUrl}/account/account-deactivation-questionnaire?websiteUrl=${prefs.deactivationEmailWebsite}&language=${LanguageUtil.selectedLanguage()}&isMobile=true"
                val responseBase = api.profileSource.getQuestionnaire(url)
                if (responseBase is SessionError) {
                    return SessionError(responseBase.error)
                }
                return SessionSuccess(
                    (responseBase as SessionSuccess).data as QuestionnaireUI?)
            }
            }
        }

    /**
     * Performs one request keyed by a single string, chosen by kind. The string's meaning depends
     * on the branch: a CPF, an email, an authorization code, a flow name, or an application id.
     */
    suspend fun runRemoteCall(u: String): SessionBase {

        when (kind) {
            13 -> {

                // Kind 13 passes a CPF with SessionSuccess(null) when no configuration exists or
                // the checker is disabled.
                val meridianConfig = ConfigHolder.initialConfiguration ?: return SessionSuccess(null)


                if (!meridianConfig.useCpfChecker) {
                    return SessionSuccess(null)
                }

                // A repeat of the last CPF returns the stored outcome. That outcome is null after
                // a passing check, because cpfCheckResult is only written on failure.
                if (RegistrationCache.lastCheckedCpf == u) {
                    return SessionSuccess(RegistrationCache.cpfCheckResult)
                }

                // The CPF is recorded and earlier results are cleared before the request, so a
                // thrown exception leaves this CPF marked as checked with a null result.
                RegistrationCache.lastCheckedCpf = u
                RegistrationCache.cPFConsultApiResponse = null
                RegistrationCache.cpfCheckResult = null

                api.emitSession(true)

                // The CPF is appended directly to the base with no separator, so the configured
                // base must end in "/" as the default does.
                val url = meridianConfig.cpfBaseApi ?: "https://api-consultas.passtopay.com.br/consults/"

                val urlWithCpf = "$url$u"


                val responseBase = api.profileSource.consultCpf(urlWithCpf, meridianConfig.cpfApiToken.toString())
                api.emitSession(false)
                // Each failure path stores its error object in cpfCheckResult before returning it
                // inside a success, so the cache check above can replay it.
                if (responseBase is SessionError) {
                    return SessionSuccess(CpfInvalidError.INSTANCE.also { RegistrationCache.cpfCheckResult = it })
                }

                val checkedCpfResponse = (responseBase as SessionSuccess).data as CpfConsultApiResponse?
                    ?: return SessionSuccess(CpfInvalidError.INSTANCE.also { RegistrationCache.cpfCheckResult = it })

                if (checkedCpfResponse.is_dead == true) {
                    return SessionSuccess(CpfDeadError.INSTANCE.also { RegistrationCache.cpfCheckResult = it })
                }

                val birthDate = DateParser.parse(checkedCpfResponse.birthday ?: "")

                val today = Calendar.getInstance()
                val birthDay = Calendar.getInstance()
                birthDay.time = birthDate

                var age = today.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR)
                // Age counts full years: it drops by one while today's month and day are still before
                // the birth month and day. For example, born on 19 July 2007 and checked on
                // 30 May 2025 gives 18 - 1 = 17, so the result is underage.
                if (today.get(Calendar.MONTH) < birthDay.get(Calendar.MONTH) ||
                    (today.get(Calendar.MONTH) == birthDay.get(Calendar.MONTH) &&
                        today.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH))) {
                    age--
                }

                // Under 18 is a cached failure. An adult's full response is kept in
                // cPFConsultApiResponse for later use, and the branch returns null to mean the CPF
                // passed.
                if (age < 18) {
                    return SessionSuccess(CpfUnder18Error.INSTANCE.also { RegistrationCache.cpfCheckResult = it })
                } else {
                    RegistrationCache.cPFConsultApiResponse = checkedCpfResponse
                }
                return SessionSuccess(null)
            }

            // Kind 14 checks the email cache before reading config. So the email is recorded even
            // when the checker is disabled, and a later call with the same email returns the null
            // bouncerResponse.
            14 -> {

                if (RegistrationCache.lastCheckedEmail == u) {
                    return SessionSuccess(RegistrationCache.bouncerResponse)
                }

                RegistrationCache.lastCheckedEmail = u
                RegistrationCache.bouncerResponse = null

                val meridianConfig = ConfigHolder.initialConfiguration ?: return SessionSuccess(null)
                if (!meridianConfig.enableBouncer) {
                    return SessionSuccess(null)
                }

                val url =
                    "${meridianConfig.bouncerHost}${meridianConfig.bouncerEmailCheckRoute}?email=${URLEncoder.encode(u, "UTF-8")}&timeout=5"

                val emailStatus = api.profileSource.checkEmail(
                    meridianConfig.bouncerApiKey,
                    url)

                // A failed request counts as a pass and nothing is cached, so bouncerResponse
                // stays null for repeats of this email.
                if (emailStatus is SessionError) {
                    return SessionSuccess(null)
                }


                return when (
                    val res =
                        (emailStatus as SessionSuccess).data as BouncerResponse?
                ) {
                    null -> SessionSuccess(EmailInvalidError.INSTANCE.also { RegistrationCache.bouncerResponse = it })
                    else -> {
                        // Deliverable passes. Risky passes unless the domain is marked disposable
                        // "yes", and a null domain also passes. Only after these checks does a
                        // suggested address become an EmailSuggestion, and anything else is cached
                        // as EmailInvalidError.
                        if (res.status == "deliverable") {
                            return SessionSuccess(null)
                        }

                        if (res.status == "risky" && res.domain?.disposable != "yes"
                        ) {
                            return SessionSuccess(null)
                        }

                        if (res.didYouMean != null) {
                            return SessionSuccess(EmailSuggestion(res.didYouMean ?: "").also { RegistrationCache.bouncerResponse = it })
                        }
                        return SessionSuccess(EmailInvalidError.INSTANCE.also { RegistrationCache.bouncerResponse = it })
                    }
                }
            }

            2 -> {

                // Kind 2 exchanges the code for a token. The config lookup is outside the try, so
                // missing config throws to the caller. The result is the access token, or "" when
                // the body or the token is missing.
                val meridianConfig = RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")

                val url = "${meridianConfig.ipifBaseUrl}/auth/realms/ipification/protocol/openid-connect/token"

                try {
                    val requestData = ExchangeCodeForTokenRequest(code = u)
                    val response = api.profileSource.exchangeCodeForToken(url, requestData)

                    if (response is SessionError) {
                        return SessionError(response.error)
                    }

                    with((response as SessionSuccess).data as ExchangeCodeForTokenModel?) {
                        return SessionSuccess(this?.accessToken ?: "")
                    }

                } catch (e: Exception) {
                    return SessionError(ErrorCode.GENERAL)
                }
            }

            6 -> {
                val responsePrefs =
                    ConfigHolder.initialConfiguration ?: return SessionError(ErrorCode.GENERAL)

                val userData =
                    api.loadDefaults() as? MyAccountModel
                        ?: return SessionError(ErrorCode.GENERAL)

                // Kind 6 selects the document-check flow only for the exact value "iddocs" and the
                // face-recognition flow for anything else. A flow name missing from config falls
                // back to "iddocs".
                val unicoFlowName = if (u == "iddocs") {
                    responsePrefs.unicoDocumentCheckFlow
                } else {
                    responsePrefs.unicoFaceRecognitionFlow
                }
                // The payload also needs a stored MyAccountModel; without one, or without config,
                // the branch returns GENERAL. The phone has "+" removed, and the full name joins
                // first and last name with a space.
                return SessionSuccess(
                    UnicoDataForSdkUI(
                        env = "prod",
                        locale = LanguageUtil.selectedLanguage(),
                        microServiceUrl = responsePrefs.unicoHostMicroService ?: "",
                        accountId = "${userData.accountId}",
                        flow = unicoFlowName ?: "iddocs",
                        duiValue = userData.personalId ?: "",
                        fullName = "${userData.firstName} ${userData.lastName}",
                        phone = userData.phone.replace("+", ""),
                        email = userData.email,
                        processId = userData.unicoProcessId
                    )
                )
            }
            else -> {


                // The default branch puts u into the application path and sends the API key, or ""
                // when it is absent. A success with no body becomes GENERAL.
                val checkInConfig = ConfigHolder.initialConfiguration?.checkInConfig
                val checkInUrl = "${checkInConfig?.checkinApiUrl}/api/v1/application/$u"
                val apiKey = checkInConfig?.checkinApiKey ?: ""
                checkInUrl.let { it1 ->
                    val responseBase = api.profileSource.getCheckInApplication(it1, apiKey)
                    if (responseBase is SessionError) {
                        return SessionError(responseBase.error)
                    }
                    val response = (responseBase as SessionSuccess).data as CheckInApplicationResponse?
                    return if (response == null) {
                        SessionError(ErrorCode.GENERAL)
                    } else {
                        SessionSuccess(response)
                    }
                }
            }
        }
    }

    /**
     * Builds a deactivation email request from config, the stored account and the answered
     * questions, then posts it to the backoffice. Missing config or account gives GENERAL, and a
     * sent form returns an empty success.
     */
    suspend fun selfDeactivate(u: SelfDeactivateValue): SessionBase {
        val settings = ConfigHolder.initialConfiguration ?: return SessionError(ErrorCode.GENERAL)
        val myAccount = api.loadDefaults() as? MyAccountModel

        if (myAccount == null) return SessionError(ErrorCode.GENERAL)

        val questionsRequest = SendQuestionsRequest()
        questionsRequest.recipient = settings.deactivationEmailRecipient ?: ""
        questionsRequest.website_id = settings.deactivationEmailWebsite ?: ""
        questionsRequest.template_id = "SelfDeactivationPlayer"
        questionsRequest.language = LanguageUtil.selectedLanguage()
        questionsRequest.mail_data["first_name"] = myAccount.firstName
        questionsRequest.mail_data["last_name"] = myAccount.lastName
        questionsRequest.mail_data["account_ID"] = myAccount.accountId.toString()
        // Answers are numbered from 1 in list order, so two entries give the keys question1,
        // answer1, question2 and answer2.
        for ((index, value) in u.listValues.withIndex()) {
            questionsRequest.mail_data["question${index + 1}"] = value.question
            questionsRequest.mail_data["answer${index + 1}"] = value.value
        }

        // The host is chosen the same way as for the questionnaires: the configured backoffice URL
        // first, otherwise the test host for debug builds.
        val baseUrl = RegistrationConfigHolder.config?.backofficeUrl ?: if (BuildConfigUtil.BUILD_TYPE == "debug") "https://backoffice-test.example"
        else "https://backoffice.example"

        val url = "$baseUrl/account/deactivate-with-form"

        val response = api.profileSource.sendQuestions(url, questionsRequest)

        if (response is SessionError) return SessionError(response.error)

        return SessionSuccess()
    }

    /**
     * A null selfExclusion selects the timeout request, and GENERAL is returned when the timeout
     * is null too. Both paths return a localized message followed by the exclusion end time
     * formatted as dd/MM/yyyy HH:mm:ss.
     */
    suspend fun setSelfExclusion(value: SetSelfExclusionValue): SessionBase {
        val response: SessionBase
        val selfExclusion = value.selfExclusion
        if (selfExclusion == null) {
            val timeout = value.timeout ?: return SessionError(ErrorCode.GENERAL)
            response =
                api.profileSource.setTimeout(SetExclusionRequest(timeout))
            if (response is SessionError) {
                return SessionError(response.error)
            }
            // Without excludedUntil, the timeout message formats Date(0). The self-exclusion path
            // below shows "-" instead.
            val model = (response as SessionSuccess).data as SetLimitExclusionPayload?
            val date = model?.excludedUntil

            val successMessage = NameResolver.resolveAlias("success_set_timeout")
            return SessionSuccess("$successMessage ${CommonUtils.formatDate("dd/MM/yyyy HH:mm:ss", Date(date ?: 0L))}")
        } else {
            response =
                api.profileSource.setSelfExclusion(SetExclusionRequest(selfExclusion))
        }
        // The timeout branch has already returned, so this check and the formatting after it serve
        // only the self-exclusion request.
        if (response is SessionError) {
            return SessionError(response.error)
        }
        val model = (response as SessionSuccess).data as SetLimitExclusionPayload?
        val date = model?.excludedUntil

        val successMessage = NameResolver.resolveAlias("success_set_self_exclusion")
        val dateToShow = when (date) {
            null -> "-"
            else ->  CommonUtils.formatDate("dd/MM/yyyy HH:mm:ss", Date(date))
        }
        return   SessionSuccess("$successMessage $dateToShow")
    }


    /**
     * Requests a validation code for the phone number. verified is true only when the payload
     * status code is exactly "PHONE_NUMBER_ALREADY_VALIDATED", and a missing body or payload gives
     * false.
     */
    suspend fun sendNumberValidationCode(value: SendNumberValidationCodeValue): SessionBase {
        val response = api.profileSource.sendNumberValidationCode(SendNumberValidationCodeRequest(value.phone))
        if (response is SessionError) {
            return SessionError(response.error)
        }
        val model = (response as SessionSuccess).data as SendNumberValidationCodeResponse?
        val verified = model?.payload?.statusCode == "PHONE_NUMBER_ALREADY_VALIDATED"

        return SessionSuccess(
            SendNumberValidationCodeResponseValue(
                verified
            )
        )
    }

}

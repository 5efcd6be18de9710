/*
 * Runs account work that follows sign-in, with the integer kind fixed at construction choosing the
 * work. registerPushToken forwards the Firebase messaging token to the profile source for a
 * logged-in user. runPostLoginChecks branches on kind: 1 builds a chat URL, 0 checks account
 * verification, and any other value compares the standard balance with a configured threshold. The
 * branches share AppConfigHolder, the session checker on authHolder and the repository's stored
 * account.
 */
package app.auth.signin

import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import app.functions.LogoutCleanupBlock
import be.evvaria.meridianbet.common.util.LanguageUtil
import config.AppConfigHolder
import com.google.firebase.messaging.FirebaseMessaging
import base.AddFavouriteContinuation
import app.base.BaseRepository
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.session2.RegistrationState
import unnamed.CollectionUtils
import java.net.URLEncoder
import java.util.UUID

class PostLoginTasks(private val repository: AccountFlows, val authHolder: AddFavouriteContinuation, private val kind: Int) : BaseRepository() {

    /**
     * The secondary constructor fixes kind at 3, which selects the balance threshold branch of
     * runPostLoginChecks.
     */
    constructor(authHolder: AddFavouriteContinuation, repository: AccountFlows) : this(repository, authHolder, 3)

    /**
     * The result is a SuccessState with null data whether or not a user is logged in. When a user
     * is logged in, the token fetch is only started, and the method returns without waiting for
     * it.
     */
    suspend fun registerPushToken(token: String): SessionBase {
        if (!authHolder.sessionChecker.isUserLogged()) {
            return SuccessState(data = null as Unit?)
        } else {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
                // The fetched Firebase token is sent to the account; a failed fetch sends nothing.
                if (task.isSuccessful) CoroutineScope(Dispatchers.IO).launch {
                    repository.profileSource.updateFirebaseToken(UpdateFirebaseTokenRequest(task.result))
                }
            }
            return SuccessState(data = null as Unit?)

        }
    }

    suspend fun runPostLoginChecks(): SessionBase = when (kind) {
        1 -> {
            val sfChatEnabled: Boolean = AppConfigHolder.initialConfiguration?.salesForceChat?.sfChatEnabled ?: false
            if (!sfChatEnabled) {
                SuccessState("")
            } else {
                val anonymousAllowed: Boolean =
                    AppConfigHolder.initialConfiguration?.salesForceChat?.sfChatAnonymousSessionAllowed ?: false
                if (anonymousAllowed || authHolder.sessionChecker.isUserLogged()) {
                    var name = ""
                    var email = ""
                    var phone = ""
                    val language: String = LanguageUtil.selectedLanguage()

                    // Without a stored account, name, email and phone stay empty and still appear
                    // as empty query parameters.
                    repository.loadDefaults()?.let {

                        name = CollectionUtils.join(it.firstName, " ", it.lastName)
                        email = it.email
                        phone = it.phone
                    }

                    // A null registration config throws instead of returning an ErrorState. Only a
                    // missing country code falls back to empty.
                    val homeCountryIso3: String = (com.bumptech.glide.RegistrationConfigHolder.config
                        ?: throw RuntimeException("Configuration fail!")).homeCountryIso3 ?: ""
                    val chatSalesforceCode: String =
                        AppConfigHolder.initialConfiguration?.salesForceChat?.chatSalesforceCode ?: ""
                    val chatEndpoint: String = AppConfigHolder.initialConfiguration?.salesForceChat?.chatEndpoint ?: ""
                    // Name, email and phone are URL encoded before they are appended. The
                    // configuration values are appended as they stand.
                    val url: StringBuilder =
                        CommonUtils.concat5(
                            "https://chat.sportsbook.example/?countryCode=", homeCountryIso3,
                            "&salesforceCode=", chatSalesforceCode, "&endpoint="
                        )
                            .append(chatEndpoint).append("&name=").append(URLEncoder.encode(name, "UTF-8")).append("&email=")
                            .append(URLEncoder.encode(email, "UTF-8")).append("&phone=").append(URLEncoder.encode(phone, "UTF-8"))
                            .append("&device=Mobile&language=").append(language)
                    // For example, a stored name of Ana Lee is appended as Ana+Lee, since
                    // URLEncoder turns spaces into plus signs.
                    SuccessState(data = url.toString())
                } else {
                    SuccessState("")
                }
            }
        }
        0 -> {
            // The stored account is read only when the registration UI flag is set and a user is
            // logged in. In both other cases the method succeeds without doing any work.
            if (!RegistrationState.isItsmeRegisterUi()) SuccessState(data = null as Unit?)
            else if (!authHolder.sessionChecker.isUserLogged()) SuccessState(data = null as Unit?)
            else {
                repository.loadDefaults()?.let {

                    // A verified value of false or null launches a logout cleanup block on the IO
                    // dispatcher, and success is returned without waiting for it.
                    if (it.verified != true) CoroutineScope(Dispatchers.IO).launch(block = LogoutCleanupBlock(this, null, 21))
                    SuccessState(data = null as Unit?)
                } ?: ErrorState(error = ErrorCode.missingData)
            }
        }
        else -> {
            val errorCode = ErrorCode.missingData
            if (!authHolder.sessionChecker.isUserLogged()) SuccessState(data = null as Unit?)
            else {
                // A missing configuration, a missing account, or a threshold that is null or 0.0
                // each end in ErrorState with missingData. With a threshold of 50.0, a standard
                // balance of 20.0, or a null balance read as 0.0, emits a fresh random UUID string
                // on pendingFlow. A balance of 50.0 or more emits nothing. Both cases return
                // success.
                AppConfigHolder.initialConfiguration?.let { config ->
                    repository.loadDefaults()?.let { account ->
                        config.minBalanceForDepositRedirection?.takeIf { it != 0.0 }?.let { threshold ->
                            if ((account.balances?.standardBalanceAmount ?: 0.0) < threshold) {
                                repository.accountRepository.pendingFlow.emit(
                                    SuccessState(data = UUID.randomUUID().toString())
                                )
                            }
                            SuccessState(data = null as Unit?)
                        } ?: ErrorState(error = errorCode)
                    } ?: ErrorState(error = errorCode)
                } ?: ErrorState(error = errorCode)
            }
        }
    }
}

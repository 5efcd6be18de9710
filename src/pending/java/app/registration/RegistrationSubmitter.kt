/*
 * Turns a registration form into a flat parameter map and passes it to the registration handler.
 * Keys go through KeyResolver.resolve, apart from usePromoCode. The map is filled in a fixed order
 * and later writes replace earlier ones. That order runs from form steps to newsletter defaults
 * and overrides, then the country override, birthday and gender taken from the personal ID, and
 * finally extra region, postal code, PEP and external-account entries. Error results are rebuilt
 * from their error, and every other result is returned as it is.
 */
package app.registration

import app.base.BaseRepository
import app.config.AppConfigHolder
import app.limits.PaymentAccountHelper
import app.mapper.KeyResolver
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.RegistrationState
import app.ticket.UseCaseHandler
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderFromJmbgValue
import com.bumptech.glide.f_2
import java.util.HashMap

class RegistrationSubmitter(
    private val registrationRepository: UseCaseHandler,
    @Suppress("UNUSED_PARAMETER") paymentAccountHelper: PaymentAccountHelper,
) : BaseRepository() {

    suspend fun submitRegistration(request: PostRegistrationRequest): SessionBase {
        val config = AppConfigHolder.initialConfiguration
        val config2 = AppConfigHolder.initialConfiguration2
        val params = HashMap<String, Any?>()
        // SMS is chosen only when exactly one method is available and it is "SMS". For example,
        // ["SMS","EMAIL"] gives EMAIL, and a null f_2.h also gives EMAIL.
        params[(KeyResolver.resolve("ACCOUNT_ACTIVATION_METHOD") )] =
            f_2.h?.let { m ->
                if (m.availableAccountActivationMethod.size == 1) {
                    if (m.availableAccountActivationMethod[0] == "SMS") "SMS" else "EMAIL"
                } else "EMAIL"
            } ?: "EMAIL"
        params[KeyResolver.resolve("NOTIFICATION_LANGUAGE")] = LanguageUtil.selectedLanguage()

        val ids = request.list.map { it.id }
        for (step in request.list) {
            // Password-repeat and terms steps are never sent, and a null COUNTRY value is sent as
            // an empty string.
            if (step.id != "REPEAT_PASSWORD" && step.id != "TERMS_AND_CONDITIONS")
                (params.put(KeyResolver.resolve(step.id), if (step.id == "COUNTRY") (step.value as String? ?: "") else step.value))
            if (step.id == "PROMO_CODE") {
                val s = step.value?.toString()
                if (!s.isNullOrEmpty()) params["usePromoCode"] = true
            }
        }
        // An empty email is dropped from the map instead of being sent as "".
        params[KeyResolver.resolve("EMAIL")]?.let { if (it.toString().isEmpty()) params.remove(KeyResolver.resolve(
            "EMAIL")) }

        // These defaults only fill newsletter channels the form did not include.
        if (!ids.contains("NEW_LETTER_SMS"))
            params[KeyResolver.resolve("NEW_LETTER_SMS")] = config?.registrationSMSNotificationSelected ?: false
        if (!ids.contains("NEW_LETTER_PUSH"))
            params[KeyResolver.resolve("NEW_LETTER_PUSH")] = config?.registrationPushNotificationSelected ?: false
        if (!ids.contains("NEW_LETTER_EMAIL"))
            params[KeyResolver.resolve("NEW_LETTER_EMAIL")] = config?.registrationEmailNotificationSelected ?: false

        // Full terms acceptance turns on all three channels. Otherwise, newsletterAllChannel
        // copies the email choice to all three, and only a Boolean true counts, so the string
        // "true" gives false.
        if (config?.totalTermsAndConditionsAcceptanceOnRegistration == true) {
            params[KeyResolver.resolve("NEW_LETTER_SMS")] = true
            params[KeyResolver.resolve("NEW_LETTER_PUSH")] = true
            params[KeyResolver.resolve("NEW_LETTER_EMAIL")] = true
        } else if (config2 != null && config2.newsletterAllChannel) {
            val email = request.list.find { it.id == "NEW_LETTER_EMAIL" }?.value == true
            params[KeyResolver.resolve("NEW_LETTER_SMS")] = email
            params[KeyResolver.resolve("NEW_LETTER_PUSH")] = email
            params[KeyResolver.resolve("NEW_LETTER_EMAIL")] = email
        }

        val allowed = f_2.h?.allowedCountries ?: emptyList()
        // For the ke flavor, the first allowed country's iso3 replaces any submitted COUNTRY.
        if (BuildConfigUtil.FLAVOR == "ke" && allowed.isNotEmpty()) {
            params[KeyResolver.resolve("COUNTRY")] = allowed[0].iso3
        }

        // A missing personal ID step yields empty strings, and birthday and gender are added only
        // when parsing returns a result.
        val jmbg = request.list.find { it.id == "PERSONAL_ID" }?.value?.toString() ?: ""
        val prOfJM = request.list.find { it.id == "PERSONAL_ID" }?.rule ?: ""
        val param = GetBirthdayAndGenderFromJmbgValue(jmbg, prOfJM)
        PaymentAccountHelper.parseBirthdayAndGenderFromJmbg(param)?.let {
            params[KeyResolver.resolve("BIRTH_DAY")] = it.birthDay
            params[KeyResolver.resolve("GENDER")] = it.gender
        }
        request.externalAccountInfo?.let { params[KeyResolver.resolve("EXTERNAL_ACCOUNT_INFO")] = it }
        RegistrationState.region?.let { params[KeyResolver.resolve("REGION")] = it }
        RegistrationState.postalCode?.let { params[KeyResolver.resolve("POSTAL_CODE")] = it }
        // Request values are written after RegistrationState, so they take precedence for postal
        // code and region.
        request.postalCode?.let { params[KeyResolver.resolve("POSTAL_CODE")] = it }
        request.region?.let { params[KeyResolver.resolve("REGION")] = it }
        RegistrationState.cpfConsultResponse?.let { if (it.pep != null) params[KeyResolver.resolve("PEP")] = it.pep }
        // EGames registration replaces any external account info sent with the request.
        if (RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.EGamesRegisterUI)) {
            params[KeyResolver.resolve("EXTERNAL_ACCOUNT_INFO")] = hashMapOf("provider" to "EGAMES")
        }

        return when (val base = registrationRepository.handleRegistration(params)) {
            is SuccessState<*> -> base as SessionBase
            is ErrorState -> ErrorState(base.error)
            else -> base as SessionBase
        }
    }
}

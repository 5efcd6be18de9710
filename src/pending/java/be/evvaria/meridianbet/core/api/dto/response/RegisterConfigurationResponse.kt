package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.CitiesModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import mappers.filterAndSortCountries
import mappers.toLanguageAndTranslationModel
import core.mapping.Mapper

/**
 * Every missing value in the payload becomes false, 0, an empty string or an empty list. Because
 * of this, a feature flag the server leaves out reads as turned off, and a missing legalAge reads
 * as 0, not as unknown. The only field passed on as it is, nullable or not, is personalNumberRule.
 * Since map reads allowedCountries, topCountries and availableAccountActivationMethod from value,
 * and everything else from this instance, call it with the same instance as receiver and argument
 * unless a mixed result is wanted. topCountries is ordered using its own list as the top list.
 * treatDocumentsEqually is passed to both row mappers with null treated as false.
 */
class RegisterConfigurationResponse : Mapper<RegisterConfigurationResponse, RegisterConfigurationModel> {
    /**
     * The error code is never read by map, so an error response still produces a model with every
     * field set to its default.
     */
    val errorCode: String? = null
    /**
     * The payload is built when the response is created, so map can read payload without a null
     * check. Only the fields inside the payload can be null.
     */
    val payload = RegisterConfigurationPayload()

    // Most values come from this instance's payload; only the activation methods and countries come from value's.
    override fun map(value: RegisterConfigurationResponse): RegisterConfigurationModel =
        RegisterConfigurationModel(
            id = 1, // fixed id of the single configuration row
            fields = payload.fields?.mapToRegistrationRows(payload.treatDocumentsEqually ?: false) ?: emptyList(),
            enableLogin = payload.enableLogin ?: false,
            enableRegistration = payload.enableRegistration ?: false,
            availableAccountActivationMethod = value.payload.availableAccountActivationMethod ?: emptyList(),
            redirectNonLoggedInUsers = payload.redirectNonLoggedInUsers ?: false,
            notificationLanguage = payload.notificationLanguage ?: "",
            enableNoIndexRule = payload.enableNoIndexRule ?: false,
            enableStrongPasswordCheck = payload.enableStrongPasswordCheck ?: false,
            enableSMSLogin = payload.enableSMSLogin ?: false,
            enableRegistrationBankFields = payload.enableRegistrationBankFields ?: false,
            enableRegistrationFileUpload = payload.enableRegistrationFileUpload ?: false,
            enableQRCodeLogin = payload.enableQRCodeLogin ?: false,
            enableSessionTimer = payload.enableSessionTimer ?: false,
            countryRegistrationRequired = payload.countryRegistrationRequired ?: false,
            allowedCountries = value.payload.allowedCountries?.filterAndSortCountries(value.payload.topCountries) ?: emptyList(),
            topCountries = value.payload.topCountries?.filterAndSortCountries(value.payload.topCountries) ?: emptyList(),
            allowedCities = payload.allowedCities?.map {
                // Each country keeps its own id, and each city keeps its own countryId. The two
                // are defaulted to 0 separately and never compared, so a city can carry a
                // different countryId from the country it sits under. A country with no cities
                // list gets an empty list rather than null.
                AllowedCitiesModel(
                    it.countryId ?: 0,
                    it.countryName ?: "",
                    it.cities?.map { city ->
                        CitiesModel(
                            city.id ?: 0,
                            city.name ?: "",
                            city.countryId ?: 0
                        )
                    } ?: emptyList()
                )
            } ?: emptyList(),
            cityRegistrationRequired = payload.cityRegistrationRequired ?: false,
            firstNameRegistrationRequired = payload.firstNameRegistrationRequired ?: false,
            lastNameRegistrationRequired = payload.lastNameRegistrationRequired ?: false,
            userNameRegistrationRequired = payload.userNameRegistrationRequired ?: false,
            birthDayRegistrationRequired = payload.birthDayRegistrationRequired ?: false,
            enableNewsletterSMS = payload.enableNewsletterSMS ?: false,
            enableNewsletterPush = payload.enableNewsletterPush ?: false,
            enableNewsletterEmail = payload.enableNewsletterEmail ?: false,
            emailRegistrationConstraints = payload.emailRegistrationConstraints ?: emptyList(),
            privacyPolicyAndGDPRRequired = payload.privacyPolicyAndGDPRRequired ?: false,
            privacyPolicyAndGDPR = (payload.privacyPolicyAndGDPR ?: LanguageAndTranslation()).toLanguageAndTranslationModel(),
            privacyPolicyUrl = payload.privacyPolicyUrl ?: "",
            termsAndConditionsRequired = payload.termsAndConditionsRequired ?: false,
            termsAndConditions = (payload.termsAndConditions ?: LanguageAndTranslation()).toLanguageAndTranslationModel(),
            termsAndConditionsURL = payload.termsAndConditionsURL ?: "",
            pepRequired = payload.pepRequired ?: false,
            pep = (payload.pep ?: LanguageAndTranslation()).toLanguageAndTranslationModel(),
            legalAge = payload.legalAge ?: 0,
            personalNumberRule = payload.personalNumberRule,
            personalIdRegistrationConstraints = payload.personalIdRegistrationConstraints ?: emptyList(),
            passportNumberRegistrationConstraints = payload.passportNumberRegistrationConstraints ?: emptyList(),
            loyaltyCardNumberConstraints = payload.loyaltyCardNumberConstraints ?: emptyList(),
            userAccountIdAsLoginField = payload.userAccountIdAsLoginField ?: false,
            promoCodeEnabled = payload.promoCodeEnabled ?: false,
            phoneNumberRegistrationConstraints = payload.phoneNumberRegistrationConstraints ?: emptyList(),
            registrationWelcomeTitle = (payload.registrationWelcomeTitle ?: LanguageAndTranslation()).toLanguageAndTranslationModel(),
            registrationWelcomeMessage = (payload.registrationWelcomeMessage ?: LanguageAndTranslation()).toLanguageAndTranslationModel(),
            quickRegistrationWelcomeMessage = (payload.quickRegistrationWelcomeMessage ?: LanguageAndTranslation()).toLanguageAndTranslationModel(),
            treatDocumentsEqually = payload.treatDocumentsEqually ?: false,
            availableCurrencies = payload.availableCurrencies?.map { it.mapToModel() } ?: emptyList(),
            automaticAccountActivation = payload.automaticAccountActivation ?: false,
            numberValidationEnabled = payload.numberValidationEnabled ?: false,
            allowedNationalities = payload.allowedNationalities ?: emptyList(),
            topNationalities = payload.topNationalities ?: emptyList(),
            customConfigurations = payload.customRegistrationConfigurations?.mapConfigToUI(
                payload.treatDocumentsEqually == true,
                payload.fields
            ) ?: hashMapOf()
        )
}

/*
 * Turns a registration configuration response into the stored RegisterConfigurationModel, mostly
 * by replacing missing values with false, zero, empty strings or empty lists. The flat field map
 * goes to mapToRegistrationRows. When documents are treated equally, detectCYDocumentField first
 * pulls the three identity document fields out into one CHOOSE_DOCUMENT row, and then each
 * remaining field is mapped through mapItem. Per-form field sets go through mapConfigToUI, which
 * keeps only visible fields and falls back to the flat field map for position, page and
 * uniqueness. A row's display order falls back to the fixed table from fillHashMap, then to 100.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.CitiesModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel
import extensions.toUpperSnakeCase
import mappers.filterAndSortCountries
import mappers.toLanguageAndTranslationModel
import core.mapping.Mapper

/**
 * map copies payload.fields into a new HashMap before building rows, because mapToRegistrationRows
 * removes the document keys from its receiver, while mapConfigToUI later still looks those keys up
 * in the untouched payload.fields.
 */
class RegisterConfigurationResponse : Mapper<RegisterConfigurationResponse, RegisterConfigurationModel> {
    val errorCode: String? = null
    /**
     * Starts as an empty payload, so map reads payload members without a null check on payload
     * itself.
     */
    val payload = RegisterConfigurationPayload()

    // Most values come from this instance's payload; only the activation methods and countries come from value's.
    override fun map(value: RegisterConfigurationResponse): RegisterConfigurationModel =
        RegisterConfigurationModel(
            id = 1, // fixed id of the single configuration row
            fields = payload.fields?.let { HashMap(it) }?.mapToRegistrationRows(payload.treatDocumentsEqually ?: false) ?: emptyList(),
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
                // A country or city with a missing id gets 0 and a missing name gets an empty
                // string; a missing cities list becomes an empty list.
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
            customRegistrationConfigurations = payload.customRegistrationConfigurations?.mapConfigToUI(
                payload.treatDocumentsEqually == true,
                payload.fields
            ) ?: hashMapOf()
        )
}

// Collects the visible identity document fields into a single CHOOSE_DOCUMENT row and removes them from the map
fun HashMap<String, Field>.detectCYDocumentField(treatDocumentsEqually: Boolean): RegistrationRowModel? {
    // With the flag off, the receiver is left untouched and no document row is added, so the three
    // document fields are later mapped as ordinary rows.
    if(!treatDocumentsEqually) return null

    val registrationRowsFromResponse = arrayListOf<RegistrationRowModel>()
    // Only read for the fallback display order of CHOOSE_DOCUMENT, which is 8.
    val hashMap = fillHashMap()

    // Visible document fields are collected in the fixed order passport, personal id, alien card,
    // and that order decides which one supplies the row's display order and page. These
    // four-argument calls resolve to the mapItem overload without defaultField, so unique comes
    // from the field itself.
    this["passportNumber"]?.let { field ->
        if(field.visible == true){
            registrationRowsFromResponse.add(mapItem("passportNumber", field, null, null))
        }
    }
    this["personalId"]?.let { field ->
        if(field.visible == true){
            registrationRowsFromResponse.add(mapItem("personalId", field, null, null))
        }
    }
    this["alienRegistrationCardNumber"]?.let { field ->
        if(field.visible == true){
            registrationRowsFromResponse.add(mapItem("alienRegistrationCardNumber", field, null, null))
        }
    }

    // All three keys are removed whether visible or not, so mapToRegistrationRows never adds them
    // again as separate rows; this mutates the caller's map.
    this.remove("passportNumber")
    this.remove("personalId")
    this.remove("alienRegistrationCardNumber")

    // Example: passportNumber visible with positionIndex 4 and page 2, and the other two hidden,
    // gives a visible row with order 4, page 2 and one inner row. With none visible, the row is
    // still returned, hidden, with order 8 and page 1.
    return RegistrationRowModel(
        visible = registrationRowsFromResponse.isNotEmpty(),
        id = "CHOOSE_DOCUMENT",
        required = true,
        unique = true,
        canBeUsedForLogin = false,
        displayOrder = if(registrationRowsFromResponse.isNotEmpty()) registrationRowsFromResponse[0].displayOrder else hashMap["CHOOSE_DOCUMENT"] ?: 100,
        page = if(registrationRowsFromResponse.isNotEmpty()) registrationRowsFromResponse[0].page else 1,
        innerList = registrationRowsFromResponse
    )
}

/**
 * Builds a fresh table of default display orders keyed by upper snake case row id; mapItem reads
 * it when neither the field nor its default supplies a position.
 */
fun fillHashMap(): HashMap<String, Int> {
    val hashMap = hashMapOf<String, Int>()

    hashMap["FIRST_NAME"] = 0
    hashMap["LAST_NAME"] = 1
    hashMap["EMAIL"] = 2
    hashMap["PASSWORD"] = 3
    hashMap["REPEAT_PASSWORD"] = 4
    hashMap["COUNTRY"] = 5
    // For the ke flavor, PHONE takes order 0, the same value as FIRST_NAME, so those two rows
    // share a position.
    hashMap["PHONE"] = if (BuildConfigUtil.FLAVOR != "ke") 6 else 0
    hashMap["PERSONAL_ID"] = 7
    hashMap["CHOOSE_DOCUMENT"] = 8
    hashMap["BIRTH_DAY"] = 9
    hashMap["GENDER"] = 10
    hashMap["CITY"] = 11
    hashMap["STREET"] = 12
    hashMap["PROMO_CODE"] = 13

    return hashMap
}

/**
 * Groups visible fields by form name across every map in the list; a null list or null entries
 * contribute nothing, so the result may be empty but is never null.
 */
fun List<HashMap<String, HashMap<String, Field>>>?.mapConfigToUI(
    treatDocumentsEqually: Boolean,
    fields: HashMap<String, Field>?
): HashMap<String, List<RegistrationRowModel>> {
    val resultMap = HashMap<String, List<RegistrationRowModel>>()

    this?.filterNotNull()?.forEach { map ->
        map.forEach { (form, formFields) ->

            val validFields = formFields?.entries
                ?.filter { (_, field) -> field.visible == true }
                ?: emptyList()

            // A form with no visible field gets no entry at all, unlike mapToRegistrationRows,
            // which keeps hidden fields as rows with visible false.
            if (validFields.isNotEmpty()) {
                // Each key is also looked up in the flat field map, whose position, page and
                // unique flag fill in for the form field. For example, a form field without
                // positionIndex whose flat entry has positionIndex 3 gets order 3.
                val mappedFields = validFields.map { (key, field) ->
                    val conf = fields?.get(key)
                    mapItem(
                        key = key,
                        field = field,
                        defaultFieldPositionIndex = conf?.positionIndex,
                        defaultPage = conf?.page,
                        defaultField = conf
                    )
                }

                // The same form name can appear in several list entries, and rows are appended
                // rather than replaced: 2 visible fields in one entry and 1 in another give 3
                // rows.
                resultMap[form] =
                    resultMap[form]
                        ?.plus(mappedFields)
                        ?: mappedFields
            }
        }
    }

    return resultMap
}

// The unique flag comes from the configured default field, not from the form field
fun mapItem(key: String, field: Field,
            defaultFieldPositionIndex: Int? = null,
            defaultPage: Int? = null,
            defaultField: Field? = null): RegistrationRowModel {
    // Display order falls back from the field's position to the given default, then to the table
    // entry for the converted id, then to 100. A key whose id converts to EMAIL and has no
    // position gets 2, and an id missing from the table gets 100. Page falls back to 1, while
    // regex and rule fall back to empty strings.
    val hashMap = fillHashMap()
    return RegistrationRowModel(
        id = key.toUpperSnakeCase(),
        visible = field.visible ?: false,
        required = field.required ?: false,
        unique = defaultField?.unique ?: false,
        canBeUsedForLogin = field.canBeUsedForLogin ?: false,
        displayOrder = field.positionIndex ?: defaultFieldPositionIndex ?: hashMap[key.toUpperSnakeCase()]?: 100,
        page = field.page?: defaultPage ?: 1,
        regex = field.regex ?: "",
        rule = field.rule ?: ""
    )
}

/**
 * Mutates the receiver through detectCYDocumentField, so callers pass a copy. The CHOOSE_DOCUMENT
 * row comes first, then the remaining entries in the map's iteration order. Rows are not sorted
 * here; each row's displayOrder carries its intended position.
 */
fun HashMap<String, Field>.mapToRegistrationRows(treatDocumentsEqually: Boolean): List<RegistrationRowModel> {
    val registrationRowsFromResponse = arrayListOf<RegistrationRowModel>()
    val hashMap = fillHashMap()

    // Must run before the loop below, or the document fields would also be added as separate rows.
    detectCYDocumentField(treatDocumentsEqually)?.let { registrationRowsFromResponse.add(it) }

    // Four positional arguments select the overload at the end of the file, so unique is taken
    // from the field itself.
    forEach { (key, value) ->
        registrationRowsFromResponse.add(mapItem(key, value, null, null))
    }

    return registrationRowsFromResponse
}

/**
 * Same mapping as the overload that takes defaultField, except that unique is read from the field.
 * Calls passing exactly four arguments resolve here, because Kotlin prefers the candidate that
 * leaves no default parameter unfilled.
 */
fun mapItem(key: String, field: Field,
            defaultFieldPositionIndex: Int? = null,
            defaultPage: Int? = null): RegistrationRowModel {
    val hashMap = fillHashMap()
    return RegistrationRowModel(
        id = key.toUpperSnakeCase(),
        visible = field.visible ?: false,
        required = field.required ?: false,
        unique = field.unique ?: false,
        canBeUsedForLogin = field.canBeUsedForLogin ?: false,
        displayOrder = field.positionIndex ?: defaultFieldPositionIndex ?: hashMap[key.toUpperSnakeCase()]?: 100,
        page = field.page?: defaultPage ?: 1,
        regex = field.regex ?: "",
        rule = field.rule ?: ""
    )
}

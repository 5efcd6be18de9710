/*
 * Converts each value an upstream flow emits into the shape the screens expect and hands the
 * result on, with the conversion picked once by the constructor's kind number. For each value,
 * emit reads kind, builds a SuccessState around the converted data and then calls delegate.emit,
 * so delegate only ever receives SuccessState objects. No state is kept between values beyond the
 * two constructor fields. Several branches rely on UiMapper and RegistrationFieldMapper for nested
 * conversions, and on AppConfigHolder.initialConfiguration for settings, which may be null. A
 * value of the wrong type fails its cast, and nothing reaches delegate for that value.
 */
package app.sync2

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.HelpAndPromoUI
import be.evvaria.meridianbet.core.modelui.SolroLixResultGroupUI
import be.evvaria.meridianbet.core.modelui.SolroLixResultHeader
import be.evvaria.meridianbet.core.modelui.PagedFieldsUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.RegisterConfigurationUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexHeader
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import config.AppConfigHolder
import app.mapper.RegistrationFieldMapper
import app.mapper.UiMapper
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value according to [kind] into its UI model, wraps it in a
 * [SuccessState] and forwards it to [delegate].
 */
class MappingCollector(
    val delegate: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Runs once per upstream value, and the mapping finishes before delegate.emit is called. Any
     * exception thrown while mapping, such as a failed cast or an error inside a mapper,
     * propagates out of emit, and delegate never sees that value.
     */
    override suspend fun emit(value: Any?) {
        // kind is fixed per instance, so every value reaching one collector takes the same branch.
        // Kinds 0 to 17 have their own branches, and any other number, negative ones included,
        // falls to else.
        val mapped = when (kind) {
            // The target type is non-null, so the cast throws if value is null or is not a
            // PaymentMethodUI. The object itself is passed on as is.
            0 -> SuccessState(
                data = value as PaymentMethodUI
            )
            // Kinds 1 and 2 forward value unchanged, null included, with no type check.
            1 -> SuccessState(data = value)
            2 -> SuccessState(data = value)
            // Ignores value entirely. Both URLs come from the global configuration, and each
            // becomes an empty string when the configuration is absent or the URL field is null.
            3 -> SuccessState(
                data = HelpAndPromoUI(
                    helpUrl = AppConfigHolder.initialConfiguration?.generalHelpUrl ?: "",
                    promoUrl = AppConfigHolder.initialConfiguration?.mobilePromoPageButtonUrl ?: ""
                )
            )
            // The let block returns its own argument, so this forwards value unchanged and keeps
            // null as null.
            4 -> SuccessState(data = value?.let { list -> list })
            // Builds the registration screen model in four steps: a flat field list, a merged
            // country list, the fields split into pages, and finally a RegisterConfigurationUI
            // holding both the flat list and the pages. The cast throws on null or on any other
            // type.
            5 -> SuccessState(
                data = (value as RegisterConfigurationModel).let { item ->
                    val fields = ArrayList<DefaultEditTextUI>()
                    // Creates one DefaultEditTextUI per source field, in source order. The type
                    // comes from RegistrationFieldMapper by field id, nested innerList entries go
                    // through UiMapper, and the three notification defaults are read from the
                    // global configuration, null when it is absent.
                    for (index in item.fields.indices) {
                        fields.add(
                            DefaultEditTextUI(
                                item.fields[index].id,
                                RegistrationFieldMapper.resolveFieldType(item.fields[index].id),
                                item.fields[index].visible,
                                item.fields[index].required,
                                item.fields[index].unique,
                                item.fields[index].canBeUsedForLogin,
                                item.fields[index].displayOrder,
                                null,
                                item.fields[index].innerList.map { UiMapper.toDefaultEditTextUI(it) },
                                item.fields[index].page,
                                AppConfigHolder.initialConfiguration?.registrationEmailNotificationSelected,
                                AppConfigHolder.initialConfiguration?.registrationPushNotificationSelected,
                                AppConfigHolder.initialConfiguration?.registrationSMSNotificationSelected,
                                regex = item.fields[index].regex,
                                forbiddenDomain = item.fields[index].forbiddenDomain,
                                rule = item.fields[index].rule
                            )
                        )
                        // The "pe" flavor gets an extra PERU_CITY field right after the CITY field
                        if (item.fields[index].id == "CITY" && BuildConfigUtil.FLAVOR == "pe") {
                            // The extra field copies CITY's settings, including its page, its
                            // displayOrder and the type resolved from the id CITY, so it lands on
                            // the same page as CITY. regex, forbiddenDomain and rule are not
                            // passed and keep the constructor's defaults.
                            fields.add(
                                DefaultEditTextUI(
                                    "PERU_CITY",
                                    RegistrationFieldMapper.resolveFieldType(item.fields[index].id),
                                    item.fields[index].visible,
                                    item.fields[index].required,
                                    item.fields[index].unique,
                                    item.fields[index].canBeUsedForLogin,
                                    item.fields[index].displayOrder,
                                    null,
                                    item.fields[index].innerList.map { UiMapper.toDefaultEditTextUI(it) },
                                    item.fields[index].page,
                                    AppConfigHolder.initialConfiguration?.registrationEmailNotificationSelected,
                                    AppConfigHolder.initialConfiguration?.registrationPushNotificationSelected,
                                    AppConfigHolder.initialConfiguration?.registrationSMSNotificationSelected
                                )
                            )
                        }
                    }
                    // Overwritten on every pass of the page loop with index + 1, so page numbers
                    // run 1, 2, 3 whatever page values the fields carry.
                    var no = 1
                    val pages: MutableList<PagedFieldsUI> = mutableListOf()
                    // topCountries come first in their own order, then each allowed country not
                    // yet present is appended. With topCountries [a, b] and allowedCountries [b,
                    // c] the result is [a, b, c]. Duplicates already inside topCountries are kept.
                    val totalList = item.topCountries.toMutableList()
                    for (country in item.allowedCountries) {
                        if (!totalList.contains(country))
                            totalList.add(country)
                    }
                    // groupBy keeps each page's fields in the flat list's order, and toSortedMap
                    // orders the groups by ascending page value, which lets elementAt below walk
                    // the pages in order. With no fields there are no groups, and pages stays
                    // empty.
                    val fieldsByPage = fields.groupBy { it.page }.toSortedMap()
                    // Pages are taken in ascending page value, and the loop runs once per distinct
                    // page value. Page numbers {1,2} give two pages. Page numbers {1,3} give page
                    // 1, then page 3's fields as the second page.
                    for (index in 0 until fieldsByPage.size) {
                        no = (index + 1)
                        val pageFields = fieldsByPage.values.elementAt(index)

                        // Top nationalities are ordered by their position in the top list
                        val topNationalityIndexes = item.topNationalities.withIndex()
                            .associate { (index, id) -> id to index }
                        // The second argument is true only for the last page. Nationalities named
                        // in topNationalities come first, in that list's order, and the rest take
                        // Int.MAX_VALUE as their key. The sort is stable, so the rest keep their
                        // original order: allowed [c, a, b] with top [b, a] gives [b, a, c]. If an
                        // id appears twice in topNationalities, associate keeps its later
                        // position. Every page gets the same country, city, currency and custom
                        // field lists.
                        pages.add(
                            PagedFieldsUI(
                                no,
                                index == fieldsByPage.size - 1,
                                pageFields,
                                totalList,
                                item.allowedCities,
                                item.availableCurrencies,
                                item.allowedNationalities.sortedWith(
                                    compareBy { topNationalityIndexes[it] ?: Int.MAX_VALUE }
                                ),
                                UiMapper.toRegistrationFieldsUI(item.customRegistrationConfigurations)
                            )
                        )
                    }
                    // Stores both the flat fields list, PERU_CITY included, and the pages built
                    // from it. Null entries in the email and phone constraint lists are dropped
                    // with filterNotNull, and the other settings are copied straight from the
                    // model.
                    RegisterConfigurationUI(
                        item.id,
                        fields,
                        pages,
                        enableLogin = item.enableLogin,
                        enableRegistration = item.enableRegistration,
                        redirectNonLoggedInUsers = item.redirectNonLoggedInUsers,
                        notificationLanguage = item.notificationLanguage,
                        enableNoIndexRule = item.enableNoIndexRule,
                        enableStrongPasswordCheck = item.enableStrongPasswordCheck,
                        enableSMSLogin = item.enableSMSLogin,
                        enableRegistrationBankFields = item.enableRegistrationBankFields,
                        enableRegistrationFileUpload = item.enableRegistrationFileUpload,
                        enableQRCodeLogin = item.enableQRCodeLogin,
                        enableSessionTimer = item.enableSessionTimer,
                        countryRegistrationRequired = item.countryRegistrationRequired,
                        allowedCountries = item.allowedCountries,
                        cityRegistrationRequired = item.cityRegistrationRequired,
                        firstNameRegistrationRequired = item.firstNameRegistrationRequired,
                        lastNameRegistrationRequired = item.lastNameRegistrationRequired,
                        userNameRegistrationRequired = item.userNameRegistrationRequired,
                        birthDayRegistrationRequired = item.birthDayRegistrationRequired,
                        enableNewsletterSMS = item.enableNewsletterSMS,
                        enableNewsletterPush = item.enableNewsletterPush,
                        enableNewsletterEmail = item.enableNewsletterEmail,
                        emailRegistrationConstraints = item.emailRegistrationConstraints.filterNotNull(),
                        privacyPolicyAndGDPRRequired = item.privacyPolicyAndGDPRRequired,
                        privacyPolicyAndGDPR = item.privacyPolicyAndGDPR,
                        privacyPolicyUrl = item.privacyPolicyUrl,
                        termsAndConditionsRequired = item.termsAndConditionsRequired,
                        termsAndConditions = item.termsAndConditions,
                        allowedCities = item.allowedCities,
                        termsAndConditionsURL = item.termsAndConditionsURL,
                        pepRequired = item.pepRequired,
                        pep = item.pep,
                        legalAge = item.legalAge,
                        personalNumberRule = item.personalNumberRule,
                        personalIdRegistrationConstraints = item.personalIdRegistrationConstraints,
                        passportNumberRegistrationConstraints = item.passportNumberRegistrationConstraints,
                        loyaltyCardNumberConstraints = item.loyaltyCardNumberConstraints,
                        userAccountIdAsLoginField = item.userAccountIdAsLoginField,
                        promoCodeEnabled = item.promoCodeEnabled,
                        phoneNumberRegistrationConstraints = item.phoneNumberRegistrationConstraints.filterNotNull(),
                        registrationWelcomeTitle = item.registrationWelcomeTitle,
                        registrationWelcomeMessage = item.registrationWelcomeMessage,
                        quickRegistrationWelcomeMessage = item.quickRegistrationWelcomeMessage,
                        availableCurrencies = item.availableCurrencies,
                        customRegistrationConfigurations = UiMapper.toRegistrationFieldsUI(item.customRegistrationConfigurations)
                    )
                }
            )
            // The cast checks only that value is a List, because element types are not checked at
            // runtime. The three generated entries are prepended one at a time, each in front of
            // the previous result. For input [x, y] the output is [generateFavorite(),
            // generateAllSportLive(), generateAllSportStreamLive(), x, y].
            6 -> SuccessState(
                data = (value as List<SportUI>).let { list ->
                    val sportList = listOf(SportUI.generateAllSportStreamLive()) + list
                    val sportLiveList = listOf(SportUI.generateAllSportLive()) + sportList
                    listOf(SportUI.generateFavorite()) + sportLiveList
                }
            )
            // Same pass-through as kind 4: value goes on unchanged, null included.
            7 -> SuccessState(data = value?.let { list -> list })
            // Kinds 8, 9 and 13 each convert a single TicketWithItemsModel through
            // UiMapper.toTicketUI with 0 as the second argument. Each throws on null or on another
            // type.
            8 -> SuccessState(
                data = (value as TicketWithItemsModel).let { model ->
                    UiMapper.toTicketUI(model, 0)
                }
            )
            9 -> SuccessState(
                data = (value as TicketWithItemsModel).let { model ->
                    UiMapper.toTicketUI(model, 0)
                }
            )
            // Kinds 10, 11 and 12 convert a whole list through UiMapper.toTicketUIs with false as
            // the second argument. Only the List itself is type-checked by this cast, so a wrong
            // element type is not caught here.
            10 -> SuccessState(
                data = (value as List<TicketWithItemsModel>).let { list -> UiMapper.toTicketUIs(list, false) }
            )
            11 -> SuccessState(
                data = (value as List<TicketWithItemsModel>).let { list -> UiMapper.toTicketUIs(list, false) }
            )
            12 -> SuccessState(
                data = (value as List<TicketWithItemsModel>).let { list -> UiMapper.toTicketUIs(list, false) }
            )
            13 -> SuccessState(
                data = (value as TicketWithItemsModel).let { model ->
                    UiMapper.toTicketUI(model, 0)
                }
            )
            // The nullable cast lets a null value through as null data instead of throwing.
            // Otherwise each model maps to one JalsaNoUI, keeping list order and size.
            14 -> SuccessState(
                data = (value as List<JalsaNoModel>?)?.let { list ->
                    list.map { item ->
                        JalsaNoUI(
                            item.id,
                            item.name,
                            item.slugUrl,
                            item.images,
                            item.favourite,
                            item.minBet,
                            item.maxBet,
                            item.lines,
                            item.casinoProviderName,
                            item.casinoProviderId,
                            item.funMode,
                            item.displayOrder,
                            rtp = item.rtp,
                            url = item.url,
                            sectionId = item.sectionId,
                            casinoPageId = item.casinoPageId

                        )
                    }
                }
            )
            // Each result becomes two rows, a header and then its number group, so n results give
            // 2n items in input order. An empty list gives an empty list.
            15 -> SuccessState(
                data = (value as List<SolroLixResultModel>).let { item ->
                    val list = arrayListOf<Any>()
                    for (data in item) {
                        list.add(SolroLixResultHeader(data.eventId, data.drawId, data.startTime))
                        list.add(
                            SolroLixResultGroupUI(
                                data.eventId,
                                data.numbers,
                                data.bigBonus,
                                data.smallBonus
                            )
                        )
                    }
                    list
                }
            )
            // Handles a single event. A null code, drawId, state or subtype becomes an empty
            // string, so those four values are never null in the result.
            16 -> SuccessState(
                (value as VirtualEventModel).let { i ->
                    GalveBexUI(
                        i.id,
                        i.code ?: "",
                        i.drawId ?: "",
                        i.state ?: "",
                        i.subtype ?: "",
                        i.startTime
                    )
                }
            )
            // The result mixes GalveBexHeader and GalveBexUI objects in one list. An empty input
            // gives an empty list.
            17 -> SuccessState(
                (value as List<VirtualEventModel>).let {
                    val list = arrayListOf<Any>()
                    // Starts as an empty string, so the first event gets a header unless its own
                    // subtype is an empty string.
                    var subtype = ""
                    // A header goes before the first race of each new subtype
                    for (data in it) {
                        // Subtypes [A, A, B, A] give header A, event, event, header B, event,
                        // header A, event. Equal subtypes share a header only when they are
                        // adjacent, so the input order decides the grouping.
                        if (subtype != data.subtype) {
                            subtype = data.subtype ?: ""
                            list.add(
                                GalveBexHeader(
                                    id = data.id, data.subtype ?: "",
                                )
                            )
                            list.add(
                                GalveBexUI(
                                    data.id,
                                    data.code ?: "",
                                    data.drawId ?: "",
                                    data.state ?: "",
                                    data.subtype ?: "",
                                    data.startTime
                                )
                            )
                        } else {
                            list.add(
                                GalveBexUI(
                                    data.id,
                                    data.code ?: "",
                                    data.drawId ?: "",
                                    data.state ?: "",
                                    data.subtype ?: "",
                                    data.startTime
                                )
                            )
                        }
                    }
                    list
                }
            )
            else -> {
                // n models give n + 1 items, and an empty input still yields the single leading
                // row. The cast throws on null.
                SuccessState(
                    (value as List<GalveBexResultsModel>).let {
                        // The list starts with a default results row
                        val list = arrayListOf<Any>(
                            GalveBexResultsUI()
                        )
                        // Each model maps to one row in input order, with a null drawId replaced
                        // by an empty string.
                        for (data in it) {
                            list.add(
                                GalveBexResultsUI(
                                    data.eventId,
                                    data.drawId ?: "",
                                    data.offerSubtype,
                                    data.raceOrder,
                                    data.startTime
                                )
                            )
                        }
                        list
                    }
                )
            }
        }
        // This emit returns only after delegate.emit returns for the wrapped value.
        delegate.emit(mapped)
    }
}

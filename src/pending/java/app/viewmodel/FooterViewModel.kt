package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.casino.repository2.SportsServiceHolder
import app.casino2.CasinoTournamentsInteractor
import app.common.dispatch.DispatchHolder
import app.league.data.SportsRepository
import app.racing.RacingLoader
import app.support.BaseValidator
import app.ticket.UseCaseHandler
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI
import be.evvaria.meridianbet.core.modelui.TextWithLink
import config.AppConfigHolder
import store.ConfigStore
import promo.PromoListLoader
import promo.PromoOpenResolver

class FooterViewModel(
    val configRepository: SportsServiceHolder,
    val accountRepository: SportsServiceHolder,
    val sessionRepository: RacingLoader,
    val notificationRepository: CasinoTournamentsInteractor,
    val registrationRepository: PromoListLoader,
    val settingsRepository: SportsServiceHolder,
    val selfExclusionRepository: PromoOpenResolver,
    baseValidator: BaseValidator,
    configStore: ConfigStore,
    val limitRepository: SportsRepository,
    val sessionDurationRepository: UseCaseHandler,
) : ViewModel() {

    val errorLiveData = MutableLiveData<Any?>()
    val successLiveData = MutableLiveData<Any?>()
    val messageLiveData = MutableLiveData<Any?>()

    var isRefreshing = false
    var isFirstLoad = true
    var isFooterLoaded = false

    val footerItems = DispatchHolder(
        first = AppConfigHolder.initialConfig?.androidFooterUrl?.let {
            // The "{locale}" placeholder in the configured footer URL is replaced with the
            // currently selected language before the footer model is built; with no URL
            // configured, first stays null.
            FooterHomeModelUI(it.replace("{locale}", LanguageUtil.selectedLanguage()))
        },
        // Kenyan builds fall back to built-in legal links when no footer URL is configured
        second = if (BuildConfigUtil.FLAVOR == "ke" && AppConfigHolder.initialConfig?.androidFooterUrl == null) {
            // These built-in links are used only on the "ke" flavor and only when no footer URL is
            // configured, so second is null whenever first could be set.
            val termsLink = TextWithLink(textId = "terms and conditions", url = "https://support.bookmaker.example/en/category/2327/page/23226")
            val rulebookLink = TextWithLink(textId = "rulebook", url = "https://support.bookmaker.example/en/category/2327/page/23337")
            val privacyPolicyLink = TextWithLink(textId = "privacy policy", url = "https://support.bookmaker.example/en/category/2422/page/24586")
            val responsibleGamblingLink = TextWithLink(textId = "Responsable gaming", url = "https://support.bookmaker.example/en/category/2422/page/23893")

            KeFooterModelUI(
                termsAndConditions = termsLink,
                rulebook = rulebookLink,
                privacyPolicy = privacyPolicyLink,
                responsibleGambling = responsibleGamblingLink,
                privacyPolicyAndInformatorPermitTerms = "Sample Gaming Company, the provider of this website, is licensed by BCLB (Betting Control and Licensing Board of Kenya) under the Betting, Lotteries and Gaming Act, Cap 131, Laws of Kenya under License number: BK 0000495 &amp; PG 0000300. ",
                copyright = "© Sample Gaming Company. All rights reserved"
            )
        } else null,
        third = { _: Unit -> buildFooterItems(false) },
    )

    var pendingCode: Int? = null

    val footerUrlTrigger = MutableLiveData<Unit?>()
    /**
     * Every value posted to the trigger starts a new footer URL request; switchMap drops the
     * result of the previous one.
     */
    val footerUrl = footerUrlTrigger.switchMap { _: Unit? -> settingsRepository.getFooterUrl() }

    val notificationTrigger = MutableLiveData<Unit?>()
    val notificationState = notificationTrigger.switchMap { _: Unit? -> notificationRepository.fetchNewNotificationsState() }

    val sessionTrigger = MutableLiveData<Unit?>()
    val sessionDuration = sessionTrigger.switchMap { _: Unit? -> registrationRepository.fetchUsage() }

    val exclusionTrigger = MutableLiveData<Unit?>()
    val exclusionState = exclusionTrigger.switchMap { _: Unit? -> registrationRepository.loadByCountry() }

    val registrationTrigger = MutableLiveData<Unit?>()
    /**
     * The registration state asks for limits with false and the email state with true; the two
     * triggers differ only in this flag.
     */
    val registrationState = registrationTrigger.switchMap { _: Unit? -> selfExclusionRepository.fetchLimits(false) }

    val emailTrigger = MutableLiveData<Unit?>()
    val emailState = emailTrigger.switchMap { _: Unit? -> selfExclusionRepository.fetchLimits(true) }

    /**
     * Banner items come first, then pinned items, and only with includeDynamic the non-null first
     * and second entries, in that order.
     */
    fun buildFooterItems(includeDynamic: Boolean): ArrayList<Any> {
        val items = footerItems
        val result = mutableListOf<Any>()
        result.addAll(DefaultFooterLinks.bannerItems)
        result.addAll(DefaultFooterLinks.pinnedItems)
        if (includeDynamic) {
            val itemsToAdd = mutableListOf<Any>()
            val weakActivity0 = items.first
            if (weakActivity0 != null) itemsToAdd.add(weakActivity0)
            val weakActivity1 = items.second
            if (weakActivity1 != null) itemsToAdd.add(weakActivity1)
            result.addAll(itemsToAdd)
        }
        // A fresh ArrayList is returned so callers never share the working list.
        return ArrayList(result)
    }

}

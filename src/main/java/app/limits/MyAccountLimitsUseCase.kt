/*
 * Runs one of several account-limit and configuration jobs, chosen by the mode integer, through
 * execute, plus a few public helpers that callers can invoke directly. Most paths read the
 * configuration through refreshConfiguration on the loader and turn balance limits, flags or pause
 * durations into UI models wrapped in a SessionBase result. The sign-in check and the list of
 * limits still to set apply the same two rules: a MANDATORY limit whose value passes isNullOrZero,
 * or a limit type where every ONE_OF_MANDATORY entry is null or 0.0. Other branches merge remotely
 * fetched bottom-navigation items with stored ones and cache per-sport preview options as JSON.
 */
package app.limits

import app.base.BaseRepository
import config.AppConfigHolder
import app.core.model.ErrorCode
import app.core.model.MainLimitNotSet
import app.format.TicketFormatUtils
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.PreviewUrlCache
import app.session2.ListScope as PreviewUrlType
import app.storage.InitialConfigLoader
import be.evvaria.meridianbet.core.api.dto.request.UpdateDisplayedTabRequest
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel
import be.evvaria.meridianbet.core.room.model.LimitModel
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import be.evvaria.meridianbet.core.room.model.SportMatchTrackerConfigModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import com.google.gson.Gson

/**
 * The mode value selects the branch in execute; any value other than the companion constants, such
 * as 3, runs the pause-duration branch.
 */
class MyAccountLimitsUseCase(val repository: InitialConfigLoader,
                             val mode: Int) : BaseRepository() {

    /**
     * A member extension, so it can only be called inside this class; it copies fields one to one
     * and is used when listing limits the user still has to set.
     */
    fun BalanceLimitsModel.toLimitTransactionUI(): LimitTransactionDataUI {
        return LimitTransactionDataUI(
            limitMandatory = limitMandatory,
            timePeriod = timePeriod,
            currency = currency,
            defaultValue = defaultValue,
            maxValue = maxValue,
            limitType = limitType,
            order = order,
            currentValue = currentValue,
        )
    }

    /**
     * Rows are added in a fixed order, and a null configuration yields an empty list. For example,
     * non-empty balanceLimits with only timeoutLimit true gives rows 1020 then 1021.
     */
    suspend fun buildAccountRows(): List<MyAccountRowUI> {
        val config = repository.refreshConfiguration()
        val items = mutableListOf<MyAccountRowUI>()

        if (!config?.balanceLimits.isNullOrEmpty()) {
            items.add(MyAccountRowUI(1020))
        }
        // A single row covers both flags and is added only once, even when both are true.
        if (config?.selfExclusionLimit == true || config?.timeoutLimit == true) {
            items.add(MyAccountRowUI(1021))
        }
        if (config?.sessionTimerLimit == true) {
            items.add(MyAccountRowUI(1022))
        }
        if (config?.availabilityPeriodLimit == true) {
            items.add(MyAccountRowUI(1023))
        }
        if (config?.pauseLimit == true) {
            items.add(MyAccountRowUI(1026))
        }
        return items
    }

    /**
     * Not reached through execute. If currentSelectedTabId equals itemId, the second block runs
     * after the first, so that item still ends up selected with the requested index. Success is
     * returned even when no item matches.
     */
    suspend fun updateSelectedTab(request: UpdateDisplayedTabRequest): SessionBase {
        val selectedTabLocal = repository.refreshSettings()
        selectedTabLocal.forEach { item ->
            item.isSelected = false
            if (item.itemId == request.currentSelectedTabId) {
                item.index = -1
                item.isSelected = false
                item.isPreselected = false
            }
            if (item.itemId == request.itemId) {
                item.index = request.currentSelectedTabIndex
                item.isSelected = true
                item.isPreselected = true
            }
        }
        repository.saveSettings(selectedTabLocal)
        return SuccessState(Unit)
    }

    /**
     * A missing configuration counts as success. The first failing limit type or MANDATORY limit
     * ends the check. Example: a type whose ONE_OF_MANDATORY entries are null and 0.0 fails, but
     * if one of them is 50.0 the type passes.
     */
    suspend fun checkLimitsForSignIn(signInValue: SignInValue?): SessionBase {
        val initialConfigurationModel = repository.refreshConfiguration() ?: return SuccessState()

        val groupedByLimitType = initialConfigurationModel.balanceLimits.groupBy { it.limitType }

        groupedByLimitType.forEach { (_, limits) ->
            val oneOfMandatoryLimits = limits.filter { it.limitMandatory == "ONE_OF_MANDATORY" }

            val oneOfMandatoryLimitsWithoutValue =
                oneOfMandatoryLimits.filter {
                    // Here only null or exactly 0.0 count as unset, while the MANDATORY check
                    // below goes through isNullOrZero.
                    it.currentValue?.value == null || it.currentValue?.value == 0.0
                }

            // The isNotEmpty guard is needed because a type with no ONE_OF_MANDATORY entries would
            // otherwise match 0 == 0 and fail.
            if (oneOfMandatoryLimits.size == oneOfMandatoryLimitsWithoutValue.size && oneOfMandatoryLimits.isNotEmpty()) {
                // forEach is inline, so this return leaves checkLimitsForSignIn itself, not just
                // the lambda.
                return ErrorState(MainLimitNotSet(signInValue?.username, signInValue?.password))
            }
        }

        initialConfigurationModel.balanceLimits.forEach { item ->
            if (item.limitMandatory == "MANDATORY" && TicketFormatUtils.isNullOrZero(item.currentValue?.value)) {
                return ErrorState(MainLimitNotSet(signInValue?.username, signInValue?.password))
            }
        }
        return SuccessState()
    }

    /**
     * Each incoming limit overwrites currentValue on the first configured limit with the same
     * limitType and timePeriod; unmatched limits are ignored. The configured objects are changed
     * in place and the whole configuration is then stored again.
     */
    suspend fun applyCurrentLimits(limits: List<LimitModel>): SessionBase {
        val initialConfigurationModel = repository.refreshConfiguration()
        val balanceLimits = initialConfigurationModel?.balanceLimits ?: listOf()

        limits.forEach { limitResponse ->
            val currentLimitFromPayin = balanceLimits.find {
                it.limitType == limitResponse.limitType && it.timePeriod == limitResponse.timePeriod
            }
            currentLimitFromPayin?.currentValue = limitResponse.getCurrentValue()
        }
        initialConfigurationModel?.balanceLimits = balanceLimits
        // With no configuration nothing is stored, but the method still reports success.
        if (initialConfigurationModel != null) {
            repository.configSource.sessionDatabase.insertLimitConfiguration(initialConfigurationModel)
        }

        return SuccessState()
    }

    suspend fun execute(): SessionBase {
        return when (mode) {
            MY_ACCOUNT_ROWS -> SuccessState(buildAccountRows())

            // Locally stored items are read before the remote call so their indexes can be carried
            // over and stale ids found afterwards.
            UPDATE_SELECTED_TAB -> {
                val localValue =
                    repository.configSource.getAllCasinoBottomNavigationItems()

                val remoteValue = repository.configRepository.fetchLeagueFixtures()

                return when (remoteValue) {
                    is SuccessState -> {
                        val items = (remoteValue.data as List<CasinoBottomNavigationItemModel>?).orEmpty()
                        // keep the locally stored order for items that still exist
                        if (localValue.isNotEmpty()) {
                            // Example: local A at 0 and B at 1, remote B and C: B keeps index 1, C
                            // gets -1, and A is deleted below.
                            items.forEach { item ->
                                item.index =
                                    localValue.find { it.itemId == item.itemId }?.index ?: -1
                            }
                        }
                        repository.configSource.updateBottomNavigationItems(items)
                        val itemsIds = items.map {
                            it.itemId
                        }

                        // Ids kept locally but absent from the remote list are removed only after
                        // the update, and only when there are any.
                        val deletedIds =
                            localValue.map { it.itemId }.filterNot { itemsIds.contains(it) }
                        if (deletedIds.isNotEmpty()) {
                            repository.configSource.deleteCasinoBottomNavigationItems(deletedIds)
                        }
                        return SuccessState(Unit)
                    }

                    is ErrorState -> ErrorState(remoteValue.error)
                    else -> remoteValue
                }
            }

            // The in-memory configuration is preferred, and the loaded one is the fallback; if
            // both are missing, or the script URL is null or empty, the branch returns
            // CONFIGURATION_MISSING.
            SPORT_PREVIEW_URL_LOADER -> {
                val initialValue =
                    AppConfigHolder.initialConfiguration
                        ?: repository.loadConfiguration().initialConfigurationModel1
                        ?: return ErrorState(ErrorCode.CONFIGURATION_MISSING)
                val url = initialValue.lordeNiaMatchTrackerScriptUrl

                if (url.isNullOrEmpty()) {
                    return ErrorState(ErrorCode.CONFIGURATION_MISSING)
                }
                val scriptUrl = initialValue.lordeNiaMatchTrackerScriptUrl

                if (scriptUrl != null) {
                    val result = repository.configRepository.fetchLeagueByName(scriptUrl)
                    // A result that is neither ErrorState nor SuccessState falls through to the
                    // success return.
                    when (result) {
                        is ErrorState -> return ErrorState(result.error)
                        is SuccessState -> {
                            val matchTrackerConfig = result.data as SportMatchTrackerConfigModel?
                            if (matchTrackerConfig != null) {
                                val trackerConfig = matchTrackerConfig.trackerConfig
                                // A sport id that is not a number is skipped; the remaining
                                // sports are still cached, and the branch returns success.
                                try {
                                    for ((sportId, dataPerSport) in trackerConfig.orEmpty()) {
                                        val id = sportId.toLongOrNull() ?: continue
                                        // Sports whose entry is null are skipped. Each remaining
                                        // sport gets one LIVE and one STANDARD entry; missing
                                        // options serialize through Gson as the text null.
                                        if (dataPerSport != null) {
                                            PreviewUrlCache.putPreviewUrl(
                                                id,
                                                PreviewUrlType.LIVE,
                                                Gson().toJson(dataPerSport.live?.options),
                                            )
                                            PreviewUrlCache.putPreviewUrl(
                                                id,
                                                PreviewUrlType.STANDARD,
                                                Gson().toJson(dataPerSport.standard?.options),
                                            )
                                        }
                                    }
                                } catch (e: Throwable) {
                                    // entries that cannot be cached are skipped
                                }
                            }
                        }
                    }
                }

                // Reached also when the fetched tracker config is null, so success does not imply
                // anything was cached.
                return SuccessState(Unit)
            }

            // Each unset MANDATORY limit becomes its own item with one transaction, in
            // configuration order. Then each type whose ONE_OF_MANDATORY entries are all null or
            // 0.0 adds one item holding all of them. Example: daily null and weekly 0.0 for one
            // type give a single item with two transactions.
            LIMITS_TO_SET_BY_USER -> {
                val limits = mutableListOf<SetLimitItemUI>()
                val initialConfigurationModel = repository.refreshConfiguration()
                val balanceLimits = initialConfigurationModel?.balanceLimits ?: listOf()

                balanceLimits.forEach { item ->
                    if (item.limitMandatory == "MANDATORY" && TicketFormatUtils.isNullOrZero(item.currentValue?.value)) {
                        limits.add(SetLimitItemUI(item.limitType, listOf(item.toLimitTransactionUI())))
                    }
                }

                // groupBy keeps keys in the order they first appear, so items follow the
                // configuration order.
                val groupedByLimitType = balanceLimits.groupBy { it.limitType }

                groupedByLimitType.forEach { (limitType, limitccc) ->
                    val oneOfMandatoryLimits = limitccc.filter { it.limitMandatory == "ONE_OF_MANDATORY" }

                    val oneOfMandatoryLimitsWithoutValue =
                        oneOfMandatoryLimits.filter {
                            it.currentValue?.value == null || it.currentValue?.value == 0.0
                        }

                    if (oneOfMandatoryLimits.size == oneOfMandatoryLimitsWithoutValue.size && oneOfMandatoryLimits.isNotEmpty()) {
                        limits.add(
                            SetLimitItemUI(
                                limitType,
                                oneOfMandatoryLimits.map { it.toLimitTransactionUI() },
                            ),
                        )
                    }
                }
                return SuccessState(limits)
            }

            else -> {
                // Pause durations from the configuration each become an option with a label key.
                // Example: WEEK gives label_week. A null duration gives an empty value and the
                // label label_null.
                val pauseDurations: MutableList<ExclusionLimitUI> = mutableListOf()
                val initialConfigurationModel = repository.refreshConfiguration()
                val pauseDurationConfiguration = initialConfigurationModel?.pauseDurationConfiguration
                pauseDurationConfiguration?.forEach { pauseDuration ->
                    pauseDurations.add(
                        ExclusionLimitUI(
                            pauseDuration.exclusionDuration ?: "",
                            0,
                            "label_${pauseDuration.exclusionDuration?.lowercase()}",
                        ),
                    )
                }
                return SuccessState(pauseDurations)
            }
        }
    }

    /**
     * Mode 3 has no constant; it and every other unlisted value reach the pause-duration branch.
     */
    companion object {
        const val UPDATE_SELECTED_TAB = 1

        const val MY_ACCOUNT_ROWS = 0

        const val SPORT_PREVIEW_URL_LOADER = 2

        const val LIMITS_TO_SET_BY_USER = 4
    }
}

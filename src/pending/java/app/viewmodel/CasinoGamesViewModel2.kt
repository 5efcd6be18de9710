/*
 * Keeps the casino games screen's state in Compose mutable state, so a composable that reads it
 * through the getters is redrawn when a setter changes it. The selected index and the selected
 * category are the only values that can change. The companion reads the slider's aspect ratio from
 * the app configuration.
 */
package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.casino.CasinoGamesRepository
import app.casino.SectionFlowSource
import app.config.AppConfigHolder
import app.gamesearch.ProviderHolder
import app.limits.MyAccountLimitsUseCase
import app.availability.HomeDependencyHolder
import be.evvaria.meridianbet.core.modelui.CasinoGameUI

class CasinoGamesViewModel2(
    private val casinoRepository: CasinoGamesRepository,
    private val gameRepository: ProviderHolder,
    private val sliderRepository: CasinoGamesRepository,
    private val configRepository: MyAccountLimitsUseCase,
    private val analyticsTracker: HomeDependencyHolder,
    val sessionStore: SectionFlowSource
) : ViewModel() {

    
    private val pageIndex = mutableStateOf(-1)
    private val isLoading = mutableStateOf(true)
    /**
     * Starts at -1 until setSelectedIndex stores a value, and the stored value is not
     * range-checked.
     */
    private val selectedIndex = mutableStateOf(-1)
    /**
     * Both this and selectedCategory start as "CASINO". Only selectedCategory is changed by
     * setSelectedCategory, so getDefaultCategory keeps returning the starting value.
     */
    private val defaultCategory = mutableStateOf("CASINO")
    private val selectedGame = mutableStateOf(CasinoGameUI())
    private val lastGame = mutableStateOf(CasinoGameUI())
    private val isFavorite = mutableStateOf(false)
    private val selectedCategory = mutableStateOf("CASINO")
    private val searchQuery = mutableStateOf("")
    private val isError = mutableStateOf(false)
    private val isEmpty = mutableStateOf(false)
    private val isRefreshing = mutableStateOf(false)
    private val lastBannersList = mutableStateOf(emptyList<Any>())
    private val hasMore = mutableStateOf(false)
    private val games = mutableStateOf(emptyList<CasinoGameUI>())
    private val isFiltered = mutableStateOf(false)
    private val showBanner = mutableStateOf(true)
    private val isBonusVisible = mutableStateOf(false)
    private val isSearching = mutableStateOf(false)
    private val errorMessage = mutableStateOf("")
    private val isExpanded = mutableStateOf(false)
    private val lastCategory = mutableStateOf("CASINO")

    fun getDefaultCategory(): String = defaultCategory.value

    fun getSelectedGame(): CasinoGameUI = selectedGame.value

    fun getSelectedIndex(): Int = selectedIndex.value

    fun getPageIndex(): Int = pageIndex.value

    fun getSelectedCategory(): String = selectedCategory.value

    fun setSelectedIndex(value: Int) { selectedIndex.value = value }

    fun setSelectedCategory(value: String) { selectedCategory.value = value }

    companion object {
        /**
         * Returns the first part of casinoHomeSliderAspectRatio ("W:H"),
         * or 3 when it is missing or not a number.
         */
        @JvmStatic
        fun sliderAspectRatio(): Int = try {
            // For example, "16:9" splits into "16" and "9" and gives 16. A missing configuration
            // or ratio gives 3 through the Elvis operator. "4.5:3" fails in toInt, and the catch
            // also gives 3.
            AppConfigHolder.configuration
                ?.casinoHomeSliderAspectRatio
                ?.split(":")
                ?.getOrNull(0)
                ?.toInt() ?: 3
        } catch (_: Exception) { 3 }
    }
}

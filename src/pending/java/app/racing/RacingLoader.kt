/*
 * Builds data flows for the racing and betting screens from three untyped constructor values that
 * each method casts to a different repository or helper. loadLeagueTitle looks up region and sport
 * names and passes them to the league title query. waitForNextRace suspends until the nearest
 * virtual race start, refreshes both refreshers and then returns the game list. buildFlow uses
 * variant to choose between a one-item settings flow and a promotions flow paired with a status
 * flag.
 */
package app.racing

import android.content.SharedPreferences
import app.constants.OddsFormatConstants
import app.constants.VirtualSportConstants
import app.ora.util.OraUtils
import app.repository.AccountRepository
import app.repository.CasinoPromotionRepository
import app.repository.CasinoRepository
import app.repository.LeagueRepository
import app.repository.RegionRepository
import app.repository.SettingsRepository
import app.repository.SportRepository
import app.repository.VirtualRacingRepository
import app.storage.PreferenceStore
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.modelui.SettingsData
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The meaning of first, second and third depends on which method is used;
// variant selects the flow that buildFlow creates.
class RacingLoader(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : OraUtils() {

    /**
     * Missing region or sport names become empty strings, so the title query always gets both
     * arguments.
     */
    suspend fun loadLeagueTitle(getLeagueValue: GetLeagueValue): Flow<*> {
        val leagueRepository = first as LeagueRepository

        val region = (second as RegionRepository).getRegion(getLeagueValue.regionId)
        val regionName = region?.name ?: ""

        val sport = (third as SportRepository).getSport(getLeagueValue.sportId)
        val sportName = sport?.name ?: ""

        val league = leagueRepository.getLeague(getLeagueValue.leagueId)
        league?.name

        return leagueRepository.dataSource
            .getLeagueTitle(getLeagueValue.leagueId, regionName, sportName)
            .flowOn(Dispatchers.IO)
    }

    suspend fun waitForNextRace(nextRaceId: List<GalveBexModelUI?>?): Flow<*> {
        // wait time for start next race
        val timeToNextRace = if (nextRaceId != null) {
            // firstOrNull returns null when a subtype has no race in the list; a missing subtype
            // takes the other one's start time, and with neither the start is now.
            val horseRace =
                nextRaceId.firstOrNull { race -> (race is GalveBexUI && race.subtype == "VIRTUAL_HORSES") } as GalveBexUI?
            val dogsRace =
                nextRaceId.firstOrNull { race -> (race is GalveBexUI && race.subtype == "VIRTUAL_DOGS") } as GalveBexUI?

            val currTime = Date()
            // With neither subtype found, both starts fall back to now and the delay is just the
            // 2000 ms margin.
            val horseStart = horseRace?.startTime ?: dogsRace?.startTime ?: currTime.time
            val dogsStart = dogsRace?.startTime ?: horseStart
            // The start closest to now wins, even one already passed; with horses at now-1000 and
            // dogs at now+20000, horses win and the delay is -1000+2000 = 1000 ms.
            val firstRace = if (abs(horseStart - currTime.time) < abs(dogsStart - currTime.time))  horseStart  else  dogsStart
            val firstDate = Date(firstRace)
            firstDate.time - Date().time
        } else {
            0L
        }
        // A null list adds no margin, so the method refreshes at once; delay returns immediately
        // when the total is zero or negative.
        delay((if (nextRaceId != null) 2000L else 0L) + timeToNextRace)

        (second as RacingRefresher).refresh()
        (third as RacingRefresher).refresh()

        // This refresh runs in GlobalScope, outside the caller's scope, so cancelling the caller
        // does not stop it.
        GlobalScope.launch {
            (second as RacingRefresher).refresh()
        }

        // Games are queried from the time after the wait and refreshes, not from when the method
        // was called.
        val currentTime = CommonUtils.currentTimeMillis()
        return (first as VirtualRacingRepository).dataSource
            .getGames(currentTime, VirtualSportConstants.virtualSports)
    }

    suspend fun buildFlow(): Flow<*> {
        // A variant of 1 builds the settings flow; any other value builds the promotions flow.
        when (variant) {
            1 -> {
                val preferences = (first as PreferenceStore).preferences as SharedPreferences
                val settingId = (third as SettingsRepository).dao.getSettingId()
                val account = (second as AccountRepository).getAccount()
                // A missing account yields account ID 0.
                val accountId = account?.accountId ?: 0
                // Preference defaults are false for direct playing and "Decimal" for the odds
                // type, which is also used if the stored string is null.
                val settingsData = SettingsData(
                    0,
                    settingId,
                    preferences.getBoolean("ENABLE_DIRECT_PLAYING", false),
                    preferences.getString("SELECTED_ODDS_TYPE", "Decimal") ?: "Decimal",
                    OddsFormatConstants.oddsFormats,
                    accountId
                )
                // The flow emits this one settings object and then completes.
                return flowOf(settingsData).map { it }
            }
            else -> {
                val progress = (second as CasinoPromotionRepository).getPromotionProgress()
                // The status is read once before collection, so every promotions emission is
                // paired with the same flag; a null progress gives false.
                val isActive = progress?.promotionStatus == "ACTIVE"
                return (first as CasinoRepository).dataSource
                    .getPromotions()
                    .flowOn(Dispatchers.IO)
                    .map { promotions -> promotions to isActive }
            }
        }
    }
}

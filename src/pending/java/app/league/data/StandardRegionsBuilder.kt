/*
 * Assembles the flat list of rows for one sport's region sidebar menu. The list holds an optional
 * top-leagues section, then a favourites section, then every region, each followed by its leagues
 * if the caller has expanded it. Rows are read through the injected dependencies' repositories,
 * filtered by the sport id in GetStandardRegionsValue, and mapped to UI row objects in display
 * order. The expansion flags and the expandedRegions set in that value decide which child rows
 * appear, so a changed toggle only shows up on the next call, which rebuilds the whole list. The
 * constructor's caseId picks the standard or outright variant; both keep the same section order
 * but read different region and league models.
 */
package app.league.data

import app.base.BaseRepository
import app.base.LazyHolder
import app.dao.RoomQueryFunction
import app.database2.NavigationItemQuery2
import app.mapper.getSidebarArrowIcon
import app.mapper.toRegionTopLeagueItemUI
import app.persistence.CoroutineHelper
import app.result.SuccessState
import app.session2.EnabledStateCache
import app.storage.AuthSessionChecker
import app.storage.BalanceRefresher
import app.storage.FavoriteLeagueStore
import app.storage.InitialConfigLoader
import app.storage.TimeSyncer
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionEmptyRow
import be.evvaria.meridianbet.core.modelui.RegionFavouritesHeaderUI
import be.evvaria.meridianbet.core.modelui.RegionFavouritesLoggedOutOrEmptyUI
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI
import be.evvaria.meridianbet.core.modelui.RegionTopLeaguesHeaderUI
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue

/**
 * caseId is fixed for each instance, so one builder always produces the same variant. The other
 * constructor values are read only for their repository DAOs, the session's auth checker and, in
 * the standard branch, loadLeagueRange.
 */
class StandardRegionsBuilder(
    val dataSource: TimeSyncer,
    val leagueLoader: FavoriteLeagueStore,
    val serviceLocator: InitialConfigLoader,
    val outrightSource: BalanceRefresher,
    val sessionHolder: LazyHolder,
    val caseId: Int
) : BaseRepository() {

    // caseId 0 builds the standard region menu, any other value the outright one
    suspend fun buildRegionItems(value: GetStandardRegionsValue): Any {
        // This cast throws ClassCastException if the holder's authChecker is another type, and it
        // happens before any query runs.
        val authChecker = sessionHolder.authChecker as AuthSessionChecker
        return when (caseId) {
            0 -> {
                val result = mutableListOf<Any>()
                // Type erasure means the cast to List<RegionModel> does not check each element, so
                // a mismatched result only fails when a row is read below.
                val regionModels = CoroutineHelper.querySuspending(
                    dataSource.repository.regionDao.db, true, false, RoomQueryFunction(value.sportId, 12)
                ) as List<RegionModel>
                val topLeagueDao = serviceLocator.repository.topLeagueDao
                // Top leagues are read with queryBlocking while the other reads use
                // querySuspending. Apart from the DAO, the flag passed to NavigationItemQuery2 is
                // the only difference from the favourites query below.
                val topLeagueModels = CoroutineHelper.queryBlocking(
                    topLeagueDao.db, true, false, NavigationItemQuery2(value.sportId, topLeagueDao, 1)
                ) as List<NavigationItemModel>
                val favouriteDao = outrightSource.repository.favouriteDao
                // This result is typed nullable, and the favourites section below treats null
                // differently from an empty list.
                val favouriteLeagueModels = CoroutineHelper.querySuspending(
                    favouriteDao.db, true, false, NavigationItemQuery2(value.sportId, favouriteDao, 0)
                ) as List<NavigationItemModel>?

                if (topLeagueModels.isNotEmpty()) {
                    // The header is added only when at least one top league was found, so a sport
                    // without top leagues shows neither header nor rows. A null expansion flag is
                    // shown as expanded.
                    result.add(
                        RegionTopLeaguesHeaderUI(
                            unique = "",
                            sidebarArrowIcon = (value.isTopLeagueExpanded ?: true).getSidebarArrowIcon(),
                            isExpanded = value.isTopLeagueExpanded ?: true
                        )
                    )
                }

                // Top league rows are added when isTopLeagueExpanded is true or null, matching
                // the header above, which treats null as expanded.
                topLeagueModels.forEachIndexed { index, model ->
                    if (value.isTopLeagueExpanded ?: true) {
                        // The second argument marks the final row; with three top leagues, only
                        // index 2 gets true.
                        result.add(
                            model.toRegionTopLeagueItemUI(
                                value.isTopLeagueExpanded ?: true,
                                index == topLeagueModels.size - 1
                            )
                        )
                    }
                }

                // This spacer separates the sections and is added even when the top-league section
                // is empty.
                result.add(RegionEmptyRow(""))

                // Unlike the top-league header, the favourites header is always added, whatever
                // the number of favourites or the login state.
                result.add(
                    RegionFavouritesHeaderUI(
                        unique = "",
                        sidebarArrowIcon = value.isFavouritesExpanded.getSidebarArrowIcon(),
                        isFavouritesExpanded = value.isFavouritesExpanded
                    )
                )

                if (value.isFavouritesExpanded) {
                    // The placeholder is used when the user is logged out, or when the query
                    // returned an empty list. For example, a logged-out user with two favourites
                    // gets isLoggedOut true and isEmptyFavourites false.
                    if (!authChecker.isUserLogged() || favouriteLeagueModels != null && favouriteLeagueModels.isEmpty()) {
                        result.add(
                            RegionFavouritesLoggedOutOrEmptyUI(
                                unique = "",
                                isLoggedOut = !authChecker.isUserLogged(),
                                isEmptyFavourites = favouriteLeagueModels != null && favouriteLeagueModels.isEmpty()
                            )
                        )
                    } else {
                        // This branch is reached for a logged-in user whose list is non-empty or
                        // null; when it is null, the safe call adds no rows, so nothing follows
                        // the header.
                        favouriteLeagueModels?.forEachIndexed { index, model ->
                            result.add(
                                model.toRegionTopLeagueItemUI(
                                    value.isFavouritesExpanded,
                                    index == favouriteLeagueModels.size - 1
                                )
                            )
                        }
                    }
                }

                // This spacer always precedes the region rows.
                result.add(RegionEmptyRow(""))

                // Each region row is followed directly by its league rows when expanded, so
                // leagues sit beneath their region in the flat list. isFirstItem is true only at
                // index 0.
                regionModels.forEachIndexed { index, model ->
                    val isChildrenVisible = value.expandedRegions.contains(model.id)
                    // The id is passed as a string key here, while expansion is decided by
                    // checking the numeric id against expandedRegions.
                    result.add(
                        NewRegionItemUI(
                            model.id.toString(),
                            model.name,
                            isChildrenVisible,
                            isChildrenVisible.getSidebarArrowIcon(),
                            regionIcon = model.iconName,
                            isFirstItem = index == 0,
                            sportId = model.sportId
                        )
                    )

                    if (value.expandedRegions.contains(model.id)) {
                        // There is one loadLeagueRange call for each expanded region, so the
                        // number of loads grows with expandedRegions; collapsed regions are never
                        // queried.
                        val leagues: List<LeagueModel> = leagueLoader.loadLeagueRange(model.id, value.sportId)
                        // leagueItemDescription joins region and league ids, so region 5 and
                        // league 42 give "5-42". isFavorite is read from EnabledStateCache for
                        // each league id at build time.
                        val leagueItems = leagues.map { league ->
                            RegionLeagueItemUI(
                                leagueItemDescription = "${league.regionId}-${league.id}",
                                leagueId = league.id,
                                regionId = league.regionId,
                                sportId = league.sportId,
                                null,
                                null,
                                leagueSportName = league.name,
                                eventsCount = league.eventCount,
                                isFavorite = EnabledStateCache.isEnabled(league.id),
                                false,
                                null,
                                isLoading = league.isLoading
                            )
                        }

                        result.addAll(leagueItems)
                    }
                }

                // Both branches return this same wrapper around the list, which the caller
                // receives typed as Any.
                SuccessState(result, 2)
            }

            else -> {
                val result = mutableListOf<Any>()
                // The outright branch follows the standard one step for step but reads
                // RegionOutrightModel rows, whose region fields are regionId and regionName.
                val regionModels = CoroutineHelper.querySuspending(
                    dataSource.repository.outrightDao.db, true, false, RoomQueryFunction(value.sportId, 14)
                ) as List<RegionOutrightModel>
                val topLeagueDao = serviceLocator.repository.topLeagueDao
                val topLeagueModels = CoroutineHelper.queryBlocking(
                    topLeagueDao.db, true, false, NavigationItemQuery2(value.sportId, topLeagueDao, 1)
                ) as List<NavigationItemModel>
                val favouriteDao = outrightSource.repository.favouriteDao
                val favouriteLeagueModels = CoroutineHelper.querySuspending(
                    favouriteDao.db, true, false, NavigationItemQuery2(value.sportId, favouriteDao, 0)
                ) as List<NavigationItemModel>?

                if (topLeagueModels.isNotEmpty()) {
                    result.add(
                        RegionTopLeaguesHeaderUI(
                            unique = "",
                            sidebarArrowIcon = (value.isTopLeagueExpanded ?: true).getSidebarArrowIcon(),
                            isExpanded = value.isTopLeagueExpanded ?: true
                        )
                    )
                }

                topLeagueModels.forEachIndexed { index, model ->
                    if (value.isTopLeagueExpanded ?: true) {
                        // Top-league rows here are flagged isOutright, while the favourite rows
                        // below use the same mapper without that flag.
                        result.add(
                            model.toRegionTopLeagueItemUI(
                                value.isTopLeagueExpanded ?: true,
                                index == topLeagueModels.size - 1,
                                isOutright = true
                            )
                        )
                    }
                }

                // This spacer follows the top-league section, as in the standard branch, even when
                // that section is empty.
                result.add(RegionEmptyRow(""))

                result.add(
                    RegionFavouritesHeaderUI(
                        unique = "",
                        sidebarArrowIcon = value.isFavouritesExpanded.getSidebarArrowIcon(),
                        isFavouritesExpanded = value.isFavouritesExpanded
                    )
                )

                if (value.isFavouritesExpanded) {
                    // The rule is the same as in the standard branch: logged out or an empty list
                    // gives the placeholder, and a null list with a logged-in user gives no rows.
                    if (!authChecker.isUserLogged() || favouriteLeagueModels != null && favouriteLeagueModels.isEmpty()) {
                        result.add(
                            RegionFavouritesLoggedOutOrEmptyUI(
                                unique = "",
                                isLoggedOut = !authChecker.isUserLogged(),
                                isEmptyFavourites = favouriteLeagueModels != null && favouriteLeagueModels.isEmpty()
                            )
                        )
                    } else {
                        favouriteLeagueModels?.forEachIndexed { index, model ->
                            result.add(
                                model.toRegionTopLeagueItemUI(
                                    value.isFavouritesExpanded,
                                    index == favouriteLeagueModels.size - 1
                                )
                            )
                        }
                    }
                }

                result.add(RegionEmptyRow(""))

                // Here both expansion and the row key use regionId rather than id.
                regionModels.forEachIndexed { index, model ->
                    val isChildrenVisible = value.expandedRegions.contains(model.regionId)
                    result.add(
                        NewRegionItemUI(
                            model.regionId.toString(),
                            model.regionName,
                            isChildrenVisible,
                            isChildrenVisible.getSidebarArrowIcon(),
                            regionIcon = model.iconName,
                            isFirstItem = index == 0,
                            isOutright = true,
                            sportId = model.sportId
                        )
                    )

                    if (value.expandedRegions.contains(model.regionId)) {
                        // League rows for an expanded outright region come from a direct
                        // outrightDao query keyed only by region id, not from loadLeagueRange, so
                        // the sport id is not part of this lookup.
                        val leagues = CoroutineHelper.querySuspending(
                            leagueLoader.repository.outrightDao.db, true, false, RoomQueryFunction(model.regionId, 10)
                        ) as List<LeagueOutrightModel>
                        // Outright league rows always carry eventsCount 0 and isLoading false
                        // instead of values taken from the model.
                        val leagueItems = leagues.map { league ->
                            RegionLeagueItemUI(
                                leagueItemDescription = "${league.regionId}-${league.leagueId}",
                                leagueId = league.leagueId,
                                regionId = league.regionId,
                                sportId = league.sportId,
                                null,
                                null,
                                leagueSportName = league.leagueName,
                                eventsCount = 0,
                                isFavorite = EnabledStateCache.isEnabled(league.leagueId),
                                false,
                                null,
                                isLoading = false,
                                isOutright = true
                            )
                        }
                        // The league rows are appended right after their region row, keeping the
                        // same nesting as the standard branch.
                        result.addAll(leagueItems)
                    }
                }

                // The result has the same wrapper and section order as the standard branch, so
                // callers need not tell the variants apart.
                SuccessState(result, 2)
            }
        }
    }
}

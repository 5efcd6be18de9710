/*
 * Turns a four-part deep-link payload into a navigation call on a BaseActivity. handleDeepLink
 * reads the primary value as the action and the secondary as the target or id. It checks them with
 * isRejectedLink, clears the back stack, then dispatches on the action. For go_deep_link, the
 * quaternary value is parsed as a Uri. Its query parameters are read through
 * getFirstPositiveIntParam and getFirstPositiveLongParam, which return -1 when no key holds a
 * positive number. Pending deepLinkData is cleared on entry, and intent.data is cleared once a
 * link is handled. openFallbackScreen is the shared destination when ids are missing or invalid.
 */
package app.ui.util

import android.net.Uri

import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import app.ui.base.BaseActivity
import app.parcel.TextTriple
import payment.response.UrlResponse

import java.util.Locale

object DeepLinkHandler {

    /**
     * Opens the screen described by the deep link data.
     * Returns true when the link was handled, false otherwise.
     */
    fun BaseActivity.handleDeepLink(navData: TextTriple?): Boolean {
        // A null payload or the literal "no" in the primary slot means there is nothing to open,
        // so the pending data is dropped and the call reports not handled.
        if (navData == null || navData.primary == "no") {
            deepLinkData = null
            return false
        }
        val action: String? = navData.primary
        val section: String? = navData.secondary
        val param1: String? = navData.tertiary
        val param2: String? = navData.quaternary

        // Cleared before validation, so a link that is rejected just below is also consumed rather
        // than kept for a later call.
        deepLinkData = null
        // Rejection comes before clearBackStack, so an unknown action or a non-positive numeric id
        // leaves the current screen stack as it was.
        if (isRejectedLink(action, section)) return false
        navigationController.clearBackStack()

        when (action) {
            "open_full_link" -> {
                val url = section.orEmpty()
                // isRejectedLink already turns away a null or empty section for this action, so
                // this guard only repeats that check.
                if (url.isEmpty()) return false
                showHtmlUrlDialog(
                    url = url,
                    mapOfHeaders = hashMapOf(),
                    acceptCookies = false,
                    thirdPartyCookies = false,
                    customChromeClient = false,
                    title = null
                ) {
                }
            }
            "missions" -> {
                // For this action the secondary value is passed through unchanged as the date
                // argument.
                mNavigationController.showMissions(openHistoryTab = null, date = section)
                selectBottomItem(53)
            }
            "go_deep_link" -> {
                // The URL comes from the quaternary slot. If parsing throws, home is shown and
                // true is returned at once, after clearing intent.data here because the shared
                // cleanup at the end is skipped.
                val uri = runCatching { Uri.parse(param2.orEmpty()) }.getOrNull() ?: run {
                    navigationController.showHome()
                    intent.data = null
                    return true
                }
                // Trimmed and lowercased with Locale.ROOT so matching does not depend on the
                // device locale; for example " Casino " matches "casino".
                val goTo = section.orEmpty()
                    .trim()
                    .lowercase(Locale.ROOT)

                when (goTo) {
                    "casino" -> {
                        navigationController.navigateToCasino(1)
                    }
                    "missions" -> {
                        // missionId is tried before id. A positive value is passed as the date
                        // argument of showMissions; otherwise the plain missions screen opens.
                        val missionId = getFirstPositiveIntParam(uri, "missionId", "id")
                        if (missionId > 0) {
                            mNavigationController.showMissions(openHistoryTab = null, date = missionId.toString())
                        } else {
                            navigationController.showMissions()
                        }
                        selectBottomItem(53)
                    }
                    "casinogame" -> {
                        // Key order matters. For casinoGameId=0&gameId=7 the result is 7, because
                        // a zero or non-numeric value is skipped and the next key is tried.
                        val gameId = getFirstPositiveIntParam(uri, "casinoGameId", "gameId", "id")
                        if (gameId > 0) {
                            openCasinoGame(gameId, "DIRECT_FROM_URL")
                        } else {
                            navigationController.navigateToCasino(1)
                        }
                    }
                    "casinolive" -> {
                        navigationController.navigateToCasino(35)
                    }
                    "casinopage" -> {
                        val pageId = getFirstPositiveIntParam(uri, "casinoPageId", "id")
                        if (pageId > 0) {
                            // The single page id fills both page arguments.
                            navigateToCasino(0, pageId, pageId)
                        } else {
                            navigationController.navigateToCasino(1)
                        }
                    }
                    "sportlive" -> {
                        navigationController.showLive(-1L)
                    }
                    "verify" -> {
                        mNavigationController.showVerification()
                    }
                    "casinolivegame" -> {
                        val gameId = getFirstPositiveIntParam(uri, "casinoGameId", "gameId", "id")
                        if (gameId > 0) {
                            openCasinoGame(gameId, "DIRECT_FROM_URL")
                        } else {
                            navigationController.navigateToCasino(35)
                        }
                    }
                    "register" -> {
                        mNavigationController.showRegisterFragment()
                    }
                    "casinobonus" -> {
                        navigationController.navigateToCasino(1)
                    }
                    "aiassistant" -> {
                        openFallbackScreen()
                    }
                    "home" -> {
                        navigationController.showHome()
                    }
                    "event" -> {
                        // Read as Long, so event ids above the Int range are kept.
                        val eventId = getFirstPositiveLongParam(uri, "eventId", "matchId", "id")
                        if (eventId > 0) {
                            onOpenEvent(eventId)
                        } else {
                            openFallbackScreen()
                        }
                    }
                    "sport" -> {
                        // Presence and positivity are tracked separately. A key that is present
                        // but invalid, such as regionId=abc, takes the fallback instead of
                        // dropping to a broader screen.
                        val hasSportId = uri.getQueryParameter("sportId") != null
                        val hasRegionId = uri.getQueryParameter("regionId") != null
                        val hasLeagueId = uri.getQueryParameter("leagueId") != null

                        val sportId = getFirstPositiveLongParam(uri, "sportId")
                        val regionId = getFirstPositiveLongParam(uri, "regionId")
                        val leagueId = getFirstPositiveLongParam(uri, "leagueId")

                        when {
                            !hasSportId && !hasRegionId && !hasLeagueId -> {
                                openFallbackScreen()
                            }
                            // Every screen below needs a positive sportId, so
                            // ?leagueId=5&regionId=2 without sportId falls back.
                            sportId <= 0 -> {
                                openFallbackScreen()
                            }
                            // League is checked before region, so with all three keys present the
                            // league screen opens. For example, sportId=1&regionId=2&leagueId=3
                            // calls showLeague(3, 2, 1, false), while a missing or zero regionId
                            // falls back.
                            hasLeagueId -> {
                                if (regionId > 0 && leagueId > 0) {
                                    navigationController.showLeague(
                                        leagueId,
                                        regionId,
                                        sportId,
                                        false
                                    )
                                } else {
                                    openFallbackScreen()
                                }
                            }
                            // Reached only when leagueId is absent; regionId must be positive.
                            hasRegionId -> {
                                if (regionId > 0) {
                                    navigationController.showRegion(regionId, sportId, false)
                                } else {
                                    openFallbackScreen()
                                }
                            }
                            else -> {
                                // Only a positive sportId remains, with neither region nor league
                                // keys present.
                                navigationController.showSportFragment(sportId, false, false)
                            }
                        }
                    }
                    "casinotournament" -> {
                        // Each id is read from one key only. For casinoPageId=4 alone, the
                        // tournament argument is null and showTournaments is true; adding
                        // casinoTournamentId=9 passes 9 and sets showTournaments to false.
                        val pageId = getFirstPositiveIntParam(uri, "casinoPageId")
                        val tournamentId = getFirstPositiveIntParam(uri, "casinoTournamentId")
                        if (pageId > 0) {
                            navigateToCasino(
                                0,
                                pageId,
                                pageId,
                                true,
                                tournamentId.takeIf { it > 0 },
                                showTournaments = tournamentId <= 0
                            )
                        } else {
                            navigationController.navigateToCasino(1)
                        }
                    }
                    "casinoprovider" -> {
                        // Slug keys are tried in this order. Unlike the numeric helpers, a present
                        // but empty earlier key stops the chain, because ?: only skips null and
                        // getQueryParameter returns an empty string for casinoProviderSlug=.
                        val providerSlug = uri.getQueryParameter("casinoProviderSlug")
                            ?: uri.getQueryParameter("providerSlug")
                            ?: uri.getQueryParameter("slug")
                        if (!providerSlug.isNullOrBlank()) {
                            navigateToCasino(
                                0,
                                provider = CasinoSectionProviderModel(
                                    slugUrl = providerSlug
                                ),
                                openProvider = true
                            )
                        } else {
                            navigationController.navigateToCasino(1)
                        }
                    }
                    "deposit" -> {
                        mNavigationController.showDeposit()
                    }
                    else -> {
                        // An unknown target still counts as handled, showing home.
                        navigationController.showHome()
                    }
                }
            }
            "sport_id" -> {
                // isRejectedLink has already required a positive number here; runCatching maps any
                // parse failure to -1.
                val sportId = runCatching { (section.orEmpty()).toLong() }.getOrDefault(-1L)
                if (sportId <= 0) return false
                navigationController.showSportFragment(sportId, false, false)
            }
            "league_id" -> {
                val leagueId = runCatching { (section.orEmpty()).toLong() }.getOrDefault(-1L)
                if (leagueId <= 0) return false
                getLeagueForOpenNotification(leagueId)
            }
            "region_id" -> {
                // Parsed as Int, matching the Int check in isRejectedLink, then widened to Long
                // for the lookup.
                val regionId = runCatching { (section.orEmpty()).toInt() }.getOrDefault(-1)
                if (regionId <= 0) return false
                getRegionForOpenNotification(regionId.toLong())
            }
            "ticket_preview" -> {
                // ticket_preview and open_ticket make the same call with the section as the ticket
                // reference.
                navigationController.showTicketDetails(
                    section.orEmpty(),
                    false,
                    null,
                    false,
                    true
                )
            }
            "open_ticket" -> {
                navigationController.showTicketDetails(
                    section.orEmpty(),
                    false,
                    null,
                    false,
                    true
                )
            }
            "match_id" -> {
                val matchId = runCatching { (section.orEmpty()).toLong() }.getOrDefault(-1L)
                if (matchId <= 0) return false
                onOpenEvent(matchId)
            }
            "account_activation" -> {
                // An absent or non-numeric tertiary value gives accountId 0, and an absent
                // quaternary value gives version "v1".
                emailActivation(
                    email = section.orEmpty(),
                    accountId = param1?.toIntOrNull() ?: 0,
                    version = param2 ?: "v1"
                )
            }
            "registration" -> {
                mNavigationController.showRegistration(section)
            }
            "reset_password" -> {
                // As with activation, a non-numeric tertiary value becomes 0; the quaternary value
                // is passed through even when null.
                navigationController.showResetPasswordDialog(section.orEmpty(), param1?.toIntOrNull() ?: 0, param2)
            }
            "section_id" -> {
                // Matching is case-insensitive. Every branch, including the -1000 default for
                // unknown names, assigns a non-null id, so the click handler below runs for any
                // section.
                menuIdToOpen = when (section.orEmpty().lowercase(Locale.ROOT)) {
                    "specials" -> 2
                    "inplay", "in_play" -> 20
                    "lucky6" -> 15
                    "football_next", "next" -> 6
                    "top_league" -> 8
                    "home" -> 9
                    "casino" -> 1
                    "deposit" -> 1002
                    "registration" -> 1001
                    "keno" -> 3
                    "bonus_leagues" -> 14
                    "casino_promotion", "casinopromotion" -> 1003
                    "virtuals" -> 5
                    else -> -1000
                }

                // Open the selected menu item
                menuIdToOpen?.let {
                    onMenuItemClicked(MenuEvent.MenuItemClicked(it))
                }
                // The drawers are closed after the menu item is dispatched.
                closeDrawers()
            }
            "event_game" -> {
                // A null or non-numeric section opens game id 0.
                openCasinoGame(section?.toIntOrNull() ?: 0, "DIRECT_FROM_URL")
            }
            "target_id" -> {
                // OUT opens the tertiary value outside the app, and IN passes it to openUrl. Any
                // other section, or a null tertiary value, opens nothing yet still returns true.
                when (section) {
                    "OUT" -> param1?.let { with(DialogNavigator) { openUrlPreferChrome(it) } }
                    "IN" -> param1?.let {
                        openUrl(UrlResponse(it))
                    }
                }
            }

            else -> {
                deepLinkData = null
                return false
            }
        }

        // Shared cleanup for every handled branch, so the activity intent does not deliver the
        // same link again.
        intent.data = null
        return true
    }

    fun BaseActivity.openFallbackScreen() {
        // Sport screen with -1 as the sport id, used wherever a link lacks valid ids.
        navigationController.showSportFragment(-1L, false, false)
    }

    /**
     * Acts as an allow-list: any action not named here, including null, is rejected. sport_id with
     * "12" passes, but "0" or "x" is rejected. The actions that map to false are accepted whatever
     * their section holds.
     */
    private fun isRejectedLink(action: String?, section: String?): Boolean = when (action) {
        "open_full_link" -> section.isNullOrEmpty()
        "sport_id", "league_id", "match_id" -> (section.orEmpty().toLongOrNull() ?: -1L) <= 0
        "region_id" -> (section.orEmpty().toIntOrNull() ?: -1) <= 0
        "missions", "go_deep_link", "ticket_preview", "open_ticket", "account_activation",
        "registration", "reset_password", "section_id", "event_game", "target_id" -> false
        else -> true
    }

    /**
     * Returns the first key whose value parses to a positive Int; the return inside forEach exits
     * the whole function. Missing, non-numeric, zero, negative and Int-overflowing values are
     * skipped, and -1 means no key qualified.
     */
    fun getFirstPositiveIntParam(uri: Uri, vararg keys: String): Int {
        keys.forEach { key ->
            uri.getQueryParameter(key)
                ?.toIntOrNull()
                ?.takeIf { it > 0 }
                ?.let { return it }
        }
        return -1
    }

    /**
     * Same search as the Int version, but a value beyond the Int range, such as 3000000000, is
     * accepted here.
     */
    fun getFirstPositiveLongParam(uri: Uri, vararg keys: String): Long {
        keys.forEach { key ->
            uri.getQueryParameter(key)
                ?.toLongOrNull()
                ?.takeIf { it > 0 }
                ?.let { return it }
        }
        return -1L
    }
}

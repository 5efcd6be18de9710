package app.mapper

import java.util.Locale

/**
 * Resolves a navigation item's internal URL to the id of the menu page it opens. Internal URLs
 * are written in upper case with hyphens ("IN-PLAY"); they are matched by the same section names
 * the deep links use ("in_play"), with the same page ids. An unknown or missing URL gives -1000.
 */
object KeyResolver {

    @JvmStatic
    fun resolve(internalUrl: String?): Int =
        when (internalUrl.orEmpty().lowercase(Locale.ROOT).replace('-', '_')) {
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
            // the virtual games page, which the navigation names VIRTUAL-GAMES (its casino page: DatabaseQueryFunction 12)
            "virtuals", "virtual_games" -> 5
            // the bottom bar's own pages, with the ids their screens select (selectBottomItem)
            "sports" -> 23
            "missions" -> 53
            "my_bets" -> 40
            // the my-account menu's rows, with the ids whose labels and screens the menu knows (MyAccountAdapter)
            "withdraw" -> 1008
            "personal_details" -> 1006
            "change_password" -> 37
            "ticket_history" -> 1012
            "transaction_history" -> 1013
            "casino_transactions" -> 1014
            "personal_limits" -> 1009
            "bank_accounts" -> 1024
            "donations" -> 44
            "verification" -> 1027
            "settings" -> 1017
            else -> -1000
        }
}

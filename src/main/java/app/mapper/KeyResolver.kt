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
            else -> -1000
        }
}

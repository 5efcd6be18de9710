/*
 * Holds one tournament's display data and defines an all-blank placeholder. empty() builds that
 * placeholder and isEmpty() recognises it, so callers can mark "no tournament" without using null.
 * CTAStatus and CTAStatusLabel are var, so they can be reassigned after construction, while every
 * other property is fixed.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class CasinoTournamentsUI(
    val id: Int,
    val name: String,
    val startTime: String,
    val endTime: String,
    val status: String,
    val type: String,
    val position: Int,
    val rules: List<RuleUI>,
    val description: DescriptionUI?,
    val rewards: List<RewardUI>,
    val isPlayerJoined: Boolean,
    val filterStatus: String = "",
    var CTAStatus: String = "",
    var CTAStatusLabel: String = "",
    val isPlayerBlocked: Boolean,
    val players: List<PlayerUI> = emptyList(),
    val games: List<GameUI> = emptyList(),
    val providers: List<ProviderUI> = emptyList(),
    val playerRank: Int? = null,
    val numberOfPlayers:Int
) {
    /**
     * Returns true only when every checked property holds its zero, blank, false, empty or null
     * value. playerRank, numberOfPlayers and CTAStatusLabel are not checked, so a copy of empty()
     * with numberOfPlayers set to 5 still counts as empty.
     */
    fun isEmpty(): Boolean {
        // String checks use isBlank(), so a name made only of spaces passes just as an empty
        // string does.
        return id == 0 &&
                name.isBlank() &&
                startTime.isBlank() &&
                endTime.isBlank() &&
                status.isBlank() &&
                type.isBlank() &&
                position == 0 &&
                rules.isEmpty() &&
                description == null &&
                rewards.isEmpty() &&
                !isPlayerJoined &&
                filterStatus.isBlank() &&
                CTAStatus.isBlank() &&
                !isPlayerBlocked &&
                players.isEmpty() &&
                games.isEmpty() &&
                providers.isEmpty()
    }

    companion object {
        /**
         * Builds exactly the value that isEmpty() accepts. CTAStatusLabel falls back to its
         * empty-string default.
         */
        fun empty(): CasinoTournamentsUI {
            return CasinoTournamentsUI(
                id = 0,
                name = "",
                startTime = "",
                endTime = "",
                status = "",
                type = "",
                position = 0,
                rules = emptyList(),
                description = null,
                rewards = emptyList(),
                isPlayerJoined = false,
                filterStatus = "",
                CTAStatus = "",
                isPlayerBlocked = false,
                players = emptyList(),
                games = emptyList(),
                providers = emptyList(),
                playerRank = null,
                numberOfPlayers = 0
            )
        }
    }
}

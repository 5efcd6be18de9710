/*
 * A list click carrying a nullable league id and a required region id.
 */
package app.braratro

data class OnLeagueClick(val leagueId: Long?, val regionId: Long) : ListItemClick()

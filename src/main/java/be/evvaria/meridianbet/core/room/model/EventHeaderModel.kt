package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.PrimaryKey

/**
 * Room row keyed by id; lordeNia and results are flattened into this row with "bet_radar_" and
 * "result_" column prefixes, so their field names may repeat without clashing. Lists such as flags
 * need a type converter to be stored.
 */
data class EventHeaderModel(
    @PrimaryKey var id: Long,
    val sportId: Long,
    val leagueId: Long,
    val regionId: Long,
    val code: String,
    var type: Int = 1,
    val sportLabel: String,
    val leagueLabel: String,
    val regionLabel: String,
    val periodDuration: String?,
    val startTime: Long,
    val homeTeam: String,
    val awayTeam: String,
    var orderBySportFilter: Int,
    val offerType: String = "",
    val statisticsURL : String? = null,
    val flags : List<String> = emptyList(),
    val matchTime: String? = null,
    val periodDescription: String? = null,
    @Embedded(prefix = "bet_radar_")
    val lordeNia: EventLordeNiaModel? = null,
    @Embedded(prefix = "result_")
    val results: EventResultModel? = null,
    var favorite: Boolean = false
)

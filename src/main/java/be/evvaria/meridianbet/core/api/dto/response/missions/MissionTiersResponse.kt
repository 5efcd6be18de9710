/*
 * Maps a mission tiers reply into tier UI models, one per payload entry, in the same order.
 * Missing strings become "" and missing point bounds become 0. Each bound also gets a display
 * string with dots grouping the thousands.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import core.mapping.Mapper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MissionTiersResponse : Mapper<MissionTiersResponse, List<MissionsTiersUI>> {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: List<MissionTiersPayload> = listOf()

    override fun map(value: MissionTiersResponse): List<MissionsTiersUI> {
        val missionsTierUiList: MutableList<MissionsTiersUI> = mutableListOf()
        value.payload.forEach {
            // showInfinityForToPoints counts the characters of toPoints as text. For example,
            // 1000000000000000 has 16 characters and sets it, while a null toPoints gives "null",
            // 4 characters, so the flag stays false.
            missionsTierUiList.add(
                MissionsTiersUI(
                    id = it.id ?: "",
                    type = it.type ?: "",
                    name = it.name ?: "",
                    fromPoints = it.fromPoints ?: 0,
                    formatedFromPoints = DecimalFormat("#,###").apply {
                        // The separator is forced to '.' whatever the default locale, so 1234567
                        // renders as 1.234.567, and a null bound formats as 0. A new formatter is
                        // built for each bound of each entry.
                        decimalFormatSymbols =
                            DecimalFormatSymbols(Locale.getDefault()).apply { groupingSeparator = '.' }
                    }
                        .format(it.fromPoints ?: 0L),
                    toPoints = it.toPoints ?: 0,
                    formatedToPoints = DecimalFormat("#,###").apply {
                        // Same forced '.' grouping as formatedFromPoints, so both bounds render alike.
                        decimalFormatSymbols =
                            DecimalFormatSymbols(Locale.getDefault()).apply { groupingSeparator = '.' }
                    }
                        .format(it.toPoints ?: 0L),
                    imageUrl = it.imageUrl ?: "",
                    // A very long upper bound means the tier has no maximum
                    showInfinityForToPoints = it.toPoints.toString().length > 15

                )
            )
        }
        return missionsTierUiList
    }
}

/*
 * Converts point transfers into history rows. Each row keeps the raw fields and adds a display
 * date built with the pattern dd/MM, HH:mm.
 */
@file:JvmName("MissionHistoryReportResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI
import app.util.common.CommonUtils
import java.util.Date

fun List<Transfers>.mapToUI(): List<MissionHistoryReportUI> {
    val list: MutableList<MissionHistoryReportUI> = ArrayList()
    for (transfer in this) {
        // A null date stays null in the date field but is formatted from Date(0L), the Unix epoch,
        // so the row still gets date text.
        list.add(
            MissionHistoryReportUI(
                date = transfer.date,
                transactionType = transfer.transactionType,
                points = transfer.points,
                entityName = transfer.entityName,
                tierName = transfer.tierName,
                formatedDate = CommonUtils.formatDate(
                    "dd/MM, HH:mm",
                    Date(transfer.date ?: 0L)
                )
            )
        )
    }
    return list
}

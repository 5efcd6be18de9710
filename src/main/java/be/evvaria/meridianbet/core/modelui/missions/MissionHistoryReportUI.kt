/*
 * UI model of one mission history row; the two checks sort its transactionType by shared constant
 * sets.
 */
package be.evvaria.meridianbet.core.modelui.missions

import app.constants.PointsTypeConstants.earnedPointsTypes
import app.constants.PointsTypeConstants.spentPointsTypes

data class MissionHistoryReportUI(
    val date: Long? = null,
    val transactionType: String? = null,
    val points: Int? = null,
    val entityName: String? = null,
    val tierName: String? = null,
    val formatedDate: String? = null,
    var tierType: String? = null
) {
    /**
     * A type found in both sets makes both checks true; one in neither makes both false.
     */
    fun isTypeAward() = spentPointsTypes.contains(transactionType)
    fun isTypeMission() = earnedPointsTypes.contains(transactionType)
}

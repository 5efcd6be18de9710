/*
 * Data-class wrapper carrying a MissionItemUI, declared as a TopSportsItem subtype.
 */
package app.eventrow

import be.evvaria.meridianbet.core.modelui.missions.MissionItemUI
import app.eventrow.TopSportsItem as AbstractTopSportsItem

data class OnMissionClick(val missionHomeUI: MissionItemUI) : AbstractTopSportsItem()

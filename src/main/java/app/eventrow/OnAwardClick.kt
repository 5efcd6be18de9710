/*
 * Data-class wrapper carrying a MissionItemUI as a TopSportsItem subtype.
 */
package app.eventrow

import be.evvaria.meridianbet.core.modelui.missions.MissionItemUI
import app.eventrow.TopSportsItem as AbstractTopSportsItem

data class OnAwardClick(val missionHomeUI: MissionItemUI) : AbstractTopSportsItem()

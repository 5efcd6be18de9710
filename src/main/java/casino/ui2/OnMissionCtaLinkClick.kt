/*
 * UI event carrying the mission call-to-action link that was clicked.
 */
package casino.ui2

import app.braratro.UiEvent

import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI

data class OnMissionCtaLinkClick(val ctaLink: MissionsCtaLinkUI) : UiEvent()

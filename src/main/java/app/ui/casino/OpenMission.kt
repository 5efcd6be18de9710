/*
 * Sheet action carrying the call-to-action link of a mission.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI

data class OpenMission(val ctaLink: MissionsCtaLinkUI) : SheetAction()

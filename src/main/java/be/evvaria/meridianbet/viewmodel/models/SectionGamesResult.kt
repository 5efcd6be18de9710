/*
 * Carries one section's batch of games plus a flag saying whether more remain.
 */
package be.evvaria.meridianbet.viewmodel.models

import be.evvaria.meridianbet.core.modelui.CasinoGameUI

data class SectionGamesResult(val sectionId:Int, val games:List<CasinoGameUI>, val hasMore:Boolean)

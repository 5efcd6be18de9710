package app.sports

import app.home.HomeCollapsingFragment
import be.evvaria.meridianbet.core.modelui.SportUI

/**
 * Listener of the home screen's top sports list (kind 14): a sport or outright row opens that
 * sport's screen; the row tells whether the outright tab is the default one.
 */
class SportsCallback(private val fragment: HomeCollapsingFragment, private val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(sport: Any?, isOutright: Any?) {
        val item = sport as SportUI
        fragment.navigationController?.showSportFragment(item.id, isOutright as Boolean, item.onlyOutrightStandard)
    }
}

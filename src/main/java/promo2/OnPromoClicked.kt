/*
 * Wraps a single PromoModelUI, named promoHeader, with data-class equality and copy.
 */
package promo2

import be.evvaria.meridianbet.core.modelui.PromoModelUI

data class OnPromoClicked(val promoHeader: PromoModelUI)

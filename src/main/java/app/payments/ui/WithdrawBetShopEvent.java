package app.payments.ui;

import be.evvaria.meridianbet.core.modelui.BetShopUI;

/**
 * Bet shop chosen in the withdraw form's bet-shop drop-down (InputBetShopWidget); null when the
 * typed text no longer matches the chosen shop.
 */
public final class WithdrawBetShopEvent {
    public final BetShopUI betShop;

    public WithdrawBetShopEvent(BetShopUI betShop) {
        this.betShop = betShop;
    }
}

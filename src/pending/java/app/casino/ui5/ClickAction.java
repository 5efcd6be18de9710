/*
 * No-argument action over two MutableStates; what it writes depends on the variant chosen at
 * construction.
 */
package app.casino.ui5;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import base.Unit;

import casinoui.CasinoSectionRenderer;

import functions.GetRef;

import runtime.MutableState;

public final class ClickAction implements GetRef {
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public ClickAction(MutableState primaryState, MutableState secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 writes false into secondaryState. Any other variant writes false into
        // primaryState and true into secondaryState, so in that case both states must accept
        // Booleans.
        switch (this.variant) {
            case 0:
                CasinoSectionRenderer state = (CasinoSectionRenderer) this.primaryState.getValue();
                CasinoSectionRenderer opened = CasinoSectionRenderer.Opened;
                this.secondaryState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                int requestCode = CasinoGameActivity.REQUEST_CODE;
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

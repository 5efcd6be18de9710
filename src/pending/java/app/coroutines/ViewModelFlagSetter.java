/*
 * Turns a boolean callback into a refresh request: only true calls viewModel.refresh(true), false
 * does nothing, and either index behaves the same, returning w00.c0_2.a.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;

import app.viewmodel.CasinoTournamentsViewModel;

public final class ViewModelFlagSetter implements Function1 {
    public final int index;
    public final CasinoTournamentsViewModel viewModel;

    public ViewModelFlagSetter(CasinoTournamentsViewModel casinoTournamentsViewModel, int i) {
        this.index = i;
        this.viewModel = casinoTournamentsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Boolean; the cast or unboxing fails otherwise.
        boolean booleanValue = (Boolean) obj;
        switch (this.index) {
            case 0:
                if (booleanValue) {
                    this.viewModel.refresh(true);
                }
                return w00.c0_2.a;
            default:
                if (booleanValue) {
                    this.viewModel.refresh(true);
                }
                return w00.c0_2.a;
        }
    }
}

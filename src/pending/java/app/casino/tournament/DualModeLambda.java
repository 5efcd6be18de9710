/*
 * Bundles two unrelated deferred calls behind one Function2, and the constructor used decides
 * which one runs. Mode 0 renders BaseRepository.TournamentDetails and mode 1 renders
 * CasinoFilterPanels.FilterPanel. The generic fields first through fourth and lastAction hold
 * different types in each mode, so invoke must cast them according to mode, and a mismatch would
 * throw ClassCastException. Both branches take the first argument as r_2 and require the second to
 * be an Integer whose value is ignored. Both return c0_2.a.
 */
package app.casino.tournament;

import app.casino.details.BaseRepository;
import app.casino.ui5.CasinoFilterPanels;
import app.form.FormData;

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import e10.a_2;

import h2.p_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.r_2;
import t1.y_2;

import w00.c0_2;

public final class DualModeLambda implements Function2 {
    /**
     * The first constructor sets 0 and the second sets 1. Only 0 selects the details branch, and
     * any other value runs the filter-panel casts.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final a_2 primaryAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Object third;
    public final Object fourth;
    public final Object lastAction;
    /**
     * In mode 0 it is ORed with 1 and passed through y_2.u as the final argument. In mode 1 it is
     * forwarded as a plain argument to FilterPanel.
     */
    public final int intArg;

    public DualModeLambda(p_2 modifier2, CasinoTournamentsUI tournament, a_2 onLoadMcrPopup, Function1 onTypeChange, Function1 onSelect1, a_2 onDismiss, a_2 onShowInfo, a_2 onShowScoringInfo, int i) {
        this.mode = 0;
        this.first = modifier2;
        this.second = tournament;
        this.primaryAction = onLoadMcrPopup;
        this.firstCallback = onTypeChange;
        this.secondCallback = onSelect1;
        this.third = onDismiss;
        this.fourth = onShowInfo;
        this.lastAction = onShowScoringInfo;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                p_2 modifier2 = (p_2) this.first;
                CasinoTournamentsUI tournament = (CasinoTournamentsUI) this.second;
                a_2 onDismiss = (a_2) this.third;
                a_2 onShowInfo = (a_2) this.fourth;
                r_2 composer2 = (r_2) obj;
                ((Integer) obj2).intValue();
                int u = y_2.u(this.intArg | 1);
                BaseRepository.TournamentDetails(modifier2, tournament, this.primaryAction, this.firstCallback, this.secondCallback, onDismiss, onShowInfo, (a_2) this.lastAction, composer2, u);
                return c0_2.a;
            default:
                List days = (List) this.first;
                List months = (List) this.second;
                List expDates = (List) this.third;
                List ccTypes = (List) this.fourth;
                // In mode 1, lastAction holds FormData, not an action.
                FormData formData = (FormData) this.lastAction;
                r_2 composer22 = (r_2) obj;
                ((Integer) obj2).getClass();
                // Mode 1 passes the fixed 14355841 through y_2.u rather than deriving the value
                // from intArg.
                int u2 = y_2.u(14355841);
                CasinoFilterPanels.FilterPanel(days, months, expDates, ccTypes, this.intArg, this.primaryAction, this.firstCallback, this.secondCallback, formData, composer22, u2);
                return c0_2.a;
        }
    }

    /**
     * Fields are filled differently from the first constructor. The four lists occupy first
     * through fourth, onApply becomes primaryAction, and formData occupies lastAction. The default
     * branch relies on this layout for its casts.
     */
    public DualModeLambda(List days, List months, List expDates, List ccTypes, int i, a_2 onApply, Function1 onFilterChange, Function1 onSortChange, FormData formData, int i2) {
        this.mode = 1;
        this.first = days;
        this.second = months;
        this.third = expDates;
        this.fourth = ccTypes;
        this.intArg = i;
        this.primaryAction = onApply;
        this.firstCallback = onFilterChange;
        this.secondCallback = onSortChange;
        this.lastAction = formData;
    }
}

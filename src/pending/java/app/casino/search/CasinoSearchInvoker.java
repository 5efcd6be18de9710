/*
 * Wraps one call to d4_2.b as a two-argument Function2. The constructor captures the casino
 * activity, presenter, result callback, two flags, an amount, search info, config and several a_2
 * holders. Each invoke forwards all of them, unchanged, together with the r_2 taken from its first
 * argument.
 */
package app.casino.search;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.CasinoSearchInfoUI;

import com.google.android.gms.internal.measurement.d4_2;

import h2.p_2;

import e10.a_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewmodel.CasinoGamesViewModel2;

import app.casino.config.CasinoConfig;

import t1.r_2;
import t1.y_2;

import w00.c0_2;

public final class CasinoSearchInvoker implements Function2 {
    public final a_2 $errorState;
    public final CasinoConfig $config;
    public final a_2 $filterState;
    public final CasinoGamesViewModel2 $filters;
    public final a_2 $pageState;
    public final CasinoActivity $casinoActivity;
    public final a_2 $sortState;
    public final a_2 $stateHolder;
    /**
     * Every field is final, so changing a flag, the amount or any holder needs a new invoker.
     */
    public final boolean $autoStart;
    public final double $amount;
    public final CasinoSearchInfoUI $searchInfo;
    public final Function1 $onResult;
    public final a_2 $resultState;
    public final boolean $showEmpty;
    public final p_2 $presenter;
    public final a_2 $selectionState;

    // The trailing int argument is accepted but not stored.
    public CasinoSearchInvoker(CasinoActivity casinoActivity, p_2 presenter, Function1 onResult, boolean autoStart, a_2 stateHolder, CasinoGamesViewModel2 filters, double amount, boolean showEmpty, CasinoSearchInfoUI searchInfo, a_2 filterState, a_2 pageState, a_2 resultState, a_2 sortState, a_2 selectionState, a_2 errorState, CasinoConfig config, int i) {
        this.$casinoActivity = casinoActivity;
        this.$presenter = presenter;
        this.$onResult = onResult;
        this.$autoStart = autoStart;
        this.$stateHolder = stateHolder;
        this.$filters = filters;
        this.$amount = amount;
        this.$showEmpty = showEmpty;
        this.$searchInfo = searchInfo;
        this.$filterState = filterState;
        this.$pageState = pageState;
        this.$resultState = resultState;
        this.$sortState = sortState;
        this.$selectionState = selectionState;
        this.$errorState = errorState;
        this.$config = config;
    }

    @Override
    public final Object invoke(Object obj, final Object obj2) {
        // A first argument that is not an r_2 throws ClassCastException; the second is unboxed
        // only as a check, so a non-Integer throws ClassCastException, null throws
        // NullPointerException, and its value is then ignored.
        r_2 composer = (r_2) obj;
        ((Integer) obj2).intValue();
        // Arguments follow the constructor's parameter order, so a new captured value must be
        // added at the matching position in both; y_2.u(1) is passed in place of the ignored int.
        d4_2.b(this.$casinoActivity, this.$presenter, this.$onResult, this.$autoStart, this.$stateHolder, this.$filters, this.$amount, this.$showEmpty, this.$searchInfo, this.$filterState, this.$pageState, this.$resultState, this.$sortState, this.$selectionState, this.$errorState, this.$config, composer, y_2.u(1));
        // The same c0_2.a is returned on every call, whatever d4_2.b did.
        return c0_2.a;
    }
}

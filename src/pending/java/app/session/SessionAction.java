/*
 * Two-argument function that replays a stored call to AppConfigHolder.GamesContent, passing its
 * first argument on as the composer and returning c0_2.a.
 */
package app.session;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.composables.AppConfigHolder;
import app.viewmodel.CasinoGamesViewModel2;

import t1.r_2;
import t1.t2_2;
import t1.y_2;

import w00.c0_2;

public final class SessionAction implements Function2 {
    public final String name;
    public final List items;
    public final t2_2 source;
    public final Function2 action;
    public final CasinoGamesViewModel2 handler;
    public final int limit;
    public final Function1 callback;

    /**
     * invoke forwards each stored field in the order it is assigned here.
     */
    public SessionAction(String str, List list, t2_2 casinoPageScope, Function2 function2, CasinoGamesViewModel2 casinoGamesViewModel2, int i, Function1 function1, int i2) {
        this.name = str;
        this.items = list;
        this.source = casinoPageScope;
        this.action = function2;
        this.handler = casinoGamesViewModel2;
        this.limit = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an r_2 and is passed on as the composer. The second must be a
        // non-null Integer or the next line throws, though its value is not read.
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        // y_2.u(1) supplies the final int argument.
        int i = y_2.u(1);
        String str = this.name;
        List list = this.items;
        t2_2 casinoPageScope = this.source;
        Function2 function2 = this.action;
        CasinoGamesViewModel2 casinoGamesViewModel2 = this.handler;
        int i2 = this.limit;
        Function1 function1 = this.callback;
        AppConfigHolder.GamesContent(str, list, casinoPageScope, function2, casinoGamesViewModel2, i2, function1, composer, i);
        return c0_2.a;
    }
}

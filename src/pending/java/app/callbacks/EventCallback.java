/*
 * Runs one stored no-argument action chosen by kind: removing a cache entry, setting an integer
 * state, switching the visible screen, or loading a tournament page.
 */
package app.callbacks;

import cache.CacheKey;
import cache.ItemCache;
import core.Unit;
import casino.ui2.OnChangeVisibleScreen;
import functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;
import app.viewmodel.CasinoTournamentsViewModel;

public final class EventCallback implements Function0 {

    public final int kind;
    public final Object target;
    public final int value;

    public EventCallback(int n3, MutableState mutableState) {
        this.kind = 1;
        this.value = n3;
        this.target = mutableState;
    }

    /**
     * Used for kind 0 and for the tournament action, which runs for any kind other than 0, 1 and
     * 2.
     */
    public EventCallback(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public EventCallback(ItemCache target, int value, CacheKey cacheKey) {
        this.kind = 2;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                ItemCache itemCache = (ItemCache)this.target;
                int n3 = this.value;
                itemCache.lock.getClass();
                // The removal runs while holding the cache object's monitor, after the getClass
                // call on lock, which throws NullPointerException if lock is null.
                synchronized (itemCache) {
                    itemCache.entries.remove(n3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int n3 = this.value;
                MutableState mutableState = (MutableState)this.target;
                mutableState.setValue(n3);
                return Unit.INSTANCE;
            }
            case 0: {
                Function1 function1 = (Function1)this.target;
                // A value of 1 selects RECENTLY_PLAYED; every other value, 0 included, selects
                // FAVOURITES.
                String screen = this.value == 1 ? "RECENTLY_PLAYED" : "FAVOURITES";
                function1.invoke(new OnChangeVisibleScreen(screen));
                return Unit.INSTANCE;
            }
            // Other kinds fall out of the switch and ask the tournaments view model to load,
            // passing the static betshop id and value as the second argument.
            default: 
        }
        ((CasinoTournamentsViewModel)this.target).loadTournamentPage(CasinoTournamentsViewModel.getBetshopId(), this.value);
        return Unit.INSTANCE;
    }
}

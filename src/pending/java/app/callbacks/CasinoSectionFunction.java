/*
 * Packages the arguments of one of two composable calls so the composer can rerun them with fresh
 * change flags. Kind 0, set by the first constructor, draws a bottom bar item label. Kind 1, set
 * by the second, draws a provider logo card. Both unbox the incoming flags only to check their
 * type, and pass changed, with its lowest bit set, through updateFlags.
 */
package app.callbacks;

import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel;

import kotlin.jvm.functions.Function2;

public final class CasinoSectionFunction implements Function2 {
    public final int kind;
    public final boolean flag;
    /**
     * Typed Object because it holds a bottom bar item for kind 0 and a provider model for kind 1;
     * extra likewise holds the search state or the Function0.
     */
    public final Object item;
    public final Object extra;
    public final int changed;

    public CasinoSectionFunction(boolean flag, BottomBarItemUI item, search.CasinoSearch extra, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.item = item;
        this.extra = extra;
        this.changed = changed;
    }

    public CasinoSectionFunction(CasinoSectionProviderModel item, boolean flag, callbacks.Function0 extra, int changed) {
        this.kind = 1;
        this.item = item;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                BottomBarItemUI bottomBarItemUI = (BottomBarItemUI) this.item;
                search.CasinoSearch casinoSearch = (search.CasinoSearch) this.extra;
                runtime.Composer2 composer2 = (runtime.Composer2) first;
                ((Integer) second).intValue();
                // changed | 1 forces the lowest bit on, so changed 4 becomes 5 before updateFlags.
                CasinoBottomBarKt.BottomBarItemLabel(this.flag, bottomBarItemUI, casinoSearch, composer2, runtime.ComposerUtils.updateFlags(this.changed | 1));
                return base.Unit.INSTANCE;
            // Reached only for kind 1, the other value the constructors set.
            default:
                CasinoSectionProviderModel casinoSectionProviderModel = (CasinoSectionProviderModel) this.item;
                callbacks.Function0 function0 = (callbacks.Function0) this.extra;
                runtime.Composer2 composer22 = (runtime.Composer2) first;
                ((Integer) second).intValue();
                int u = runtime.ComposerUtils.updateFlags(this.changed | 1);
                app.casino.ui4.CasinoProvidersSection.ProviderLogoCard(casinoSectionProviderModel, this.flag, function0, composer22, u);
                return base.Unit.INSTANCE;
        }
    }
}

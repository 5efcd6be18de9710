/*
 * Captures every argument of CasinoGamesComposablesKt.GameTile, plus its two changed-flag words
 * and its default mask, and replays that call whenever it is invoked with a composer.
 */
package app.casino.ui5;

import java.util.List;

import base.Unit;

import functions.GetRef;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;
import runtime.Composer2;

public final class GameTileContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 onItemClick;
    public final GetRef onShowAll;
    public final boolean showAll;
    public final List games;
    public final GetRef onRetry;
    public final GetRef onClose;
    public final boolean isLoading;
    public final boolean isLoggedIn;
    /**
     * Boxed, so unlike the other flags it can be null, and it is passed on unchanged.
     */
    public final Boolean isFavorite;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public GameTileContent(String title, String subtitle, Function1 onItemClick, GetRef onShowAll, boolean showAll, List games, GetRef onRetry, GetRef onClose, boolean isLoading, boolean isLoggedIn, Boolean isFavorite, int changedFlags, int changedFlags1, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onItemClick = onItemClick;
        this.onShowAll = onShowAll;
        this.showAll = showAll;
        this.games = games;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.isLoading = isLoading;
        this.isLoggedIn = isLoggedIn;
        this.isFavorite = isFavorite;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        // The first flag word is ORed with 1 before updateChangedFlags, so 0 becomes
        // updateChangedFlags(1). The second word is passed through as stored. defaultFlags is
        // forwarded as is, so parameters that were defaulted in the first call stay defaulted.
        int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        int changed1 = ComposerUtils.updateChangedFlags(this.changedFlags1);
        CasinoGamesComposablesKt.GameTile(title, subtitle, onItemClick, onShowAll, showAll, games, onRetry, onClose, isLoading, isLoggedIn, isFavorite, composer, changed, changed1, defaultFlags);
        return Unit.INSTANCE;
    }
}

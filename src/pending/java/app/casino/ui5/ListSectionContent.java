/*
 * Captures every argument of CasinoGamesComposablesKt.ListSection and its two changed-flag words,
 * and replays that call whenever it is invoked with a composer.
 */
package app.casino.ui5;

import java.util.List;

import base.Unit;

import functions.GetRef;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;
import runtime.Composer2;

public final class ListSectionContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean showAll;
    public final List games;
    public final Function1 onItemClick;
    public final GetRef onShowAll;
    public final GetRef onRetry;
    public final GetRef onClose;
    public final boolean isLoading;
    public final boolean isLoggedIn;
    public final Boolean isFavorite;
    public final int changedFlags;
    public final int changedFlags1;

    public ListSectionContent(String title, String subtitle, boolean showAll, List games, Function1 onItemClick, GetRef onShowAll, GetRef onRetry, GetRef onClose, boolean isLoading, boolean isLoggedIn, Boolean isFavorite, int changedFlags, int changedFlags1) {
        this.title = title;
        this.subtitle = subtitle;
        this.showAll = showAll;
        this.games = games;
        this.onItemClick = onItemClick;
        this.onShowAll = onShowAll;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.isLoading = isLoading;
        this.isLoggedIn = isLoggedIn;
        this.isFavorite = isFavorite;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets bit 1 ORed in, so a stored 0 becomes updateChangedFlags(1); the
        // second word is passed through as stored. Unlike the tile wrapper, there is no default
        // mask.
        int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        int changed1 = ComposerUtils.updateChangedFlags(this.changedFlags1);
        // The argument order here puts showAll before games and onItemClick after them, which must
        // match the ListSection signature.
        CasinoGamesComposablesKt.ListSection(title, subtitle, showAll, games, onItemClick, onShowAll, onRetry, onClose, isLoading, isLoggedIn, isFavorite, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}

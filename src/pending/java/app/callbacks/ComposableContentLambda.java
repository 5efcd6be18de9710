/*
 * A two-argument function, called with a Composer2 and an Integer, that re-runs
 * MyPromotionsView.Content with the nineteen values captured at construction. It adds no logic of
 * its own: the Integer is only cast and null-checked, the flags come from a fixed value, and Unit
 * is returned.
 */
package app.callbacks;

import actions.Action;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI;
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;

import core.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer2;
import runtime.ComposerUtils;

import ui.Modifier2;

public final class ComposableContentLambda implements Function2 {
    public final boolean $hasError;
    public final boolean $showBadge;
    public final Action onRetry;
    public final boolean $refreshing;
    public final Modifier2 $modifier;
    public final CasinoPromotionProgressItemUI promotionItem;
    public final Action viewMore;
    public final boolean $refreshingInitial;
    public final Action onRefresh;
    public final boolean $canLoadMore;
    public final CasinoGameUI game;
    public final UserPointsPerTierUI userPointsPerTier;
    public final boolean expanded;
    public final boolean showGame;
    public final Action onGameClick;
    public final Function1 onTierSelected;
    public final Action onClose;
    /**
     * A nullable Integer that reaches Content unchanged, null included.
     */
    public final Integer selectedTier;
    public final boolean showPoints;

    /**
     * Field order follows these parameters, and invoke passes the fields back in that same order.
     * Content takes them positionally, so adding or reordering a parameter must change all three
     * places together.
     */
    public ComposableContentLambda(boolean hasError, boolean showBadge, Action onRetry, boolean refreshing,
            Modifier2 modifier, CasinoPromotionProgressItemUI promotionItem, Action viewMore,
            boolean refreshingInitial, Action onRefresh, boolean canLoadMore, CasinoGameUI game,
            UserPointsPerTierUI userPointsPerTier, boolean expanded, boolean showGame, Action onGameClick,
            Function1 onTierSelected, Action onClose, Integer selectedTier, boolean showPoints, int changed) {
        this.$hasError = hasError;
        this.$showBadge = showBadge;
        this.onRetry = onRetry;
        this.$refreshing = refreshing;
        this.$modifier = modifier;
        this.promotionItem = promotionItem;
        this.viewMore = viewMore;
        this.$refreshingInitial = refreshingInitial;
        this.onRefresh = onRefresh;
        this.$canLoadMore = canLoadMore;
        this.game = game;
        this.userPointsPerTier = userPointsPerTier;
        this.expanded = expanded;
        this.showGame = showGame;
        this.onGameClick = onGameClick;
        this.onTierSelected = onTierSelected;
        this.onClose = onClose;
        this.selectedTier = selectedTier;
        this.showPoints = showPoints;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The getClass call above throws NullPointerException for a null second argument; the
        // argument's value is otherwise ignored. The flags come from updateChangedFlags applied to
        // 385.
        int u11 = ComposerUtils.updateChangedFlags(385);
        // Content runs on the composer given to invoke, which is passed after the nineteen values
        // and before the flags.
        MyPromotionsView.Content(this.$hasError, this.$showBadge, this.onRetry, this.$refreshing, this.$modifier,
                this.promotionItem, this.viewMore, this.$refreshingInitial, this.onRefresh, this.$canLoadMore,
                this.game, this.userPointsPerTier, this.expanded, this.showGame, this.onGameClick,
                this.onTierSelected, this.onClose, this.selectedTier, this.showPoints, composer, u11);
        return UnitValue.INSTANCE;
    }
}

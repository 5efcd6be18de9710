/*
 * A restart block for one mission card: it keeps every argument of MissionCardKt.renderMissionCard
 * and, given a composer, calls it again with those values; the second argument is ignored.
 */
package app.missions4;

import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazylist.LazyListStateHolder;

import runtime.Composer2;
import runtime.ComposerUtils;

import stdlib.Unit;

public final class MissionsSectionRenderer implements Function2 {
    public final int index;
    public final MissionsPerCategoryUI mission;
    public final LazyListStateHolder state;
    public final Function1 onMissionCtaClicked;
    public final boolean landscapeLayout;
    public final int changed;

    public MissionsSectionRenderer(int index, MissionsPerCategoryUI mission, LazyListStateHolder state, Function1 onMissionCtaClicked, boolean landscapeLayout, int changed) {
        this.index = index;
        this.mission = mission;
        this.state = state;
        this.onMissionCtaClicked = onMissionCtaClicked;
        this.landscapeLayout = landscapeLayout;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Restart entry: recomposes the card with forced change flags.
        Composer2 composer = (Composer2) o;
        // OR-ing 1 sets the force bit before updateChangedFlags, so the card recomposes instead of
        // skipping; e.g. changed 4 becomes 5.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        MissionCardKt.renderMissionCard(index, mission, state, onMissionCtaClicked, landscapeLayout, composer, flags);
        return Unit.INSTANCE;
    }
}

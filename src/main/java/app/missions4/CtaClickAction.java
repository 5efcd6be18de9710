/*
 * A no-argument callback that passes the mission's call-to-action link to onMissionCtaClicked only
 * when it was built with ctaEnabled true, and otherwise does nothing; either way it returns Unit.
 */
package app.missions4;

import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI;
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CtaClickAction implements Function0 {
    public final boolean ctaEnabled;
    public final Function1 onMissionCtaClicked;
    public final MissionsPerCategoryUI mission;

    public CtaClickAction(boolean ctaEnabled, Function1 onMissionCtaClicked, MissionsPerCategoryUI mission) {
        this.ctaEnabled = ctaEnabled;
        this.onMissionCtaClicked = onMissionCtaClicked;
        this.mission = mission;
    }

    @Override
    public final Object invoke() {
        // ctaEnabled is fixed at construction, so a disabled action stays inert for its whole life
        // and the link is never read.
        if (ctaEnabled) {
            MissionsCtaLinkUI ctaLink = mission.getCtaLink();
            onMissionCtaClicked.invoke(ctaLink);
        }
        return Unit.INSTANCE;
    }
}

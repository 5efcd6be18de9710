/*
 * Adapts a MissionsListHost's two optional callbacks to the Function1 shape the list code calls.
 * The mode selects CTA-link or mission forwarding, and every call returns the shared Unit value
 * whether or not a callback ran.
 */
package app.missions.ui;

import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI;
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI;

import kotlin.jvm.functions.Function1;

import shared.UnitValue;

public final class MissionCallbackWrapper implements Function1 {

    // 0 forwards CTA link clicks, any other mode forwards mission clicks
    public final int mode;
    public final MissionsListHost host;

    public MissionCallbackWrapper(MissionsListHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                {
                    // In this mode the argument must be a MissionsCtaLinkUI, or the cast throws.
                    MissionsCtaLinkUI ctaLink = (MissionsCtaLinkUI) o;
                    Function1 callback = host.onCtaLinkClick;
                    // The host callback is read on every call and may be null, in which case the
                    // click is dropped.
                    if (callback != null) {
                        callback.invoke(ctaLink);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Every non-zero mode takes this path and expects a MissionsPerCategoryUI.
                    MissionsPerCategoryUI mission = (MissionsPerCategoryUI) o;
                    Function1 callback = host.onMissionClick;
                    if (callback != null) {
                        callback.invoke(mission);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

}

/*
 * A two-argument composable body that draws the missions content through
 * MissionsSection.MissionsContent, with a mode fixed by whichever constructor was used. The
 * three-argument constructor gives mode 1, an ordinary content lambda that honours the composer's
 * skip check. The four-argument constructor gives mode 0, the restart block that MissionsContent
 * registers on its restart scope.
 */
package app.missions4;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer2;
import runtime.ComposerUtils;

import stdlib.Unit;

public final class MissionsContentLambda implements Function2 {
    public final int mode;
    public final List items;
    public final boolean landscapeLayout;
    public final Function1 onMissionCtaClicked;

    public MissionsContentLambda(List items, Function1 onMissionCtaClicked, boolean landscapeLayout) {
        mode = 1;
        this.items = items;
        this.landscapeLayout = landscapeLayout;
        this.onMissionCtaClicked = onMissionCtaClicked;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Composer2 composer = (Composer2) o;
        Integer changed = (Integer) o1;
        switch (mode) {
            case 0:
                {
                    // Restart entry: recomposes the section with forced change flags.
                    int flags = ComposerUtils.updateChangedFlags(1);
                    MissionsSection.MissionsContent(items, landscapeLayout, onMissionCtaClicked, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = changed;
                    // Bit 0 of changed forces execution, and low bits equal to 2 mean nothing
                    // changed, so skipping is allowed; e.g. changed 2 gives (2 & 3) != 2 false,
                    // and the group is skipped only if the composer agrees.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MissionsSection.MissionsContent(items, landscapeLayout, onMissionCtaClicked, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The changed argument is not stored: the restart path always passes updateChangedFlags(1)
     * rather than the caller's flags.
     */
    public MissionsContentLambda(List items, boolean landscapeLayout, Function1 onMissionCtaClicked, int changed) {
        mode = 0;
        this.items = items;
        this.landscapeLayout = landscapeLayout;
        this.onMissionCtaClicked = onMissionCtaClicked;
    }
}

/*
 * Click handler for the mission info dialog, whose action is fixed by kind at construction. It
 * reads the dialog's mission and onCtaClick at click time, so values set after construction are
 * used.
 */
package app.missions;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI;

import kotlin.jvm.functions.Function1;

public final class MissionsDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final MissionInfoDialog dialog;

    public MissionsDismissClickListener(MissionInfoDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 only dismisses; any other kind opens the CTA link first when it is visible.
        switch (kind) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                MissionsPerCategoryUI perCategoryUI = dialog.mission;
                // A null mission counts as no visible link and only dismisses.
                if (perCategoryUI != null ? perCategoryUI.isCTALinkVisible() : false) {
                    Function1 function = dialog.onCtaClick;
                    if (function != null) {
                        MissionsPerCategoryUI perCategoryUI2 = dialog.mission;
                        if (perCategoryUI2 != null) {
                            // Runs only when both onCtaClick and mission are non-null; otherwise
                            // the link is dropped and the dialog still closes.
                            function.invoke(perCategoryUI2.getCtaLink());
                        }
                    }
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}

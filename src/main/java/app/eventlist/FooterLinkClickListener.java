/*
 * Opens one of the footer's four links in a browser, chosen by the index given at construction: 0
 * is terms and conditions, 1 the rulebook, 2 the privacy policy, and any other value responsible
 * gaming. The context comes from the binding's root view. The item must be a KeFooterModelUI, or
 * the cast fails at click time.
 */
package app.eventlist;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.util.ExstensionKt;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI;

import app.ui.binding.QuestionnaireRowBinding;

public final class FooterLinkClickListener implements View.OnClickListener {

    public final int mode;
    public final QuestionnaireRowBinding holder;
    public final EventUI item;
    /**
     * The third argument is stored as the mode, so callers pick the link by passing its index
     * here.
     */
    public FooterLinkClickListener(QuestionnaireRowBinding binding, EventUI item, int index) {
        this.mode = index;
        this.holder = binding;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ExstensionKt.openLinkInBrowser(
                        ((ConstraintLayout) holder.rootView).getContext(),
                        ((KeFooterModelUI) item).getTermsAndConditions().getLink()
                );
                break;
            case 1:
                ExstensionKt.openLinkInBrowser(
                        ((ConstraintLayout) holder.rootView).getContext(),
                        ((KeFooterModelUI) item).getRulebook().getLink()
                );
                break;
            case 2:
                ExstensionKt.openLinkInBrowser(
                        ((ConstraintLayout) holder.rootView).getContext(),
                        ((KeFooterModelUI) item).getPrivacyPolicy().getLink()
                );
                break;
            // Any index outside 0 to 2, such as 3 or -1, falls through to the responsible gaming
            // link.
            default:
                ExstensionKt.openLinkInBrowser(
                        ((ConstraintLayout) holder.rootView).getContext(),
                        ((KeFooterModelUI) item).getResponsableGaming().getLink()
                );
                break;
        }
    }

}

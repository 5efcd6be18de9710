package app.ui.sport;

import android.view.View;
import android.view.ViewGroup;

import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

import kotlin.jvm.functions.Function1;

/**
 * One listener shared by three unrelated views; kind decides how target is cast, so a mismatched
 * kind and view throws ClassCastException.
 */
// Merged class: roles 1 and 2 (SNSCommonBottomSheetView / SNSErrorBottomSheetView clicks of the
// identity-verification SDK) are left out, since those classes exist nowhere in the tree.
public final class SportFilterClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ViewGroup target;
    public final boolean selected;

    public SportFilterClickListener(boolean z, ViewGroup viewGroup, int i) {
        this.kind = i;
        this.selected = z;
        this.target = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    SportTabFilter filter = (SportTabFilter) this.target;
                    Integer tab = 1;
                    int fallback = 0;
                    // When selected, the current tab is reapplied, or 0 if none is set; otherwise
                    // tab 1 is forced and reported to the listener.
                    if (this.selected) {
                        Integer current = filter.getSelectedButtonId();
                        filter.setSelected(current != null ? current.intValue() : fallback);
                    } else {
                        filter.setSelectedButtonId(tab);
                        filter.e(1, false);
                        Function1 listener = filter.getOnTabSelected();
                        // The listener may be absent; tab state and highlight are updated first
                        // anyway.
                        if (listener != null) {
                            listener.invoke(tab);
                        }
                    }
                    return;
                }
        }
    }
}

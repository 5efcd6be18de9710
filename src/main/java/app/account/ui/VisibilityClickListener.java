package app.account.ui;

import android.view.View;

import app.ui.binding.PersonalDetailsBinding;

/**
 * The change-email panel of the personal details screen: kind 0 (the change-email button) shows
 * it, kinds 1 (its back button) and 2 (its cancel button) hide it again.
 */
public final class VisibilityClickListener implements View.OnClickListener {
    public final int kind;
    public final PersonalDetailsBinding binding;

    public VisibilityClickListener(PersonalDetailsBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.binding.changeEmail.getRoot().setVisibility(View.VISIBLE);
                return;
            default:
                this.binding.changeEmail.getRoot().setVisibility(View.GONE);
                return;
        }
    }
}

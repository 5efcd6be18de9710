/*
 * Handles tab clicks for KenoFragment through its navigationController, with the action chosen by
 * the kind fixed at construction. Kinds 0, 1 and 2 all call showKenoBalls with the fragment's
 * selectedNumbers and selectedGames plus the clicked view's tag. Any other kind shows
 * KenoOtherFragment instead.
 */
package app.keno;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.MainNavigator;

public final class KenoTabClickListener implements View.OnClickListener {
    public final int kind;
    public final KenoFragment kenoFragment;

    public KenoTabClickListener(KenoFragment kenoFragment, int kind) {
        this.kind = kind;
        this.kenoFragment = kenoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MainNavigator mainNavigator = this.kenoFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                // The call is identical in the three cases, so those tabs differ only through the
                // tag carried by the clicked view.
                mainNavigator.showKenoBalls(this.kenoFragment.selectedNumbers, this.kenoFragment.selectedGames, view.getTag());
                break;
            }
            case 1: {
                MainNavigator mainNavigator = this.kenoFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                mainNavigator.showKenoBalls(this.kenoFragment.selectedNumbers, this.kenoFragment.selectedGames, view.getTag());
                break;
            }
            case 2: {
                MainNavigator mainNavigator = this.kenoFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                mainNavigator.showKenoBalls(this.kenoFragment.selectedNumbers, this.kenoFragment.selectedGames, view.getTag());
                break;
            }
            default: {
                MainNavigator mainNavigator = this.kenoFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                Object tag = view.getTag();
                // The lookup by tag first reuses an instance the fragment manager already holds;
                // only when none is found is a new KenoOtherFragment created, and both paths
                // register it under the same tag.
                Fragment otherFragment = mainNavigator.fragmentManager.findFragmentByTag("KENO_OTHER_FRAGMENT");
                if (otherFragment == null) {
                    otherFragment = new KenoOtherFragment();
                }
                mainNavigator.replaceFragment(otherFragment, "KENO_OTHER_FRAGMENT", true);
            }
        }
    }
}

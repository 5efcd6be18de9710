/*
 * Dispatches clicks in the left menu settings fragment by action code. Codes 0 to 2 store that
 * number as the theme mode and refresh the theme icons, and 3 closes the dialog. Codes 4 and 5
 * expand or collapse the fast bet and fingerprint sections, and any other code signs out, reports
 * a SignOut event and closes.
 */
package app.leftmenu;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent;

import kotlin.jvm.functions.Function1;

import app.ui.binding.FragmentLeftMenuSettingsBinding;
import viewutils.ViewUtilsKt;

public final class LeftMenuClickListener2 implements View.OnClickListener {
    public final int action;
    public final LeftMenuSettingsFragment fragment;

    public LeftMenuClickListener2(LeftMenuSettingsFragment leftMenuSettingsFragment, int action) {
        this.action = action;
        this.fragment = leftMenuSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LeftMenuSettingsFragment leftMenuSettingsFragment = this.fragment;
                // Theme modes map one-to-one to action codes: action 0 stores mode 0, action 1
                // mode 1 and action 2 mode 2, each followed by an icon refresh.
                leftMenuSettingsFragment.getSettingsViewModel().setThemeMode(0);
                leftMenuSettingsFragment.updateThemeIcons();
                return;
            case 1:
                LeftMenuSettingsFragment leftMenuSettingsFragment2 = this.fragment;
                leftMenuSettingsFragment2.getSettingsViewModel().setThemeMode(1);
                leftMenuSettingsFragment2.updateThemeIcons();
                return;
            case 2:
                LeftMenuSettingsFragment leftMenuSettingsFragment3 = this.fragment;
                leftMenuSettingsFragment3.getSettingsViewModel().setThemeMode(2);
                leftMenuSettingsFragment3.updateThemeIcons();
                return;
            case 3:
                this.fragment.dismiss();
                return;
            case 4:
                LeftMenuSettingsFragment leftMenuSettingsFragment4 = this.fragment;
                // The flag flips before the arrow and layout are updated, so both follow the new
                // state: expanded shows ic_arrow_down_theme and the layout, collapsed shows
                // ic_arrow_right_theme and hides it.
                leftMenuSettingsFragment4.isFastBetEnabled = !leftMenuSettingsFragment4.isFastBetEnabled;
                // binding is dereferenced directly, so this only works while the fragment's view
                // binding is set.
                FragmentLeftMenuSettingsBinding fragmentLeftMenuSettingsBinding = leftMenuSettingsFragment4.binding;
                fragmentLeftMenuSettingsBinding.fastBetArrow.setImageResource(leftMenuSettingsFragment4.isFastBetEnabled ? R.drawable.ic_arrow_down_theme : R.drawable.ic_arrow_right_theme);
                ViewUtilsKt.setVisibleOrGone(fragmentLeftMenuSettingsBinding.fastBetLayout, leftMenuSettingsFragment4.isFastBetEnabled);
                return;
            case 5:
                LeftMenuSettingsFragment leftMenuSettingsFragment5 = this.fragment;
                // Same toggle as action 4, applied to the fingerprint arrow and layout through
                // isFingerprintEnabled.
                leftMenuSettingsFragment5.isFingerprintEnabled = !leftMenuSettingsFragment5.isFingerprintEnabled;
                FragmentLeftMenuSettingsBinding fragmentLeftMenuSettingsBinding2 = leftMenuSettingsFragment5.binding;
                fragmentLeftMenuSettingsBinding2.fingerprintArrow.setImageResource(leftMenuSettingsFragment5.isFingerprintEnabled ? R.drawable.ic_arrow_down_theme : R.drawable.ic_arrow_right_theme);
                ViewUtilsKt.setVisibleOrGone(fragmentLeftMenuSettingsBinding2.fingerprintLayout, leftMenuSettingsFragment5.isFingerprintEnabled);
                return;
            default:
                LeftMenuSettingsFragment leftMenuSettingsFragment6 = this.fragment;
                // Sign-out is requested before the event is sent and before dismiss, so the
                // callback runs while the fragment is still shown.
                leftMenuSettingsFragment6.getSettingsViewModel().signOut();
                LeftMenuEvent.SignOut signOut = LeftMenuEvent.SignOut.INSTANCE;
                Function1 function1 = leftMenuSettingsFragment6.onLanguageSelected;
                // onLanguageSelected is optional; with no callback set the event is dropped and
                // the dialog still closes.
                if (function1 != null) {
                    function1.invoke(signOut);
                }
                leftMenuSettingsFragment6.dismiss();
                return;
        }
    }
}

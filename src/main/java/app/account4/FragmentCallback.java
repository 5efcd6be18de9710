package app.account4;

import android.content.SharedPreferences;

import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

import app.ui.binding.RowCasinoTournamentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.live.sport.LiveSportFragment;

// R8-merged callback: left out are kinds 0 (sport search), 1 (ticket details account tab), 2 (an
// obfuscated flow collector), 4 (SMS verification restart) and the phone-prefix filter (default),
// whose classes are not in src/main; kept is kind 3, the live filter sheet's result.
/**
 * Multi-purpose callback: id picks the branch, and the meaning and types of viewModel and binding
 * depend on it.
 */
public final class FragmentCallback implements Function1 {

    public final int id;
    public final Object viewModel;
    public final Object binding;

    @Override
    public final Object invoke(Object o) {
        int kind = this.id;
        Unit unit = Unit.INSTANCE;
        Object second = this.binding;
        Object first = this.viewModel;
        switch (kind) {
            case 3:
                LiveSportFragment liveSportFragment = (LiveSportFragment) first;
                RowCasinoTournamentBinding rowCasinoTournamentBinding = (RowCasinoTournamentBinding) second;
                liveSportFragment.selectTab((Integer) o);
                ((SportTabFilter) rowCasinoTournamentBinding.tabFilter).setSelected(((SharedPreferences) liveSportFragment.getSportViewModel().getCityState().service.getPreferences()).getInt("SELECTED_LIVE_FILTER", 1) < 100 ? 0 : 1);
                return unit;
            default:
                return unit;
        }
    }

    public FragmentCallback(
            int kind,
            Object first,
            Object second
    ) {
        this.id = kind;
        this.viewModel = first;
        this.binding = second;
    }
}

/*
 * Handles two callbacks of the race list screen, picked by the index fixed at construction. Index
 * 0 opens the detail screen for a clicked race. Any other index shows a new race list and
 * publishes it to the view model.
 */
package app.core.providers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.GalveBexUI;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.viewmodel.GalveBexViewModel;
import app.navigation.MainNavigator;
import app.galvebex.VirtualRaceAdapter;

import kotlin.Unit;

public final class GalveBexNavHandler implements Function1 {
    public final int index;
    public final GalveBexFragment fragment;

    public GalveBexNavHandler(GalveBexFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        final Unit unit = Unit.INSTANCE;
        final GalveBexFragment galveBexFragment = fragment;
        switch (index) {
            case 0: {
                final OnClickEvent onClickEvent = (OnClickEvent) p0;
                MainNavigator navigationController = galveBexFragment.navigationController;
                GalveBexUI event = onClickEvent.getEventRacing();
                // Any reader of these arguments must use the same keys, with long, string and long
                // types, or the values are lost.
                Bundle arguments = new Bundle();
                arguments.putLong("id", event.getId());
                arguments.putString("subtype", event.getSubtype());
                arguments.putLong("startTime", event.getStartTime());
                // Makes a new fragment for each click so it reads this race's arguments.
                Fragment racingFragment = new VirtualPlayRacingFragment();
                racingFragment.setArguments(arguments);
                // The same tag is used for every race-detail fragment.
                navigationController.replaceFragment(racingFragment, "VIRTUAL_PLAY_RACING_FRAGMENT", true);
                break;
            }
            default: {

                List it = (List) p0;
                RecyclerView.Adapter adapter = galveBexFragment.binding.rvEvents.getAdapter();
                // With no adapter the list is not shown but is still posted below; an adapter of
                // another type makes the cast throw ClassCastException.
                if (adapter != null) {
                    VirtualRaceAdapter virtualRaceAdapter = (app.galvebex.VirtualRaceAdapter) adapter;
                    virtualRaceAdapter.submitList(it);
                }
                GalveBexViewModel viewModel = galveBexFragment.getViewModel();
                // postValue delivers the list asynchronously, so observers get it on the main
                // thread after this call returns.
                viewModel.getGalveBexResult().postValue(it);
            }
        }
        return unit;
    }
}

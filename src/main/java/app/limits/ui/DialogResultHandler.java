/*
 * Callback for AvailabilityPeriodFragment whose mode picks the action. Mode 0 takes a day string
 * and opens SetAvailabilityPeriodDialog through the fragment's navigator. Any other mode takes a
 * list, stores it in SportsListCache and submits it to the list adapter. Both paths return Unit.
 */
package app.limits.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import activetime.SetAvailabilityPeriodDialog;
import app.limits.period.LimitPeriodAdapter;
import app.navigation.MainNavigator;
import app.session2.SportsListCache;

public final class DialogResultHandler implements Function1<Object, Object> {
    public final int mode;
    public final AvailabilityPeriodFragment fragment;

    public DialogResultHandler(AvailabilityPeriodFragment availabilityPeriodFragment, int i) {
        this.mode = i;
        this.fragment = availabilityPeriodFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        AvailabilityPeriodFragment availabilityPeriodFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String dayOfWeek = (String) obj;
                MainNavigator mainNavigator = availabilityPeriodFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                // Throws NullPointerException when the fragment has no navigator, so the dialog is
                // not shown.
                mainNavigator.getClass();
                SetAvailabilityPeriodDialog setAvailabilityPeriodDialog = new SetAvailabilityPeriodDialog();
                setAvailabilityPeriodDialog.dayOfWeek = dayOfWeek;
                setAvailabilityPeriodDialog.show(mainNavigator.fragmentManager, "FRAGMENT_CHANGE_AVAILABILITY");
                return unit;
            default:
                List list = (List) obj;
                // Example: a null result stores an empty list in the cache, while the adapter is
                // still passed the null itself.
                SportsListCache.items = list == null ? CollectionsKt.emptyList() : list;
                ((LimitPeriodAdapter) availabilityPeriodFragment.binding.recyclerViewList.getAdapter()).submitList(list);
                return unit;
        }
    }
}

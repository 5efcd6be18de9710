/*
 * Handles three callbacks of the race winner screen, chosen by the index fixed at construction.
 * Index 0 reloads the selections, 1 shows a new selection list and decides whether the bet may be
 * submitted, and any other index passes a UI event on to the fragment. The submit rule depends on
 * which adapter is showing: a forecast needs two picks and a tricast three. The picks may be
 * any-order picks, or exactly one pick for each position. The result reaches the fragment through
 * handleState as an OnSubmitAllowed event.
 */
package app.core.providers;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.galvebex.SelectionsAdapter;
import app.galvebex.ForecastAdapter;
import app.galvebex.TricastAdapter;
import app.galvebex.OnSubmitAllowed;
import app.galvebex.RacingUiEvent;

import kotlin.Unit;

public final class GalveBexSelectionHandler implements Function1 {
    public final int index;
    public final GalveBexWinnerFragment fragment;

    public GalveBexSelectionHandler(GalveBexWinnerFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        final Unit unit = Unit.INSTANCE;
        final GalveBexWinnerFragment galveBexWinnerFragment = fragment;
        switch (index) {
            case 0: {
                // The argument is not used for this index.
                galveBexWinnerFragment.loadSelections();
                break;
            }
            case 1: {
                List<GalveBexSelectionsUI> it = (List<GalveBexSelectionsUI>) p0;
                // The adapter must be a SelectionsAdapter or the cast throws ClassCastException;
                // with no adapter the list is dropped, and no submit state is sent because neither
                // type check below matches.
                RecyclerView.Adapter adapter = ((RecyclerView) galveBexWinnerFragment.binding.cardHolder).getAdapter();

                if (adapter != null) {
                    SelectionsAdapter selectionsAdapter = (app.galvebex.SelectionsAdapter) adapter;
                    selectionsAdapter.submitList(it);
                }
                if (((RecyclerView) galveBexWinnerFragment.binding.cardHolder).getAdapter() instanceof ForecastAdapter) {
                    boolean submitAllowed = false;
                    // A null list sends no submit state at all, so the fragment keeps whatever it
                    // had.
                    if (it != null) {
                        Collection<GalveBexSelectionsUI> anyPicks = new ArrayList();
                        for (Object element : it) {
                            GalveBexSelectionsUI galveBexSelectionsUI = (GalveBexSelectionsUI) element;
                            if (galveBexSelectionsUI.isForecastAnySelected()) {
                                anyPicks.add(galveBexSelectionsUI);
                            }
                        }
                        // Exactly two any-order picks allow submission; otherwise exactly one
                        // first and one second pick are needed. Example: any=1, first=1, second=1
                        // fails the first test but passes the second, so it is allowed; first=2 is
                        // refused at once.
                        if (anyPicks.size() == 2) {
                            submitAllowed = true;
                        } else {
                            Collection<GalveBexSelectionsUI> firstPicks = new ArrayList();
                            for (Object element : it) {
                                GalveBexSelectionsUI galveBexSelectionsUI2 = (GalveBexSelectionsUI) element;
                                if (galveBexSelectionsUI2.isForecastFirstSelected()) {
                                    firstPicks.add(galveBexSelectionsUI2);
                                }
                            }
                            // Zero or several first picks skip the second-position count and leave
                            // submission refused.
                            if (firstPicks.size() == 1) {
                                Collection<GalveBexSelectionsUI> secondPicks = new ArrayList();
                                for (Object element : it) {
                                    GalveBexSelectionsUI galveBexSelectionsUI3 = (GalveBexSelectionsUI) element;
                                    if (galveBexSelectionsUI3.isForecastSecondSelected()) {
                                        secondPicks.add(galveBexSelectionsUI3);
                                    }
                                }
                                if (secondPicks.size() == 1) {
                                    submitAllowed = true;
                                }
                            }
                        }
                        galveBexWinnerFragment.handleState(new OnSubmitAllowed(submitAllowed));
                    }
                } else {
                    // An adapter that is neither forecast nor tricast leaves the submit state
                    // untouched.
                    if (((RecyclerView) galveBexWinnerFragment.binding.cardHolder).getAdapter() instanceof TricastAdapter) {
                        boolean submitAllowed = false;
                        if (it != null) {
                            Collection<GalveBexSelectionsUI> anyPicks = new ArrayList();
                            for (Object element : it) {
                                GalveBexSelectionsUI galveBexSelectionsUI4 = (GalveBexSelectionsUI) element;
                                if (galveBexSelectionsUI4.isTricastAnySelected()) {
                                    anyPicks.add(galveBexSelectionsUI4);
                                }
                            }
                            // Three any-order picks allow submission; otherwise first, second and
                            // third must each have exactly one pick. Example: first=1, second=1,
                            // third=0 stops at the last count and is refused.
                            if (anyPicks.size() == 3) {
                                submitAllowed = true;
                            } else {
                                Collection<GalveBexSelectionsUI> firstPicks = new ArrayList();
                                for (Object element : it) {
                                    GalveBexSelectionsUI galveBexSelectionsUI5 = (GalveBexSelectionsUI) element;
                                    if (galveBexSelectionsUI5.isTricastFirstSelected()) {
                                        firstPicks.add(galveBexSelectionsUI5);
                                    }
                                }
                                if (firstPicks.size() == 1) {
                                    Collection<GalveBexSelectionsUI> secondPicks = new ArrayList();
                                    for (Object element : it) {
                                        GalveBexSelectionsUI galveBexSelectionsUI6 = (GalveBexSelectionsUI) element;
                                        if (galveBexSelectionsUI6.isTricastSecondSelected()) {
                                            secondPicks.add(galveBexSelectionsUI6);
                                        }
                                    }
                                    if (secondPicks.size() == 1) {
                                        Collection<GalveBexSelectionsUI> thirdPicks = new ArrayList();
                                        for (Object element : it) {
                                            GalveBexSelectionsUI galveBexSelectionsUI7 = (GalveBexSelectionsUI) element;
                                            if (galveBexSelectionsUI7.isTricastThirdSelected()) {
                                                thirdPicks.add(galveBexSelectionsUI7);
                                            }
                                        }
                                        if (thirdPicks.size() == 1) {
                                            submitAllowed = true;
                                        }
                                    }
                                }
                            }
                            galveBexWinnerFragment.handleState(new OnSubmitAllowed(submitAllowed));
                        }
                    }
                }
                break;
            }
            default: {
                // The argument must be a RacingUiEvent; it is handed to the fragment unchanged.
                RacingUiEvent event = (RacingUiEvent) p0;
                galveBexWinnerFragment.handleState(event);
                break;
            }
        }
        return unit;
    }
}

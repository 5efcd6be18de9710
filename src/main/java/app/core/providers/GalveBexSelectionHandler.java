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

/**
 * Callback for the winner screen: 0 reloads, 1 updates selections and submit state, others pass UI
 * events on.
 */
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
                Object it = p0;
                galveBexWinnerFragment.loadSelections();
                break;
            }
            case 1: {
                List<GalveBexSelectionsUI> it = (List<GalveBexSelectionsUI>) p0;
                RecyclerView.Adapter adapter = ((RecyclerView) galveBexWinnerFragment.binding.cardHolder).getAdapter();

                if (adapter != null) {
                    SelectionsAdapter SelectionsAdapter = (app.galvebex.SelectionsAdapter) adapter;
                    SelectionsAdapter.submitList(it);
                }
                // Submit state is only updated for forecast or tricast adapters; other adapters
                // leave it alone.
                if (((RecyclerView) galveBexWinnerFragment.binding.cardHolder).getAdapter() instanceof ForecastAdapter) {
                    boolean z = false;
                    // A null list changes nothing, so the previous submit state remains.
                    if (it != null) {
                        List<GalveBexSelectionsUI> $this$filter$iv = it;
                        Collection<GalveBexSelectionsUI> destination$iv$iv = new ArrayList();
                        for (Object element$iv$iv : $this$filter$iv) {
                            GalveBexSelectionsUI galveBexSelectionsUI = (GalveBexSelectionsUI) element$iv$iv;
                            if (galveBexSelectionsUI.isForecastAnySelected()) {
                                destination$iv$iv.add(galveBexSelectionsUI);
                            }
                        }
                        // Forecast is ready with exactly 2 "any" picks, or else with exactly 1
                        // first and 1 second pick.
                        if (destination$iv$iv.size() == 2) {
                            z = true;
                        } else {
                            List<GalveBexSelectionsUI> $this$filter$iv2 = it;
                            Collection<GalveBexSelectionsUI> destination$iv$iv2 = new ArrayList();
                            for (Object element$iv$iv2 : $this$filter$iv2) {
                                GalveBexSelectionsUI galveBexSelectionsUI2 = (GalveBexSelectionsUI) element$iv$iv2;
                                if (galveBexSelectionsUI2.isForecastFirstSelected()) {
                                    destination$iv$iv2.add(galveBexSelectionsUI2);
                                }
                            }
                            if (destination$iv$iv2.size() == 1) {
                                List<GalveBexSelectionsUI> $this$filter$iv3 = it;
                                Collection<GalveBexSelectionsUI> destination$iv$iv3 = new ArrayList();
                                for (Object element$iv$iv3 : $this$filter$iv3) {
                                    GalveBexSelectionsUI galveBexSelectionsUI3 = (GalveBexSelectionsUI) element$iv$iv3;
                                    if (galveBexSelectionsUI3.isForecastSecondSelected()) {
                                        destination$iv$iv3.add(galveBexSelectionsUI3);
                                    }
                                }
                                // For example one first and one second pick gives true; two first
                                // picks give false.
                                if (destination$iv$iv3.size() == 1) {
                                    z = true;
                                }
                            }
                        }
                        galveBexWinnerFragment.handleState(new OnSubmitAllowed(z));
                    }
                } else {
                    if (((RecyclerView) galveBexWinnerFragment.binding.cardHolder).getAdapter() instanceof TricastAdapter) {
                        boolean z2 = false;
                        if (it != null) {
                            List<GalveBexSelectionsUI> $this$filter$iv4 = it;
                            Collection<GalveBexSelectionsUI> destination$iv$iv4 = new ArrayList();
                            for (Object element$iv$iv4 : $this$filter$iv4) {
                                GalveBexSelectionsUI galveBexSelectionsUI4 = (GalveBexSelectionsUI) element$iv$iv4;
                                if (galveBexSelectionsUI4.isTricastAnySelected()) {
                                    destination$iv$iv4.add(galveBexSelectionsUI4);
                                }
                            }
                            // Tricast is ready with exactly 3 "any" picks, or else with exactly
                            // one pick each for first, second and third.
                            if (destination$iv$iv4.size() == 3) {
                                z2 = true;
                            } else {
                                List<GalveBexSelectionsUI> $this$filter$iv5 = it;
                                Collection<GalveBexSelectionsUI> destination$iv$iv5 = new ArrayList();
                                for (Object element$iv$iv5 : $this$filter$iv5) {
                                    GalveBexSelectionsUI galveBexSelectionsUI5 = (GalveBexSelectionsUI) element$iv$iv5;
                                    if (galveBexSelectionsUI5.isTricastFirstSelected()) {
                                        destination$iv$iv5.add(galveBexSelectionsUI5);
                                    }
                                }
                                if (destination$iv$iv5.size() == 1) {
                                    List<GalveBexSelectionsUI> $this$filter$iv6 = it;
                                    Collection<GalveBexSelectionsUI> destination$iv$iv6 = new ArrayList();
                                    for (Object element$iv$iv6 : $this$filter$iv6) {
                                        GalveBexSelectionsUI galveBexSelectionsUI6 = (GalveBexSelectionsUI) element$iv$iv6;
                                        if (galveBexSelectionsUI6.isTricastSecondSelected()) {
                                            destination$iv$iv6.add(galveBexSelectionsUI6);
                                        }
                                    }
                                    if (destination$iv$iv6.size() == 1) {
                                        List<GalveBexSelectionsUI> $this$filter$iv7 = it;
                                        Collection<GalveBexSelectionsUI> destination$iv$iv7 = new ArrayList();
                                        for (Object element$iv$iv7 : $this$filter$iv7) {
                                            GalveBexSelectionsUI galveBexSelectionsUI7 = (GalveBexSelectionsUI) element$iv$iv7;
                                            if (galveBexSelectionsUI7.isTricastThirdSelected()) {
                                                destination$iv$iv7.add(galveBexSelectionsUI7);
                                            }
                                        }
                                        // All three positions must each have one pick; a missing
                                        // third pick keeps submit off.
                                        if (destination$iv$iv7.size() == 1) {
                                            z2 = true;
                                        }
                                    }
                                }
                            }
                            galveBexWinnerFragment.handleState(new OnSubmitAllowed(z2));
                        }
                    }
                }
                break;
            }
            default: {
                RacingUiEvent it2 = (RacingUiEvent) p0;
                galveBexWinnerFragment.handleState(it2);
                break;
            }
        }
        return unit;
    }
}

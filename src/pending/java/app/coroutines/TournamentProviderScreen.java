/*
 * Composes the tournament provider picker: it reads the tournament state from the view model,
 * keeps a remembered selection seeded from the state's selected providers, and hands
 * ProvidersScreen.Content the providers, their names and callbacks that all share that one
 * selection. Each remembered object is read with N() and, when it is the t1.m_2.a marker or its
 * inputs changed, built and stored with k0().
 */
package app.coroutines;

import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI;
import be.evvaria.meridianbet.viewmodel.models.CasinoTournamentState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewmodel.CasinoTournamentsViewModel;
import app.callbacks.GuardedInvoker;
import casino.ui2.ProvidersScreen;
import app.compose.RecomposeLambda;

import t1.e1_2;
import t1.m0_2;
import t1.v1_2;

public abstract class TournamentProviderScreen {
    public static final void providersContent(h2.p_2 modifier, e10.a_2 onBack, CasinoTournamentsViewModel viewModel, t1.r_2 composer, int changed) {
        composer.b0(664012562);
        // Change flags for modifier, onBack and viewModel
        int dirty;
        // Each parameter has a flag field in dirty; when the caller left it 0, the composer is
        // asked whether the value changed, giving 4, 32 or 256 if so and 2, 16 or 128 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(viewModel) ? 256 : 128;
        }
        // 146 is 2+16+128, all three parameters unchanged; only then, with bit 0 clear, is false
        // passed, and a false result skips the body through T().
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            CasinoTournamentState state = (CasinoTournamentState) f6.c_2.a(viewModel.tournamentStateFlow, composer).getValue();
            List<ProviderUI> providers = state.getTournamentProviders();
            Iterable<ProviderUI> selectedProviders = (Iterable) state.getSelectedProviders();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedProviders, 10));
            for (ProviderUI providerUI : selectedProviders) {
                list.add(providerUI);
            }
            Object remembered = composer.N();
            e1_2 empty = t1.m_2.a;
            // Built only on the first pass, as a copy of the selected providers at that time.
            if (remembered == empty) {
                e2.o_2 created = new e2.o_2();
                remembered = created;
                created.addAll(list);
                composer.k0(remembered);
            }
            e2.o_2 selection = (e2.o_2) remembered;
            boolean listChanged = composer.i(list);
            Object syncEffect = composer.N();
            // The effect object is rebuilt when list differs from the previous pass and is handed
            // to m0_2.e together with list.
            if (listChanged || syncEffect == empty) {
                syncEffect = new SelectionSyncEffect(selection, list, null, 5);
                composer.k0(syncEffect);
            }
            m0_2.e(list, (Function2) syncEffect, composer);
            Object listAction = composer.N();
            if (listAction == empty) {
                listAction = new SelectionListAction(selection, 0);
                composer.k0(listAction);
            }
            e10.a_2 function0 = (e10.a_2) listAction;
            boolean viewModelChanged = composer.i(viewModel);
            int onBackFlags = dirty & 0x70;
            // The confirm action captures viewModel and onBack, so it is rebuilt when either
            // changes; 32 in the onBack field means changed.
            boolean confirmChanged = viewModelChanged | onBackFlags == 32;
            Object confirmAction = composer.N();
            if (confirmChanged || confirmAction == empty) {
                confirmAction = new ViewModelSelectionAction(viewModel, selection, onBack, 0);
                composer.k0(confirmAction);
            }
            e10.a_2 ifGranted = (e10.a_2) confirmAction;
            int backChanged = onBackFlags == 32 ? 1 : 0;
            Object backAction = composer.N();
            if (backChanged != 0 || backAction == empty) {
                backAction = new GuardedInvoker(onBack, 7);
                composer.k0(backAction);
            }
            e10.a_2 function2 = (e10.a_2) backAction;
            Object toggleAction = composer.N();
            // Both ProviderSelectionAction callbacks capture only the selection, so they are built
            // once; index 0 toggles a provider in it and index 1 reports whether one is there.
            if (toggleAction == empty) {
                toggleAction = new ProviderSelectionAction(selection, 0);
                composer.k0(toggleAction);
            }
            Function1 function3 = (Function1) toggleAction;
            Object selectedCheck = composer.N();
            if (selectedCheck == empty) {
                selectedCheck = new ProviderSelectionAction(selection, 1);
                composer.k0(selectedCheck);
            }
            Function1 function4 = (Function1) selectedCheck;
            Iterable<ProviderUI> iterable2 = (Iterable) providers;
            // Names follow the order of providers, so position i in both lists refers to the same
            // provider.
            ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (ProviderUI providerUI : iterable2) {
                list2.add(providerUI.getProviderName());
            }
            ProvidersScreen.Content(modifier, null, function0, ifGranted, function2, function3, providers, function4, list2, false, composer,
                    dirty & 0xe | 0xc30180, 514);
        } else {
            composer.T();
        }
        v1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // Restarts this composable with the same arguments on recomposition
            recomposeScope.d = new RecomposeLambda(changed, 1, modifier, onBack, viewModel);
        }
    }
}

/*
 * Produces, each time it is invoked, the games a tournament screen should list: a prefix of the
 * state's filtered games sized by the page count, narrowed to the chosen providers when any are
 * given. The page count is read on every call, so the same instance yields a longer list once the
 * count grows. Both index values take the same path.
 */
package app.coroutines;

import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI;
import be.evvaria.meridianbet.viewmodel.models.CasinoTournamentState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;

public final class GameProviderFilter implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final List providers;
    public final CasinoTournamentState state;
    public final MutableState pageCount;

    public GameProviderFilter(List list, CasinoTournamentState casinoTournamentState, MutableState mutableState, int index) {
        this.index = index;
        this.providers = list;
        this.state = casinoTournamentState;
        this.pageCount = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return visibleGames(this.providers, this.state, this.pageCount);
            default:
                return visibleGames(this.providers, this.state, this.pageCount);
        }
    }

    // Takes 50 games per loaded page; when providers are selected, keeps only games from those providers
    private static List visibleGames(List providers, CasinoTournamentState state, MutableState pageCount) {
        if (providers.isEmpty()) {
            return CollectionsKt.take((Iterable) state.getFilteredGames(),
                    ((Number) pageCount.getValue()).intValue() * 50);
        }
        // Filtering works on this slice, so it only narrows loaded pages; with a page count of 2,
        // at most the first 100 games are checked.
        Iterable games = (Iterable) CollectionsKt.take((Iterable) state.getFilteredGames(),
                ((Number) pageCount.getValue()).intValue() * 50);
        ArrayList filtered = new ArrayList<>();
        for (Object game : games) {
            ArrayList providerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) providers, 10));
            for (ProviderUI provider : (Iterable<ProviderUI>) providers) {
                providerIds.add(Integer.valueOf(provider.getProviderId()));
            }
            // Games keep their order; with providers whose ids are 3 and 7, only games whose
            // provider id is 3 or 7 remain.
            if (providerIds.contains(((GameUI) game).getCasinoProviderId())) {
                filtered.add(game);
            }
        }
        return filtered;
    }
}

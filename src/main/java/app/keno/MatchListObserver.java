/*
 * Kotlin function object for KenoOtherFragment, with kind choosing what it does with its argument.
 * Kind 0 pushes a match list into the RecyclerView's SelectionAdapter and rebuilds the adapter's
 * indexByGroupId map. Kind 1 turns a Long id into a GetKenoOtherGamesValue query on the
 * KenoViewModel. Any other kind loads a ticket for AddRemoveSelection events. Every path returns
 * Unit.INSTANCE.
 */
package app.keno;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue;

import app.betting.actions.AddRemoveSelection;
import app.betting.actions.SelectionAdapter;
import app.betting.actions.UiEvent;
import app.constants.ProductIdConstants;
import kotlin.Lazy;
import kotlin.Unit;
import app.viewmodel.KenoViewModel;
import app.viewmodel.JalveDorViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MatchListObserver implements Function1 {
    public final int kind;
    public final KenoOtherFragment kenoOtherFragment;

    public MatchListObserver(KenoOtherFragment kenoOtherFragment, int kind) {
        this.kind = kind;
        this.kenoOtherFragment = kenoOtherFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                List list = (List)object;
                // A null list, or a RecyclerView that returns no adapter, leaves the adapter and
                // its map as they were.
                if (list != null) {
                    SelectionAdapter matchDetailsAdapter = (SelectionAdapter)((RecyclerView)this.kenoOtherFragment.binding.second).getAdapter();
                    if (matchDetailsAdapter != null) {
                        HashMap hashMap = matchDetailsAdapter.indexByGroupId;
                        // The map is cleared first, so only positions from the new list remain.
                        hashMap.clear();
                        matchDetailsAdapter.submitList(list);
                        int index = 0;
                        // Each item's getGCollapsedId maps to the list positions where it occurs;
                        // for ids 7, 9, 7 the map ends as {7=[0, 2], 9=[1]}.
                        for (Object item : list) {
                            int next;
                            // index turns negative only after int overflow, and throwIndexOverflow
                            // then fails rather than store a bad position.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            MatchDetailsUI matchDetailsUI = (MatchDetailsUI)item;
                            if (hashMap.containsKey(matchDetailsUI.getGCollapsedId())) {
                                List positions = (List)hashMap.get(matchDetailsUI.getGCollapsedId());
                                if (positions != null) {
                                    positions.add(Integer.valueOf(index));
                                }
                            } else {
                                hashMap.put(matchDetailsUI.getGCollapsedId(), CollectionsKt.mutableListOf(new Integer[]{index}));
                            }
                            index = next = index + 1;
                        }
                    }
                }
                break;
            }
            case 1: {
                Lazy lazyValue = this.kenoOtherFragment.keno_viewModel;
                Long boxedValue = (Long)object;
                // A null id posts nothing; postValue can be called from any thread and delivers
                // the query, paired with ProductIdConstants.productIds, to observers on the main
                // thread.
                if (boxedValue != null) {
                    long longValue = boxedValue.longValue();
                    ((KenoViewModel)lazyValue.getValue()).tournamentQueryLiveData.postValue(new GetKenoOtherGamesValue(longValue, ProductIdConstants.productIds));
                }
                break;
            }
            default: {
                AddRemoveSelection addRemoveSelection;
                UiEvent uiEvent = (UiEvent)object;
                if (uiEvent instanceof AddRemoveSelection && (addRemoveSelection = (AddRemoveSelection)uiEvent) != null) {
                    // Only AddRemoveSelection events reach this call, which loads the ticket for
                    // the event's selection id; other UiEvent types are ignored.
                    JalveDorViewModel.loadTicket(this.kenoOtherFragment.ticketViewModel.getValue(), addRemoveSelection.getSelectionId());
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Flow collector that copies successful session results into a CasinoGamesViewModel2. Type 0 turns
 * a list payload into an observable list and stores it in games; any other type reads a Boolean
 * payload and stores it in hasMore. States that are not SuccessState are ignored, and emit returns
 * Unit without suspending.
 */
package app.viewmodel;

import app.observable.ObservableList;
import app.result.SessionBase;
import app.result.SuccessState;
import app.utils.ComposerUtils;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateUpdateCollector implements FlowCollector<SessionBase<?>> {

    public final int collectionType;

    public final CasinoGamesViewModel2 viewModel;

    public StateUpdateCollector(CasinoGamesViewModel2 viewModel, int collectionType) {
        this.collectionType = collectionType;
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable SessionBase<?> state, @NotNull Continuation<? super Unit> cont) {
        switch (collectionType) {
            case 0:
                // Only a SuccessState with non-null data updates games; a null payload or any
                // other state leaves the previous list.
                if (state instanceof SuccessState) {
                    List safeVar = (List) ((SuccessState) state).data;
                    if (safeVar != null) {
                        ObservableList list = ComposerUtils.toObservableList((Collection) safeVar);
                        viewModel.games.setValue(list);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (state instanceof SuccessState) {
                    Boolean safeVar = (Boolean) ((SuccessState) state).data;
                    // Null data counts as false, so hasMore is cleared rather than left as it was;
                    // for example, a SuccessState with null data sets it to false.
                    boolean value = safeVar != null ? safeVar.booleanValue() : false;
                    viewModel.hasMore.setValue(value);
                }
                return Unit.INSTANCE;
        }
    }
}

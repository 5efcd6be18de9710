// Left out of src/main/java/app/solrolix/MainObserver.java when it joined (lucky six, job 51): mode 0 (results list
// plus a LogoutCleanupBlock kind 10 that nothing defines, on coroutines.*/dispatchers.* that exist nowhere), mode 5
// (the lucky six markets list: SolroLixFragment.binding.recyclerView, u_2) and the event-id mode (eventIdLiveData,
// DeferredEmitCoroutine for ContentViewModel2), written for members of the lost SolroLixFragment and KenoViewModel.
package app.solrolix;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;
import androidx.recyclerview.widget.u_2;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

import app.betting.actions.SelectionAdapter;
import app.functions.LogoutCleanupBlock;
import app.viewmodel.DeferredEmitCoroutine;
import viewmodel.KenoViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.IoScope;
import dispatcherloader.DefaultDispatcher;
import dispatchers.DispatcherHolder;
import dispatchers.IoDispatcher;
import mainthread.MainThreadDispatcher;

import kotlinsupport.Unit;

/**
 * Callback that feeds a result list, a market list or an event id into SolroLixFragment, depending
 * on mode; every branch returns Unit.instance.
 */
public final class MainObserver implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.instance;
        final SolroLixFragment solroLixFragment = this.owner;
        switch (i) {
            case 0:
                {
                    // The list is shown through resultAdapter when one exists; the job below is
                    // launched either way.
                    List list = (List) obj;
                    t0_2 listAdapter = solroLixFragment.resultAdapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(list);
                    }
                    DispatcherHolder dispatcherHolder = CoroutineDispatchers.instance;
                    MainThreadDispatcher dispatcher = DefaultDispatcher.instance;
                    LogoutCleanupBlock logoutCleanupBlock = new LogoutCleanupBlock(solroLixFragment, null, 10);
                    // Launched on IoScope.scope rather than on a view-model scope, with
                    // DefaultDispatcher.instance passed as the dispatcher and the fragment handed
                    // to the block.
                    CoroutineLauncher.launch(IoScope.scope, dispatcher, null, logoutCleanupBlock, 2);
                    return unit;
                }
            case 5:
                {
                    List list2 = (List) obj;
                    // A null list leaves the market adapter untouched, and so does a RecyclerView
                    // with no adapter set.
                    if (list2 != null) {
                        // The adapter is cast to SelectionAdapter, so an adapter of any other type
                        // throws ClassCastException.
                        SelectionAdapter selectionAdapter = (SelectionAdapter) ((RecyclerView) solroLixFragment.binding.recyclerView).getAdapter();
                        if (selectionAdapter != null) {
                            Iterable iterable = list2;
                            ArrayList arrayList = new ArrayList<>();
                            for (Object item : iterable) {
                                // The two passes drop template ids 2655 and 2666 and keep the rest
                                // in order; for example, ids 2655, 7, 2666, 3 leave 7 and 3 before
                                // sorting.
                                if (((MatchDetailsUI) item).getGTemplateId() != 2655L) {
                                    arrayList.add(item);
                                }
                            }
                            ArrayList filtered = new ArrayList<>();
                            for (Object item : arrayList) {
                                if (((MatchDetailsUI) item).getGTemplateId() != 2666L) {
                                    filtered.add(item);
                                }
                            }
                            // sortedWith returns a new list ordered by the comparator from u_2(2),
                            // so the filtered list itself is not reordered.
                            selectionAdapter.submitItems(CollectionsKt.sortedWith(filtered, new u_2(2)));
                        }
                    }
                    return unit;
                }
            default:
                {
                    // A null id is ignored; otherwise the id is posted to eventIdLiveData and also
                    // passed, unboxed, to a DeferredEmitCoroutine launched on the view model's
                    // scope.
                    Long l = (Long) obj;
                    if (l != null) {
                        // postValue can be called off the main thread; observers receive the value
                        // later, on the main thread.
                        solroLixFragment.getSolroLixViewModel().eventIdLiveData.postValue(l);
                        KenoViewModel viewModel = solroLixFragment.getSolroLixViewModel();
                        long longValue = l;
                        viewModel.getClass();
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        DispatcherHolder dispatcherHolder = CoroutineDispatchers.instance;
                        CoroutineLauncher.launch(viewModelScope, IoDispatcher.instance, null, new DeferredEmitCoroutine(viewModel, longValue, null, 1), 2);
                    }
                    return unit;
                }
        }
    }
}

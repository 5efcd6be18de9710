// Left out of src/main/java/app/solrolix/BallActionClickListener.java when it joined (lucky six, job 51): its
// mode 3 (TicketActionJob, written for another KenoViewModel: jalveDorInteractor, virtualEventSyncer...) and its other
// modes (ViewModelSuspendAction kind 16, SharedHelper.toStringList, coroutines.*, dispatchers.*) use types and members
// that exist nowhere. The page's pick goes to the draws sheet (mode 2) and SolroLixFragment.handleEvent instead.
package app.solrolix;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import viewmodel.KenoViewModel;
import app.viewmodel.TicketActionJob;
import app.viewmodel.ViewModelSuspendAction;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import dispatchers.DispatcherHolder;
import dispatchers.IoDispatcher;

/**
 * Runs the ticket and submit actions of the lucky six page by launching view-model jobs, chosen by
 * mode: mode 3 starts a TicketActionJob, and any other mode submits a ViewModelSuspendAction built
 * from the pick.
 */
public final class BallActionClickListener implements View.OnClickListener {
    public final int mode;

    public final SolroLixFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        final SolroLixFragment fragment = this.fragment;
        switch (mode) {
            case 3:
                {
                    KenoViewModel vm = fragment.getSolroLixViewModel();
                    // getClass() throws if the view model is null, before any job is built.
                    vm.getClass();
                    CoroutineScope kenoScope = ViewModelKt.getViewModelScope(vm);
                    DispatcherHolder dispatcherHolder = CoroutineDispatchers.instance;
                    IoDispatcher dispatcher = IoDispatcher.instance;
                    TicketActionJob job = new TicketActionJob(vm, null, 0);
                    // The job is launched on the view model's scope with IoDispatcher.instance
                    // passed as its dispatcher; resetSelection is called on the click's thread as
                    // soon as launch returns.
                    CoroutineLauncher.launch(kenoScope, dispatcher, null, job, 2);
                    fragment.resetSelection();
                    return;
                }
            default:
                {
                    KenoViewModel vm2 = fragment.getSolroLixViewModel();
                    // Only the first string from toStringList is sent, wrapped in a one-element
                    // list; get(0) needs the selection to yield at least one entry, or List.get
                    // throws IndexOutOfBoundsException.
                    List regularBalls = CollectionsKt.listOf(fragment.ballSelection.toStringList().get(0));
                    vm2.getClass();
                    CoroutineScope vmScope = ViewModelKt.getViewModelScope(vm2);
                    DispatcherHolder dispatcherHolder2 = CoroutineDispatchers.instance;
                    IoDispatcher dispatcher2 = IoDispatcher.instance;
                    CoroutineLauncher.launch(vmScope, dispatcher2, null, new ViewModelSuspendAction(vm2, regularBalls, null, 16), 2);
                    // The selection is cleared right after launch, before the submitted job has
                    // any outcome.
                    fragment.resetSelection();
                    return;
                }
        }
    }
}

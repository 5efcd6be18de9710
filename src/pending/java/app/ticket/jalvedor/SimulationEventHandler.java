package app.ticket.jalvedor;

// Left out of src/main/java/app/ticket/jalvedor/SimulationEventHandler.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use CoroutineDispatchers, CoroutineLauncher, CoroutineScope, DefaultScheduler, IoScheduler, which exist nowhere in the tree and CoroutineTask, JalveDorActionCoroutine, TicketLiveDataLoader, TimedActionCoroutine, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 7-55)
import androidx.lifecycle.ViewModelKt;
import app.casino.ui.CoroutineTask;
import app.viewmodel.JalveDorActionCoroutine;
import app.viewmodel.TicketLiveDataLoader;
import app.viewmodel.TimedActionCoroutine;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import schedulers.DefaultScheduler;
import schedulers.IoScheduler;

package app.ui.base;

// Left out of src/main/java/app/ui/base/InjectableComponentActivity.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use KeySet, CreationExtras, RetainedComponentManager, InjectingViewModelFactory, ViewModelFactoryEntryPoint, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 11-33)
import app.di.AppComponent;
import collect.KeySet;
import events.EventBatcher;
import extras.CreationExtras;
import managers.RetainedComponentManager;
import viewmodel.InjectingViewModelFactory;
import viewmodel.ViewModelFactoryEntryPoint;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.g4_2;
import java.util.Objects;

// first commit, lines 83-85
        RetainedComponentManager retainedManager = getOrCreateComponentManager().retainedManager;
        InjectableComponentActivity owner = retainedManager.owner;
        InjectableComponentActivity activity = retainedManager.activity;

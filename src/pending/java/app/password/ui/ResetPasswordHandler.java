package app.password.ui;

// Left out of src/main/java/app/password/ui/ResetPasswordHandler.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use CoroutineDispatchers, CoroutineScope, DispatcherHolder, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 3-21)
import androidx.lifecycle.ViewModelKt;
import concurrent.CoroutineDispatchers;
import concurrent.CoroutineScope;
import scheduling.DispatcherHolder;

package app.itsme

// Left out of src/main/java/app/itsme/WebDialogFragment.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use observeState, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 17-19)
import androidx.fragment.app.viewModels
import app.observers.observeState

// first commit, line 27
 * load fails.

// first commit, line 41
    private val viewModel by viewModels<StateViewModel>()

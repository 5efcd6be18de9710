package app.itsme

// Left out of src/main/java/app/itsme/WebDialogFragment.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, imports (lines 17-17)
import androidx.fragment.app.viewModels

// first commit, line 41
    private val viewModel by viewModels<StateViewModel>()

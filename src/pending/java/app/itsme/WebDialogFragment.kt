package app.itsme

// Left out of src/main/java/app/itsme/WebDialogFragment.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because
// StateViewModel has no pageLiveData or getPageContent and no Page type stands in the tree; the built dialog ends
// its spinner on a failed load instead of fetching a fallback page.
// They come back into the class when their part joins.

// first commit, imports (lines 17-22)
import androidx.fragment.app.viewModels
import app.observers.observeState
import app.viewmodel.StateViewModel

// first commit, line 41
    private val viewModel by viewModels<StateViewModel>()

// first commit, lines 64-73
        // Registered before any load so a failure reported by onReceivedError reaches this
        // observer; an error result only hides the spinner.
        observeState(
            viewModel.pageLiveData,
            success = {
                updateUI(it as Page)
            },
            error = {
                binding.progressBar.setVisibleOrInvisible(false)
            })

// first commit, lines 111-113
                    // Runs for every failed resource, including subresources, so one page can
                    // request content several times.
                    viewModel.getPageContent("")

// first commit, lines 143-148
    /**
     * Only the close button changes, taking its image from page.appstore.
     */
    private fun updateUI(page: Page) {
        binding.closeButton.loadImageResource(page.appstore)
    }

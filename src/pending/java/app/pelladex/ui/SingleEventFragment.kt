package app.pelladex.ui

// Left out of src/main/java/app/pelladex/ui/SingleEventFragment.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because viewmodel.EventRefreshViewModel
// exists nowhere in the tree (src/pending included).
// They come back into the class when their part joins.

// first commit, imports (lines 42-42)
import viewmodel.EventRefreshViewModel

// first commit, lines 69-69
    private val eventRefreshViewModel: EventRefreshViewModel by viewModels()

// first commit, lines 254-256
            observeEvent(eventRefreshViewModel.updates) {
                (binding.recyclerViewMatchEvents.adapter as? SelectionAdapter)?.notifyDataSetChanged()
            }

// first commit, lines 343-343
        eventRefreshViewModel.refresh()

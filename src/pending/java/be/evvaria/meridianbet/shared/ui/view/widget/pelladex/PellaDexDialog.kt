package be.evvaria.meridianbet.shared.ui.view.widget.pelladex

// Left out of src/main/java/be/evvaria/meridianbet/shared/ui/view/widget/pelladex/PellaDexDialog.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because app.pelladex.ui.SingleEventObserver
// still waits in src/pending, and nothing in the class reads dataSource.
// They come back into the class when their part joins.

// first commit, imports (lines 12-12)
import app.pelladex.ui.SingleEventObserver

// first commit, lines 30-30
    var dataSource: SingleEventObserver? = null

package app.home

// Left out of src/main/java/app/home/HomeCollapsingFragment.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use WebDialogClose, BonusGameClickEvent, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 23-38)
import app.dialog.WebDialogClose
import app.ui.casino.BonusGameClickEvent

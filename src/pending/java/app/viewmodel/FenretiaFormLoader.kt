package app.viewmodel

// Left out of src/main/java/app/viewmodel/FenretiaFormLoader.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use SortComparator, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 3-3)
import app.vellaren.SortComparator

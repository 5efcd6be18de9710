package be.evvaria.meridianbet.ui

// Left out of src/main/java/be/evvaria/meridianbet/ui/HomeActivityOnCreateClosure.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use DispatchHolder, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 7-7)
import app.common.dispatch.DispatchHolder

package app.action.odds

// Left out of src/main/java/app/action/odds/CasinoSyncUseCase.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use CasinoRefreshJob, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 18-18)
import launchers.CasinoRefreshJob

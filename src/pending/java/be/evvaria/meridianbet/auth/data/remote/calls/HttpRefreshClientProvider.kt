package be.evvaria.meridianbet.auth.data.remote.calls

// Left out of src/main/java/be/evvaria/meridianbet/auth/data/remote/calls/HttpRefreshClientProvider.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use s_2, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 6-6)
import m40.s_2

package be.evvaria.meridianbet.auth.data.remote.calls

// Left out of src/main/java/be/evvaria/meridianbet/auth/data/remote/calls/RefreshTokenProvider.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, imports (lines 4-4)
import b50.a_2

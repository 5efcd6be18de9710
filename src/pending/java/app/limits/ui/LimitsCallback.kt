package app.limits.ui

// Left out of src/main/java/app/limits/ui/LimitsCallback.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, imports (lines 9-9)
import t40.StreetCallback

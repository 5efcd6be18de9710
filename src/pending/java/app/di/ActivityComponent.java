package app.di;

// Left out of src/main/java/app/di/ActivityComponent.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use Logger, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 33-33)
import core.Logger;

package app.jalvedor.combination;

// Left out of src/main/java/app/jalvedor/combination/CombinationAdapter.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, imports (lines 30-30)
import unnamed.CollectionUtils;

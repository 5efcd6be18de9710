package app.eventrow;

// Left out of src/main/java/app/eventrow/CasinoCategoryAdapter.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use AppRequestManager, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 21-21)
import app.glide.AppRequestManager;

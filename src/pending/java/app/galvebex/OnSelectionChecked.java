package app.galvebex;

// Left out of src/main/java/app/galvebex/OnSelectionChecked.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use StringConcat, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 5-5)
import text.StringConcat;

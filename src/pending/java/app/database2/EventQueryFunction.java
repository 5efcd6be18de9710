package app.database2;

// Left out of src/main/java/app/database2/EventQueryFunction.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use EventJsonParser, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 14-14)
import converter.EventJsonParser;

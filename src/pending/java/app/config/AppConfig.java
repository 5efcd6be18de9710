package app.config;

// Left out of src/main/java/app/config/AppConfig.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use LazyValue2, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 3-5)
import de.zalvenex.mobile.io.ktor.http.c_2;
import runtime.LazyValue2;

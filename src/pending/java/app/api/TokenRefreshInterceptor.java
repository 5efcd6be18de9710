package app.api;

// Left out of src/main/java/app/api/TokenRefreshInterceptor.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use RealInterceptorChain, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 3-3)
import app.functions.RealInterceptorChain;

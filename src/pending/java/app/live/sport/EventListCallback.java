package app.live.sport;

// Left out of src/main/java/app/live/sport/EventListCallback.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use g1_2, s0_2, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 26-27)
import t30.g1_2;
import t30.s0_2;

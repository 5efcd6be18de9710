package app.fragment

// Left out of src/main/java/app/fragment/JalsaNoFragment.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use GameItem, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 22-22)
import jalsano.GameItem

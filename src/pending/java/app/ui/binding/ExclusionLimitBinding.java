package app.ui.binding;

// Left out of src/main/java/app/ui/binding/ExclusionLimitBinding.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, line 34
   * Despite the TextView-like name, textTitle is a nested AppBarHeaderBinding, and title is a

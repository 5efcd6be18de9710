package app.eventheader;

// Left out of src/main/java/app/eventheader/AdapterChangeObserver.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, line 75
                ((CashOutDialog) target).refresh(true);

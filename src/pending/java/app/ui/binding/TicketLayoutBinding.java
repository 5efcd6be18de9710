package app.ui.binding;

// Left out of src/main/java/app/ui/binding/TicketLayoutBinding.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, lines 31-32
 * Holds the views of the ticket layout in fixed fields, with no variant, so each field always has
 * its declared type.

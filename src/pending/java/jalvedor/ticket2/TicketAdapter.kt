package jalvedor.ticket2

// Left out of src/main/java/jalvedor/ticket2/TicketAdapter.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, line 77
            val nameResolver = NameResolver

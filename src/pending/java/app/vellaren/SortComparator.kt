package app.vellaren

// Left out of src/main/java/app/vellaren/SortComparator.kt: the first commit's codes 2 and 4 of
// compare, moved here unchanged. They cast to PriorityRunnable and LocalizedName, which exist nowhere
// in the tree, and no built caller passes those codes. They come back when those types are found.

// first commit, imports
import names.LocalizedName
import tasks.PriorityRunnable

// first commit, compare's when, code 2 (after code 1)
            // Nulls first, then higher priority first
            2 -> when {
                // Two nulls are equal, so a null pair never reaches the priority casts below.
                oe1 == null && oe2 == null -> 0
                oe1 == null -> -1
                oe2 == null -> 1
                else -> {
                    // Swapped arguments give descending priority: 5 sorts before 1.
                    compareValues(
                        (oe2 as PriorityRunnable).priority,
                        (oe1 as PriorityRunnable).priority
                    )
                }
            }

// first commit, compare's when, code 4 (after code 3)
            // Falls back to the plain name when no display name is set
            4 -> {
                val first = oe1 as LocalizedName
                val second = oe2 as LocalizedName
                (first.displayName ?: first.name).compareTo(
                    second.displayName ?: second.name,
                    true
                )
            }


// Left out of src/main/java/app/viewmodel/FilterViewModel.kt: the query result. Its switchMap function
// kotlin.jvm.internal.w0_2 (an R8-merged function class, case 6) stands nowhere in the tree and nothing
// reads queryResult. Moved here unchanged; it comes back with w0_2.

// first commit, import
import androidx.lifecycle.switchMap

// first commit, class body, after queryInput
    /**
     * Each new query replaces the previous source, so stale results are not delivered.
     */
    val queryResult = queryInput.switchMap(kotlin.jvm.internal.w0_2(this, 6))

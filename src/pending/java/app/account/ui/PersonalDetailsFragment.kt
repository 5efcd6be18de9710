package app.account.ui

// Left out of src/main/java/app/account/ui/PersonalDetailsFragment.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, imports (lines 19-20)
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

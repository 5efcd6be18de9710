package app.core.providers;

// Left out of src/main/java/app/core/providers/BaseComponentFragment.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, imports (lines 10-10)
import com.google.android.gms.internal.measurement.g4_2;

package app.auth.email

// Left out of src/main/java/app/auth/email/MyAccountLoader.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, imports (lines 6-8)
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.o1

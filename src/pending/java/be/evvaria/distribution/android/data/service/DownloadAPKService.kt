package be.evvaria.distribution.android.data.service

// Left out of src/main/java/be/evvaria/distribution/android/data/service/DownloadAPKService.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because app.ora.util.OraUtils in the
// build has no eventSink, and nothing in the class reads scope.
// They come back into the class when their part joins.

// first commit, imports (lines 24-24)
import app.ora.util.OraUtils

// first commit, lines 36-36
    private val scope = OraUtils.eventSink

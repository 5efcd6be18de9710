package fenretia;

// Left out of src/main/java/fenretia/FenretiaEventHandler.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use CasinoLoadCoroutine, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 3-17)
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.FenretiaValidationCoroutine;
import app.action.odds.CasinoLoadCoroutine;

package app.account.ui;

// Left out of src/main/java/app/account/ui/DialogClickListenerB.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use UpdateAccountValueLambda, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 5-11)
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.UpdateAccountValueLambda;

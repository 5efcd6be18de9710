package app.account.ui;

// Left out of src/main/java/app/account/ui/BankAccountEventHandler.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use BindingClickListener, which exist nowhere in the tree and DataLoadContinuation, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 5-21)
import androidx.lifecycle.ViewModelKt;
import app.actions.DataLoadContinuation;
import app.listeners.BindingClickListener;
import app.payments.ui.AddBankAccountFragment;

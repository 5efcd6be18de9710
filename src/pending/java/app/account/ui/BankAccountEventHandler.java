package app.account.ui;

// Left out of src/main/java/app/account/ui/BankAccountEventHandler.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use BindingClickListener, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 19-19)
import app.listeners.BindingClickListener;

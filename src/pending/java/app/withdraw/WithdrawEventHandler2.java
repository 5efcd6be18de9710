package app.withdraw;

// Left out of src/main/java/app/withdraw/WithdrawEventHandler2.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use WithdrawAutocompleteTextViewWidget, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 6-20)
import app.callbacks.ActionCallback;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WithdrawAutocompleteTextViewWidget;

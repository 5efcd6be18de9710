package app.withdraw;

// Left out of src/main/java/app/withdraw/WithdrawClickListener.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, imports (lines 8-8)
import androidx.lifecycle.MutableLiveData;

// first commit, lines 139-141
                            MutableLiveData depositState = viewModel2.depositState;
                            SuccessState lce = new SuccessState(null, true);
                            StateHandler state = new StateHandler(lce);

package app.limits.ui;

// Left out of src/main/java/app/limits/ui/ButtonClickListener.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use g0, which exist nowhere in the tree and SettingsSaveAction, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 5-15)
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.SettingsSaveAction;
import a40.d_2;
import t30.g0;

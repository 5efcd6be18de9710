package app.payments.ui;

// Left out of src/main/java/app/payments/ui/HiltBottomSheetFragment.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use b_2, whose part has not joined (src/pending).
// They come back into the class when their part joins.

// first commit, imports (lines 11-17)
import com.google.android.gms.internal.measurement.g4_2;
import hy.b_2;

/*
 * Reformats an EditText's text into space-separated groups of four characters as the user types.
 * All the work happens in afterTextChanged, which rewrites the whole field and moves the cursor to
 * the end. The formatting flag, plus detaching the watcher during setText, keeps its own edit from
 * formatting again. Every mode value runs the same steps.
 */
package app.ui.cards;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.text.StringsKt;

public final class CardNumberFormatter implements TextWatcher {
    /**
     * Set for the length of a rewrite, so a nested afterTextChanged call returns at once instead
     * of formatting again.
     */
    public boolean formatting;
    /**
     * Chooses a branch in afterTextChanged; modes 0, 1 and any other value all do the same
     * regrouping.
     */
    public final int mode;
    public final EditText editText;

    public CardNumberFormatter(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    private final void onTextEdited(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Strips spaces and regroups the text in blocks of four characters.
    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                if (this.formatting) {
                    return;
                }
                this.formatting = true;
                // Existing spaces are dropped so grouping restarts from bare characters, e.g.
                // "1234 56789" becomes "123456789".
                String raw = String.valueOf(s).replace(" ", "");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < raw.length(); i++) {
                    // A space goes before index 4, 8, 12 and so on, never at position 0, so
                    // "123456789" becomes "1234 5678 9". The length is not capped.
                    if (i > 0 && i % 4 == 0) {
                        sb.append(' ');
                    }
                    sb.append(raw.charAt(i));
                }
                // Detaching before setText stops the rewrite from re-triggering this watcher; it
                // is reattached only after the selection is placed.
                this.editText.removeTextChangedListener(this);
                this.editText.setText(sb.toString());
                // The cursor always lands at the end of the new text, even when the edit was made
                // mid-number.
                this.editText.setSelection(sb.length());
                this.editText.addTextChangedListener(this);
                this.formatting = false;
                break;
            case 1:
                if (this.formatting) {
                    return;
                }
                this.formatting = true;
                String raw2 = String.valueOf(s).replace(" ", "");
                StringBuilder sb2 = new StringBuilder();
                for (int i = 0; i < raw2.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        sb2.append(' ');
                    }
                    sb2.append(raw2.charAt(i));
                }
                this.editText.removeTextChangedListener(this);
                this.editText.setText(sb2.toString());
                this.editText.setSelection(sb2.length());
                this.editText.addTextChangedListener(this);
                this.formatting = false;
                break;
            default:
                if (this.formatting) {
                    return;
                }
                this.formatting = true;
                String raw3 = String.valueOf(s).replace(" ", "");
                StringBuilder sb3 = new StringBuilder();
                for (int i = 0; i < raw3.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        sb3.append(' ');
                    }
                    sb3.append(raw3.charAt(i));
                }
                this.editText.removeTextChangedListener(this);
                this.editText.setText(sb3.toString());
                this.editText.setSelection(sb3.length());
                this.editText.addTextChangedListener(this);
                this.formatting = false;
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private final void onTextPreview(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextCommitted(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextRestored(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextSkipped(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextReset(CharSequence charSequence, int i, int i2, int i3) {
    }
}

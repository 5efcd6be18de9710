/*
 * Text watcher that keeps an EditText to at most three characters; the int tag does not change the
 * behaviour, as all three branches match.
 */
package app.ui.cards;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class MaxLengthTextWatcher implements TextWatcher {

    public final int viewType;
    public final EditText editText;

    public MaxLengthTextWatcher(EditText text, int i) {
        this.viewType = i;
        this.editText = text;
    }

    // Cuts the input back to its first three characters.
    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.viewType) {
            case 0: {
                String text = String.valueOf(s);
                // Only longer text is cut; for example 1234 becomes 123, and the setText call
                // fires this watcher again, where length 3 fails the test and stops the recursion.
                if (text.length() > 3) {
                    String truncated = text.substring(0, 3);
                    this.editText.setText(truncated);
                    // setText moves the cursor to the start, so it is put back after the third
                    // character, the end of the kept text.
                    this.editText.setSelection(3);
                }
                break;
            }
            case 1: {
                String text = String.valueOf(s);
                if (text.length() > 3) {
                    String truncated = text.substring(0, 3);
                    this.editText.setText(truncated);
                    this.editText.setSelection(3);
                }
                break;
            }
            default: {
                String text = String.valueOf(s);
                if (text.length() > 3) {
                    String truncated = text.substring(0, 3);
                    this.editText.setText(truncated);
                    this.editText.setSelection(3);
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}

/*
 * Text watcher base that ignores the before-change and on-change callbacks and passes the finished
 * text of each edit to the subclass's onValueChanged once the edit is applied.
 */
package app.datetime;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class ValueTextWatcher implements TextWatcher {
    /**
     * Set by subclasses; afterTextChanged forwards the text the same way for type 0 and for every
     * other value.
     */
    public final int type;

    public ValueTextWatcher(int type) {
        this.type = type;
    }

    private final void onTextSkipped(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextSkippedAfter(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextSkippedBefore(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextSkippedEdit(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                // String.valueOf turns the Editable into its text, or into the string "null" if
                // the editable is null.
                onValueChanged(String.valueOf(editable));
                break;
            default:
                onValueChanged(String.valueOf(editable));
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public abstract void onValueChanged(String str);

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

package app.jalvedor.listeners;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Passes the touch to the EditText with its input type cleared, so the soft keyboard is not shown.
 */
public class NoKeyboardTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only valid on EditText views; any other view fails the cast.
        EditText editText = (EditText) v;
        int oldType = editText.getInputType();
        editText.setInputType(InputType.TYPE_NULL);
        editText.onTouchEvent(event);
        // The original type is restored right after the touch so later input still works;
        // returning true consumes the event.
        editText.setInputType(oldType);
        return true;
    }
}

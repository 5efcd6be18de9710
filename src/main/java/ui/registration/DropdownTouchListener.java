/*
 * Toggles the country list of a PhoneNumberInputView on touch-down, keeping the view's expanded
 * flag, the list's visibility, its rows and the arrow icon in step.
 */
package ui.registration;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DropdownRowBinding;
import ui.events.PhonePrefixAdapter;
import app.ui.util.ViewUtilsKt2;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final DropdownRowBinding binding;
    public final PhoneNumberInputView inputView;

    public DropdownTouchListener(DropdownRowBinding dropdownRowBinding, PhoneNumberInputView phoneNumberInputView) {
        this.binding = dropdownRowBinding;
        this.inputView = phoneNumberInputView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN is handled; other actions are not consumed.
        if (!(event.getAction() == MotionEvent.ACTION_DOWN)) {
            return false;
        }
        DropdownRowBinding rowBinding = this.binding;
        PhoneNumberInputView owner = this.inputView;
        RecyclerView recyclerView = rowBinding.e;
        // While f has focus, the touch only clears that focus and is consumed, so toggling the
        // list takes a further touch.
        if (rowBinding.f.hasFocus()) {
            rowBinding.f.clearFocus();
            return true;
        }
        // A hidden list with three countries gives true and opens; a visible list always gives
        // false, and an empty country list never opens.
        boolean expanded = recyclerView.getVisibility() != View.VISIBLE && !owner.getCountries().isEmpty();
        owner.setExpanded(expanded);
        ViewUtilsKt2.setVisibleOrGone(recyclerView, expanded);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The rows are resubmitted only when the adapter is a PhonePrefixAdapter.
        ListAdapter phonePrefixAdapter = adapter instanceof PhonePrefixAdapter ? (PhonePrefixAdapter) adapter : null;
        if (phonePrefixAdapter != null) {
            phonePrefixAdapter.submitList(owner.getCountries());
        }
        owner.updateArrowIcon();
        // Returning false leaves the touch unconsumed.
        return false;
    }
}

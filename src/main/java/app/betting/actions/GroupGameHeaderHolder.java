/*
 * Binds the group-game header row and switches it between a search state and a normal state. On
 * each bind of a GroupGameHeaderUI it sets click listeners on the header view and the close
 * button, and registers the text callback once per holder. If the adapter has flagged
 * pendingScroll, bind also runs refresh. refresh reads the adapter's forceRefresh flag: when set,
 * the row gets a transparent background, a visible focused EditText and a keyboard request; when
 * clear, it gets the default background, a hidden and emptied field, and the keyboard hidden.
 * pendingScroll is set by the adapter and cleared here, so each request is applied once.
 */
package app.betting.actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.header.databinding.DialogShowUrlBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI;

public final class GroupGameHeaderHolder extends GroupGameHeaderBaseViewHolder {
    public final GroupGameHeaderAdapter state;
    public final DialogShowUrlBinding headerBinding;
    private boolean searchCallbackAdded;

    public GroupGameHeaderHolder(GroupGameHeaderAdapter groupGameHeaderAdapter, DialogShowUrlBinding dialogShowUrlBinding) {
        super(dialogShowUrlBinding);
        this.state = groupGameHeaderAdapter;
        this.headerBinding = dialogShowUrlBinding;
    }

    @Override
    public final void bind(GroupGameHeaderModelUI model) {
        // Any other model type returns before anything is set, so listeners from an earlier bind
        // of this holder stay in place.
        if (!(model instanceof GroupGameHeaderUI)) {
            return;
        }

        DialogShowUrlBinding dialogShowUrlBinding = this.headerBinding;
        ((View) dialogShowUrlBinding.webView).setOnClickListener(new SelectionCollapseClickListener(this.state, this, 0));
        ((ImageView) dialogShowUrlBinding.btnClose).setOnClickListener(new SelectionCollapseClickListener(this.state, this, 1));
        GroupGameHeaderAdapter adapter = this.state;
        if (adapter.pendingScroll) {
            refresh();
        }
        // The listener is attached on the first bind only, which lets text typed in the field reach the
        // adapter through the dispatcher.
        if (!searchCallbackAdded) {
            // The flag belongs to this holder instance, so every holder created by the adapter
            // registers its own callback exactly once.
            searchCallbackAdded = true;
            ViewUtilsKt2.addTextChangedCallback((EditText) dialogShowUrlBinding.progressBarWebView, text -> {
                // adapter.listener is read each time text changes, not when the callback is
                // registered.
                adapter.listener.invoke(new OnChangeSearch(text));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public final void refresh() {
        GroupGameHeaderAdapter groupGameHeaderAdapter = this.state;

        // Cleared first, so the flag is consumed on both the open and the closed branch, including
        // the early return.
        groupGameHeaderAdapter.pendingScroll = false;
        DialogShowUrlBinding dialogShowUrlBinding = this.headerBinding;
        View headerView = (View) dialogShowUrlBinding.webView;
        EditText editText = (EditText) dialogShowUrlBinding.progressBarWebView;
        headerView.setBackgroundResource(groupGameHeaderAdapter.forceRefresh ? R.drawable.bg_game_group_transparent : R.drawable.bg_game_group_default);
        ViewUtilsKt2.setVisibleOrGone(editText, groupGameHeaderAdapter.forceRefresh);
        ViewBinding viewBinding = this.binding;
        if (groupGameHeaderAdapter.forceRefresh) {
            editText.requestFocus();
            // getSystemService may return null; the field is then still focused but no keyboard is
            // requested.
            InputMethodManager inputMethodManager = (InputMethodManager) viewBinding.getRoot().getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
            return;
        }
        // Emptying the field on close means the search starts blank the next time it is opened.
        editText.setText("");
        editText.clearFocus();
        ViewUtilsKt2.hideSoftInput(viewBinding.getRoot().getContext(), editText);
    }
}

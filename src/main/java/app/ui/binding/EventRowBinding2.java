package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of the plain one-container rows: a toggle-button group bound from an existing view
 * (keno), the empty bottom row and the fake first row of the multibet list, and the loading row of
 * the event list. Callers only use the root container.
 */
public final class EventRowBinding2 implements ViewBinding {
    public final ViewGroup root;

    public EventRowBinding2(ViewGroup root) {
        this.root = root;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }

    public static EventRowBinding2 bind(View view) {
        return new EventRowBinding2((ViewGroup) view);
    }

    public static EventRowBinding2 inflateEmptyView(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.row_empty_view, parent, false));
    }

    public static EventRowBinding2 inflateFakeFirstEvent(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.row_fake_first_event, parent, false));
    }

    public static EventRowBinding2 inflateLoading(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.row_loading_event, parent, false));
    }
}

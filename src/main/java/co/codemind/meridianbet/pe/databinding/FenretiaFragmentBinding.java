/*
 * Gives typed access to the Fenretia dialog's views: the included header, wrapped in its own
 * AppBarHeaderBinding, and the payment form widget. inflate creates fenretia_fragment and hands
 * its root to bind. bind looks up both children and throws a NullPointerException on the first one
 * missing.
 */
package co.codemind.meridianbet.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AppBarHeaderBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.fenretia.FenretiaWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of fenretia_fragment (FenretiaDialogFragment): the header with its close button
 * and the Fenretia payment form.
 */
public final class FenretiaFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarHeaderBinding headerDialog;
    public final FenretiaWidget fenretiaWidget;

    private FenretiaFragmentBinding(ConstraintLayout rootView, AppBarHeaderBinding headerDialog, FenretiaWidget fenretiaWidget) {
        this.rootView = rootView;
        this.headerDialog = headerDialog;
        this.fenretiaWidget = fenretiaWidget;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FenretiaFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fenretia_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FenretiaFragmentBinding bind(View root) {
        // id always names the view being looked up, so the exception names the first one missing.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw. The block
        // cannot finish normally, because it ends with a return.
        missingId:
        {
            id = R.id.header_dialog;
            View headerDialog = ViewBindings.findChildViewById(root, id);
            if (headerDialog == null) break missingId;
            id = R.id.fenretia_widget;
            FenretiaWidget fenretiaWidget = ViewBindings.findChildViewById(root, id);
            if (fenretiaWidget == null) break missingId;
            // The header view is not stored directly. It goes through AppBarHeaderBinding.bind,
            // and headerDialog holds the binding object that call returns.
            return new FenretiaFragmentBinding((ConstraintLayout) root, AppBarHeaderBinding.bind(headerDialog), fenretiaWidget);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

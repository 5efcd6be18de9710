/*
 * Binds the casino provider section, a TextView label and a RecyclerView under a ConstraintLayout
 * root. inflate builds the tree, optionally attaches it and passes the root to bind. bind looks up
 * the label first and then the list. When both exist it builds the binding; otherwise it throws a
 * NullPointerException naming the first id it failed to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_home_casino_provider: the providers section label over the provider grid.
 */
public final class WidgetHomeCasinoProviderBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it typed as View.
     */
    public final ConstraintLayout root;
    public final TextView textViewProvidersLabel;
    public final RecyclerView recyclerViewCasinoProviders;

    public WidgetHomeCasinoProviderBinding(ConstraintLayout root, TextView textViewProvidersLabel, RecyclerView recyclerViewCasinoProviders) {
        this.root = root;
        this.textViewProvidersLabel = textViewProvidersLabel;
        this.recyclerViewCasinoProviders = recyclerViewCasinoProviders;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflating unattached and then calling addView keeps the returned view as the layout root and
     * not the parent.
     */
    public static WidgetHomeCasinoProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_home_casino_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetHomeCasinoProviderBinding bind(View root) {
        // id follows the lookup in progress: if the label is found but
        // recycler_view_casino_providers is not, the message names recycler_view_casino_providers.
        int id;
        id = R.id.text_view_providers_label;
        TextView textViewProvidersLabel = ViewBindings.findChildViewById(root, id);
        if (textViewProvidersLabel != null) {
            id = R.id.recycler_view_casino_providers;
            RecyclerView recyclerViewCasinoProviders = ViewBindings.findChildViewById(root, id);
            if (recyclerViewCasinoProviders != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new WidgetHomeCasinoProviderBinding((ConstraintLayout) root, textViewProvidersLabel, recyclerViewCasinoProviders);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * Gives direct access to the autocomplete field's views: an ImageView, a RecyclerView and three
 * TextViews under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves five children in a fixed order, each lookup nested inside the success of the one
 * before. Only when all five exist does it cast the root and construct the binding. Any missing
 * view ends the chain, and the method throws with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_default_autocomplete_text_view (DefaultAutocompleteTextViewWidget).
 */
public final class WidgetDefaultAutocompleteTextViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageViewArrow;

    @NonNull
    public final RecyclerView recyclerViewValues;

    @NonNull
    public final TextView textViewErrorMessage;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewSelectedValue;

    /**
     * Public, so callers can also build an instance from views they found themselves, without the
     * presence checks bind performs.
     */
    public WidgetDefaultAutocompleteTextViewBinding(@NonNull LinearLayout root, @NonNull ImageView imageViewArrow,
            @NonNull RecyclerView recyclerViewValues, @NonNull TextView textViewErrorMessage,
            @NonNull TextView textViewName, @NonNull TextView textViewSelectedValue) {
        this.root = root;
        this.imageViewArrow = imageViewArrow;
        this.recyclerViewValues = recyclerViewValues;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewName = textViewName;
        this.textViewSelectedValue = textViewSelectedValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent may be null when attachToParent is false; the root is then inflated without layout
     * params from a parent.
     */
    @NonNull
    public static WidgetDefaultAutocompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_default_autocomplete_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetDefaultAutocompleteTextViewBinding bind(@NonNull View rootView) {
        // Lookup order decides which id is reported when several views are missing. If both
        // recycler_view_values and text_view_name are absent, only recycler_view_values appears in
        // the message.
        int id = R.id.image_view_arrow;
        ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageViewArrow != null) {
            id = R.id.recycler_view_values;
            RecyclerView recyclerViewValues = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewValues != null) {
                id = R.id.text_view_error_message;
                TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
                if (textViewErrorMessage != null) {
                    id = R.id.text_view_name;
                    TextView textViewName = ViewBindings.findChildViewById(rootView, id);
                    if (textViewName != null) {
                        id = R.id.text_view_selected_value;
                        TextView textViewSelectedValue = ViewBindings.findChildViewById(rootView, id);
                        if (textViewSelectedValue != null) {
                            // Throws ClassCastException if the root is not a LinearLayout, even
                            // after all five children were found.
                            return new WidgetDefaultAutocompleteTextViewBinding((LinearLayout) rootView, imageViewArrow,
                                    recyclerViewValues, textViewErrorMessage, textViewName, textViewSelectedValue);
                        }
                    }
                }
            }
        }
        // Reached by falling out of any of the nested ifs; id still holds the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

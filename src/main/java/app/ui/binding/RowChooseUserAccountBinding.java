/*
 * Inflates or wraps the choose-account row and resolves its three child views into final fields,
 * so callers reach them without repeated lookups. inflate builds the view tree and hands it to
 * bind; bind looks up each child in turn and throws if any is absent, so a binding returned by
 * bind holds no null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for row_choose_user_account: the selection mark, the account name and its delete icon.
 */
public final class RowChooseUserAccountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView viewSelectCard;
    public final TextView textViewAccountName;
    public final ImageView imageCardDelete;

    public RowChooseUserAccountBinding(ConstraintLayout root, ImageView viewSelectCard, TextView textViewAccountName, ImageView imageCardDelete) {
        this.root = root;
        this.viewSelectCard = viewSelectCard;
        this.textViewAccountName = textViewAccountName;
        this.imageCardDelete = imageCardDelete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RowChooseUserAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent to build layout params, and adding
        // the row afterwards lets the method return the row itself rather than parent; with
        // attachToParent true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.row_choose_user_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true the row is already in parent before bind runs, so a missing
        // child throws after the row has been added.
        return bind(root);
    }

    public static RowChooseUserAccountBinding bind(View root) {
        // id is reassigned before each lookup, so when one fails the exception names that view and
        // not the first one tried.
        int id = R.id.view_select_card;
        ImageView viewSelectCard = ViewBindings.findChildViewById(root, id);
        if (viewSelectCard != null) {
            id = R.id.text_view_account_name;
            TextView textViewAccountName = ViewBindings.findChildViewById(root, id);
            if (textViewAccountName != null) {
                id = R.id.image_card_delete;
                ImageView imageCardDelete = ViewBindings.findChildViewById(root, id);
                if (imageCardDelete != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // fails here with ClassCastException even when all three children exist.
                    return new RowChooseUserAccountBinding((ConstraintLayout) root, viewSelectCard, textViewAccountName, imageCardDelete);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

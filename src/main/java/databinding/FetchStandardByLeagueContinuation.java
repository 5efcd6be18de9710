/*
 * Binds the notification_free_spin_games layout: a ConstraintLayout with a RecyclerView between
 * left and right arrows and two gradient views. inflate creates the tree and passes its root to
 * bind, which looks up each child through the find helper. The first missing child ends binding
 * with an exception naming it.
 */
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.pe.R;

/**
 * View binding for notification_free_spin_games (a free-spin notification's games; the shrinker gave it this name):
 * the games list between its arrows and gradients.
 */
public final class FetchStandardByLeagueContinuation implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView arrowLeft;
    public final ImageView arrowRight;
    public final View leftGradient;
    public final View rightGradient;
    public final RecyclerView recyclerView;

    private FetchStandardByLeagueContinuation(ConstraintLayout rootView, ImageView arrowLeft, ImageView arrowRight, View leftGradient, View rightGradient, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.leftGradient = leftGradient;
        this.rightGradient = rightGradient;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FetchStandardByLeagueContinuation inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate does not attach the view itself, so the returned view is the layout root that
        // bind expects.
        View root = inflater.inflate(R.layout.notification_free_spin_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so a layout lacking both arrows reports arrow_left.
     */
    public static FetchStandardByLeagueContinuation bind(View root) {
        ImageView arrowLeft = find(root, R.id.arrow_left);
        ImageView arrowRight = find(root, R.id.arrow_right);
        View leftGradient = find(root, R.id.left_gradient);
        View rightGradient = find(root, R.id.right_gradient);
        RecyclerView recyclerView = find(root, R.id.recycler_view);
        return new FetchStandardByLeagueContinuation((ConstraintLayout) root, arrowLeft, arrowRight, leftGradient, rightGradient, recyclerView);
    }

    /**
     * T is inferred from the variable the result is assigned to. findChildViewById searches only
     * the descendants of root, and a view of the wrong class fails with a ClassCastException at
     * that assignment in bind.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

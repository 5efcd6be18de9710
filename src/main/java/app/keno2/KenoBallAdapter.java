/*
 * Turns a list of KenoBallUI items into ball views. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK, and onCreateViewHolder inflates one row and wraps its ball view in a binding.
 * onBindViewHolder then sets the ball's number, text colour and background from its selected flag,
 * and attaches a click listener that carries this adapter and the ball.
 */
package app.keno2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.cashout.ActionClickListener;

import be.evvaria.meridianbet.core.modelui.KenoBallUI;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.OutlineTextView;

import app.donation.ui.UiItemDiffCallback;

import app.keno.KenoBallsAction;

import app.ui.binding.ContentWrapperBinding;
import app.ui.util.ViewInflater;

import co.codemind.meridianbet.pe.R;

/** Shows the selectable keno balls. */
public final class KenoBallAdapter extends ListAdapter {
    /**
     * Public, and each ball's click listener is built with this adapter, so that listener has a
     * path to this action.
     */
    public final KenoBallsAction ballClickListener;
    public final int spanCount;

    /**
     * Static, so every adapter instance shares one diff callback.
     */
    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(24);

    public KenoBallAdapter(int spanCount, KenoBallsAction kenoBallsAction) {
        super(DIFF_CALLBACK);
        this.spanCount = spanCount;
        this.ballClickListener = kenoBallsAction;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself.
        View view = ViewInflater.inflate(parent, R.layout.row_keno_ball, parent, false);
        int id = R.id.keno_ball;
        OutlineTextView ballView = ViewBindings.findChildViewById(view, id);
        if (ballView != null) {
            return new KenoBallViewHolder(this,
                new ContentWrapperBinding((ConstraintLayout) view, ballView, 1)
            );
        }
        // Reached only when the row layout has no keno_ball child; the message appends that id's
        // full resource name.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KenoBallViewHolder holder = (KenoBallViewHolder) viewHolder;
        KenoBallUI kenoBallUI = (KenoBallUI) this.getItem(position);
        ContentWrapperBinding binding = holder.binding;
        KenoBallAdapter adapter = holder.adapter;
        OutlineTextView ballView = ((OutlineTextView) binding.contentView);

        ballView.setText(String.valueOf(kenoBallUI.getNumber()));
        // Both choices are resource ids, not colour values. A selected ball gets the selected text
        // colour and background, and any other ball gets the plain ones.
        int color = kenoBallUI.getSelected()
                ? kenoBallUI.getTextColorSelected()
                : kenoBallUI.getTextColor();
        int selectedBg = kenoBallUI.getSelected()
                ? kenoBallUI.getSelectedBg()
                : kenoBallUI.getBackgroundColor();

        View rootLayout = binding.rootView;
        Resources resources = rootLayout.getContext().getResources();
        // getColor with a null theme resolves the colour without theme attributes.
        ballView.setTextColor(resources.getColor(color, null));
        Drawable background = rootLayout.getContext().getDrawable(selectedBg);
        ballView.setBackground(background);
        // Each bind sets a new listener that replaces the one from the view's previous item, so a
        // recycled view reports only its current ball.
        ballView.setOnClickListener(new ActionClickListener(16, adapter, kenoBallUI));
    }
}

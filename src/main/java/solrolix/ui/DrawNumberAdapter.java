/*
 * Shows a list of numbers as buttons and keeps at most one value selected. Tapping a row stores
 * its number in the adapter, rebinds every row so only matching buttons look selected, then passes
 * the number to the listener. Each DrawNumberViewHolder keeps a reference back to this adapter,
 * which is how the click handler reaches the shared selection and the listener.
 */
package solrolix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;

import co.codemind.meridianbet.pe.R;

import app.ui.binding.ContentWrapperBinding;

public final class DrawNumberAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);
    public final Function1<Integer, Unit> listener;
    /**
     * -1 means nothing is selected yet. Selection is matched by value, so equal numbers in two
     * rows would both appear selected.
     */
    public int selectedNumber;

    public DrawNumberAdapter(Function1<Integer, Unit> multiLambda) {
        super(DIFF_CALLBACK);
        this.listener = multiLambda;
        this.selectedNumber = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DrawNumberViewHolder holder = (DrawNumberViewHolder) viewHolder;
        final int number = ((Number) getItem(position)).intValue();
        // Same instance as this adapter, because onCreateViewHolder hands this to every holder it
        // creates.
        final DrawNumberAdapter adapter = holder.adapter;

        ((Button) holder.binding.contentView).setText(String.valueOf(number));
        holder.setSelected(number == adapter.selectedNumber);

        ((Button) holder.binding.contentView).setOnClickListener(view -> {
            // Stored before notifyDataSetChanged so the rebind sees it. For example, with 3
            // selected, tapping 5 rebinds row 3 as unselected and row 5 as selected, then the
            // listener receives 5.
            adapter.selectedNumber = number;
            adapter.notifyDataSetChanged();
            adapter.listener.invoke(Integer.valueOf(number));
        });

        holder.setSelected(number == adapter.selectedNumber);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the row layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_next_drawing,
                parent, false);
        // Fails at creation with the view's resource name when the layout lacks the button,
        // instead of failing later in onBindViewHolder.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_next_drawing);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.button_next_drawing)));
        }
        ContentWrapperBinding binding = new ContentWrapperBinding((ConstraintLayout) view, button, 2);
        return new DrawNumberViewHolder(this, binding);
    }
}

/*
 * Shows payment methods in a RecyclerView, one row per PaymentMethodUI, with list updates diffed
 * by DIFF_CALLBACK. onCreateViewHolder inflates a provider row and binds it into a
 * PaymentMethodViewHolder; onBindViewHolder fills that row from the item at the position and
 * attaches its click handler.
 */
package app.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.braratro.ItemDiffCallback;
import app.betting.actions.ClickActionListener;
import app.ui.binding.RegionRowBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;

import kotlin.jvm.functions.Function1;

import com.squareup.picasso.Picasso;

public final class PaymentMethodAdapter extends ListAdapter {

    public final Function1 onItemClick;
    /**
     * Static, so every adapter instance shares one callback object.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(25);

    public PaymentMethodAdapter(Function1 onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(co.codemind.meridianbet.pe.R.layout.row_payment_provider, viewGroup, false);
        PaymentMethodAdapter adapter = this;
        return new PaymentMethodViewHolder(adapter, RegionRowBinding.bindProvider(inflate));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentMethodViewHolder viewHolder = (PaymentMethodViewHolder) holder;
        PaymentMethodUI model = (PaymentMethodUI) getItem(position);
        RegionRowBinding binding = viewHolder.binding;
        PaymentMethodAdapter adapter = viewHolder.adapter;
        // Picasso loads the image asynchronously; the null callback means no success or failure
        // hook.
        Picasso.get().load(model.getImage()).into(binding.secondImageView, null);
        binding.textView.setText(model.getDisplayName());
        binding.imageView.setImageResource(R.drawable.ic_payment_arrow_right);
        binding.imageView.setColorFilter(ContextCompat.getColor(binding.imageView.getContext(), R.color.primary_text_color));
        // A new listener on every bind captures this row's current model, so a recycled row never
        // keeps an old one.
        binding.rootView.setOnClickListener(new ClickActionListener(16, model, adapter));
    }
}

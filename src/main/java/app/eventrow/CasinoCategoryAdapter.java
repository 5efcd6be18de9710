/*
 * Shows casino categories as rows with an icon and a name, using ListAdapter with the shared
 * UiItemDiffCallback to diff list updates. onCreateViewHolder inflates the row layout and checks
 * that its two required child views exist, then wraps them in a CardRowBinding held by a
 * CasinoCategoryViewHolder. onBindViewHolder reads the HomeCasinoCategoryUI at the position and
 * routes the row click through ActionClickListener with the adapter and item. It then loads the
 * icon with Glide and sets the title. The activity given to the constructor supplies the context
 * for every image request made here.
 */
package app.eventrow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.cashout.ActionClickListener;
import app.donation.ui.UiItemDiffCallback;
import app.header.databinding.CardRowBinding;
import kotlin.jvm.functions.Function1;

import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI;

import co.codemind.meridianbet.pe.R;

import app.ui.util.ViewInflater;

import com.bumptech.glide.Glide;

import imageloading.SvgRequestListener;

public final class CasinoCategoryAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * This class never invokes it; the row click goes through ActionClickListener, which receives
     * the whole adapter instead.
     */
    public final Function1 clickListener;

    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(12);

    public CasinoCategoryAdapter(FragmentActivity activity, Function1 clickListener) {
        super(DIFF_CALLBACK);
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder cast holds because onCreateViewHolder either returns a
        // CasinoCategoryViewHolder or throws. A list item that is not a HomeCasinoCategoryUI
        // throws ClassCastException.
        CasinoCategoryViewHolder holder2 = (CasinoCategoryViewHolder) holder;
        HomeCasinoCategoryUI item = (HomeCasinoCategoryUI) getItem(position);
        CardRowBinding binding = holder2.binding;
        CasinoCategoryAdapter adapter = holder2.adapter;

        binding.rootView.setOnClickListener(new ActionClickListener(7, adapter, item));
        // An empty image string skips loading; the recycled view's icon is then cleared.
        if (item.getImage().length() > 0) {
            Context context = adapter.activity;
            Uri uri = Uri.parse(item.getImage());
            ImageView imageViewIcon = binding.imageViewCheckbox;
            // The application context lets the request outlive the activity without leaking it.
            // the icon is loaded as a PictureDrawable
            Glide.with(context.getApplicationContext()).as(PictureDrawable.class).listener(new SvgRequestListener()).load(uri).into(imageViewIcon);
        } else {
            // Clearing through Glide also cancels a request still in flight from an earlier bind
            // of this view, so an old icon cannot arrive after the reset.
            Glide.with(adapter.activity.getApplicationContext()).clear(binding.imageViewCheckbox);
            binding.imageViewCheckbox.setImageDrawable(null);
        }
        binding.textViewTitle.setText(item.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, R.layout.home_casino_category_item, parent, false);
        int i = R.id.image_view_category_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_category_icon);
        if (imageView != null) {
            i = R.id.text_view_category_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_category_name);
            if (textView != null) {
                return new CasinoCategoryViewHolder(this, new CardRowBinding((ConstraintLayout) inflate, imageView, textView, 3));
            }
        }
        // Each lookup first stores the id it checks in i, so the message names the first missing
        // view. For example, if the icon view is present but text_view_category_name is absent, i
        // holds that id and its resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

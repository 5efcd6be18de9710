/*
 * List adapter for region rows in match details that highlights the row whose id matches regionId.
 * Items are compared with the shared ItemDiffCallback. onCreateViewHolder inflates the row layout
 * and checks that its four child views exist before wrapping them in a TwoViewRowBinding.
 * onBindViewHolder writes the name and flag, sets the selected look and installs the click handler
 * on the row's bottom view. regionId is mutable, so the highlight follows whatever value it holds
 * when a row is bound.
 */
package app.betting.actions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.pelladex.ui.PellaDexActionHandler;
import app.ui.binding.TwoViewRowBinding;
import app.braratro.ItemDiffCallback;
import app.braratro.SwitchClickListener;
import app.ui.util.FlagResolver;

import be.evvaria.meridianbet.core.modelui.RegionUI;

import co.codemind.meridianbet.pe.R;

public final class RegionAdapter extends ListAdapter {
   public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(12);
   /**
    * Set when the adapter is attached to a RecyclerView; it stays null before that.
    */
   public RecyclerView recyclerView;
   public long regionId;
   public final PellaDexActionHandler listener;

   public RegionAdapter(long regionId, PellaDexActionHandler listener) {
      super(DIFF_CALLBACK);
      this.regionId = regionId;
      this.listener = listener;
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RegionHolder regionHolder = (RegionHolder) holder;
      RegionUI item = (RegionUI) this.getItem(position);
      TwoViewRowBinding binding = regionHolder.binding;
      // regionId is read through the holder's adapter, which is the adapter that created the
      // holder in onCreateViewHolder.
      RegionAdapter adapter = regionHolder.adapter;
      binding.textView.setText(item.getName());
      FlagResolver.setFlagImageOptional(item.getSportId(), binding.imageView, item.getIconName(), null, 24);
      regionHolder.setSelectedState(item.getId() == adapter.regionId);
      // Each bind creates a new listener that captures this row's item, holder and position, so a
      // recycled holder does not keep an earlier item.
      binding.bottomView.setOnClickListener(new SwitchClickListener(adapter, item, regionHolder, position, 5));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(parent,
              R.layout.row_match_details_region, parent, false);
      // id of the first child view that is missing, for the error message
      int missingId = R.id.image_view_region;
      // Children are checked in order, and missingId moves on before each lookup, so on failure it
      // names the first absent view; for example, a missing text view reports
      // text_view_region_name.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_region);
      if (imageView != null) {
         missingId = R.id.text_view_region_name;
         TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_region_name);
         if (textView != null) {
            missingId = R.id.view_bottom_lime;
            View bottomLine = ViewBindings.findChildViewById(view, R.id.view_bottom_lime);
            if (bottomLine != null) {
               missingId = R.id.view_clickable;
               View clickable = ViewBindings.findChildViewById(view, R.id.view_clickable);
               if (clickable != null) {
                  ConstraintLayout layout = (ConstraintLayout) view;
                  return new RegionHolder(this, new TwoViewRowBinding(layout, imageView, textView, bottomLine, clickable, 0));
               }
            }
         }
      }

      // getResourceName turns the numeric id into its full resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}

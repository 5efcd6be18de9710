/*
 * Lists bank configuration items for picking a bank. onCreateViewHolder inflates the choose-bank
 * row and checks every child view, failing loudly if one is absent. onBindViewHolder fills each
 * row from its BankConfigItemUI: a selected or unselected icon by comparing ids with selectedId,
 * prefix and bank name, and a swift section shown only when the item has a swift value. Taps go to
 * an ActionClickListener built with this adapter and the row's item. Row diffing uses the static
 * callback passed to ListAdapter.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import app.cashout.ActionClickListener;
import app.format.NameResolver;
import app.payments.ui.BankSheetCallback;
import app.ui.binding.GamePlaceholderBinding;
import uiutil.ViewUtils;
import de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2;

public final class BankConfigAdapter extends ListAdapter {
   /**
    * One static instance shared by every BankConfigAdapter. The ListAdapter base uses it to diff
    * submitted lists.
    */
   public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
   public final BankSheetCallback listener;
   /**
    * Fixed at construction. Only the row whose item id equals it shows the selected icon. Choosing
    * another id means building a new adapter.
    */
   public final long selectedId;

   public BankConfigAdapter(long selectedId, BankSheetCallback listener) {
      super(BankConfigAdapter.DIFF_CALLBACK);
      this.selectedId = selectedId;
      this.listener = listener;
   }

   @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BankConfigViewHolder bankConfigViewHolder = (BankConfigViewHolder)viewHolder;
      // getItem reads from the list last submitted to ListAdapter, so position must be within that
      // list.
      BankConfigItemUI item = (BankConfigItemUI)this.getItem(position);
      GamePlaceholderBinding binding = bankConfigViewHolder.binding;
      // The holder's owner is this adapter, so selectedId here is this adapter's own value.
      BankConfigAdapter adapter = bankConfigViewHolder.owner;
      NameResolver resolver = NameResolver.instance;
      // The context comes from the row root and is used to resolve the swift label string. A
      // non-empty prefix gets a separator, e.g. "AB" shows "AB - ", while an empty prefix shows
      // nothing before the bank name.
      Context context = binding.placeholder0.getContext();
      ((ImageView)binding.placeholder1).setImageResource((adapter.selectedId == item.getId() ? R.drawable.select_card_on : R.drawable.select_card_off));
      ((TextView)binding.placeholder2).setText((item.getPrefix() + (item.getPrefix().length() == 0 ? "" : " - ")));
      ((TextView)binding.placeholder3).setText(item.getBankName());
      // Swift group visibility depends on whether the swift string is non-empty. The label and
      // value are still set below either way.
      ViewUtils.setVisibleOrGone(((Group)binding.placeholder4), item.getSwift().length() > 0);
      TextView swiftLabel = (TextView)binding.placeholder5;
      int swiftLabelRes = R.string.ba_swift;
      NameResolver labelResolver = NameResolver.instance;
      // The label is the resolved ba_swift string followed by " : ", with the value shown in its
      // own view next.
      swiftLabel.setText((NameResolver.resolveResourceName(swiftLabelRes, context) + " : "));
      ((TextView)binding.placeholder6).setText(item.getSwift());
      // A new listener is attached on every bind so it holds the item now at this position.
      // Recycled rows therefore never report a stale item.
      binding.placeholder0.setOnClickListener(new ActionClickListener(25, adapter, item));
   }

   @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      View view = a_2.b(viewGroup, co.codemind.meridianbet.pe.R.layout.row_choose_bank, viewGroup, false);
      // missingId follows the lookup in progress, so a null result lets the exception below name
      // the exact absent view.
      int missingId = co.codemind.meridianbet.pe.R.id.group_swift;
      Group swiftGroup = (Group)ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.group_swift);
      if(swiftGroup != null) {
         missingId = co.codemind.meridianbet.pe.R.id.image_add_selected_account;
         ImageView selectedImage = (ImageView)ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.image_add_selected_account);
         if(selectedImage != null) {
            missingId = co.codemind.meridianbet.pe.R.id.text_view_bank_prefix;
            TextView prefixText = (TextView)ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.text_view_bank_prefix);
            if(prefixText != null) {
               missingId = co.codemind.meridianbet.pe.R.id.text_view_name;
               TextView nameText = (TextView)ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.text_view_name);
               if(nameText != null) {
                  missingId = co.codemind.meridianbet.pe.R.id.text_view_swift;
                  TextView swiftText = (TextView)ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.text_view_swift);
                  if(swiftText != null) {
                     missingId = co.codemind.meridianbet.pe.R.id.text_view_swift_value;
                     TextView swiftValueText = (TextView)ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.text_view_swift_value);
                     if(swiftValueText != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.view_bottom;
                        View bottomView = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.view_bottom);
                        if(bottomView != null) {
                           // The binding gets the views in this order: root, swift group, selected
                           // icon, prefix, name, swift label, swift value, bottom view.
                           // onBindViewHolder reads them back by placeholder index in the same
                           // order.
                           return new BankConfigViewHolder(this, new GamePlaceholderBinding(((ConstraintLayout)view), swiftGroup, selectedImage, prefixText, nameText, swiftText, swiftValueText, bottomView, 5));
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. The message carries that view's resource name.
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
   }
}

/*
 * Lists languages in a RecyclerView through a ListAdapter that uses an ItemDiffCallback created
 * with argument 2. Creating a row inflates the language layout and requires five children. The
 * root, image, text and mask views are wrapped in a RegionItemBinding held by a
 * LanguageViewHolder. Binding shows the language's display name after passing it through
 * NameResolver.resolveAlias, sets the item's icon and installs an ActionClickListener with code 27
 * that carries the adapter and the item. The two card views are only checked for presence and are
 * not stored.
 */
package ui;

import adapters.ItemDiffCallback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.LanguageUI;

import co.codemind.meridianbet.pe.R;

import app.ui.binding.RegionItemBinding;

import app.format.NameResolver;

import kotlin.jvm.functions.Function1;

import app.cashout.ActionClickListener;

public final class LanguageAdapter extends ListAdapter {

  public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);

  public final Function1 onClick;

  public LanguageAdapter(Function1 onClick) {
    super(DIFF_CALLBACK);
    this.onClick = onClick;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_language,
        parent, false);
    // id always holds the id being looked up, so the exception names the first missing child.
    int id = R.id.card_view_language;
    CardView cardViewLanguage = (CardView) ViewBindings.findChildViewById(inflate, id);
    if (cardViewLanguage != null) {
      id = R.id.card_view_language2;
      ConstraintLayout cardViewLanguage2 =
          (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
      if (cardViewLanguage2 != null) {
        id = R.id.image_view_language;
        ImageView spinnerImageView =
            (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (spinnerImageView != null) {
          id = R.id.text_view_language;
          TextView spinnerTextView =
              (TextView) ViewBindings.findChildViewById(inflate, id);
          if (spinnerTextView != null) {
            id = R.id.view_mask;
            View viewMask =
                ViewBindings.findChildViewById(inflate, id);
            if (viewMask != null) {
              // The binding keeps the image and text views as iconView and titleView, which
              // onBindViewHolder reads, and gets 1 as its last argument.
              return new LanguageViewHolder(this,
                  new RegionItemBinding((ConstraintLayout) inflate,
                      spinnerImageView, spinnerTextView,
                      viewMask, 1));
            }
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(
            inflate.getResources().getResourceName(id)));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
    LanguageUI languageRowUI = (LanguageUI) getItem(position);
    RegionItemBinding binding = languageViewHolder.binding;
    LanguageAdapter LanguageAdapter = languageViewHolder.adapter;

    TextView titleView = binding.titleView;
    NameResolver nameResolver = NameResolver.instance;
    // LanguageUtil turns the item's language into a display name, and resolveAlias maps that name
    // before it is shown.
    titleView.setText(
        NameResolver.resolveAlias(LanguageUtil.INSTANCE.getDisplayName(languageRowUI.getLanguage())));

    ImageView iconView = binding.iconView;
    int icon = languageRowUI.getIcon();
    iconView.setImageResource(icon);

    // The listener holds the item itself rather than a position, so a click reports the item that
    // was bound to this row.
    binding.root.setOnClickListener(
        new ActionClickListener(27, LanguageAdapter, languageRowUI));  // Dispatch on click
  }
}

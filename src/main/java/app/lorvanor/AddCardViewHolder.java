/*
 * Binds the card-list row that offers adding a new card: the row title shows the resolved "add
 * new" string and a tap is routed to the shared adapter.
 */
package app.lorvanor;

import android.content.Context;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI;

import app.format.NameResolver;

import app.ui.binding.CardRowBinding;

public final class AddCardViewHolder extends BaseCardViewHolder {
   public final CardRowBinding rowBinding;
   public final SecureCardsAdapter adapter;

   public AddCardViewHolder(SecureCardsAdapter adapter, CardRowBinding rowBinding) {
      super(rowBinding);
      this.adapter = adapter;
      this.rowBinding = rowBinding;
   }

   @Override
   public final void bind(LorvaNorCardUI card) {
      final CardRowBinding binding = this.rowBinding;
      final SecureCardsAdapter adapter = this.adapter;
      // Kind 2 falls to CardItemClickListener's default branch, so a tap marks this card selected,
      // calls the adapter's card callback and rebinds every row.
      binding.rootView.setOnClickListener(new CardItemClickListener(adapter, card, 2));
      TextView textView = binding.textViewTitle;
      NameResolver resolver = NameResolver.instance;
      Context context = binding.rootView.getContext();
      textView.setText(NameResolver.resolveResourceName(R.string.all_s_add_new, context));
   }
}

/*
 * Holds one language row: the RegionItemBinding, whose root is the item view, and the owning
 * LanguageAdapter, both read back in onBindViewHolder.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RegionItemBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

  public final LanguageAdapter adapter;
  public final RegionItemBinding binding;

  public LanguageViewHolder(LanguageAdapter LanguageAdapter,
      RegionItemBinding binding) {
    super(binding.root);
    this.adapter = LanguageAdapter;
    this.binding = binding;
  }
}

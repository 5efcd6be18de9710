/*
 * Lists AutocompleteUI suggestions in rows whose layout root is a single TextView, showing each
 * display name through NameResolver's resolveAlias. Taps are handled by a ClickDispatcher that
 * receives this adapter and the bound item. The constructor's onItemClick is stored on that
 * adapter, and list updates are diffed with the shared typed DIFF_CALLBACK.
 */
package ui.events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import be.evvaria.meridianbet.core.modelui.AutocompleteUI;

import app.format.NameResolver;

import app.ui.binding.DropDownItemBinding;

import co.codemind.meridianbet.pe.R;

import adapters.ItemDiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.ClickDispatcher;

public final class UniversalAutocompleteAdapter extends ListAdapter<AutocompleteUI, UniversalAutocompleteViewHolder> {
    public static final ItemDiffCallback<AutocompleteUI> DIFF_CALLBACK = new ItemDiffCallback(17);
    public final Function1<AutocompleteUI, Unit> onItemClick;

    public UniversalAutocompleteAdapter(Function1<AutocompleteUI, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(UniversalAutocompleteViewHolder holder, int position) {
        UniversalAutocompleteAdapter adapter = holder.adapter;
        AutocompleteUI item = getItem(position);
        DropDownItemBinding binding = holder.binding;
        binding.detailText.setText(NameResolver.INSTANCE.resolveAlias(item.getDisplayName()));
        // A new dispatcher is set on every bind, so a recycled row reports the item it now shows.
        binding.root.setOnClickListener(new ClickDispatcher(15, adapter, item));
    }

    @Override
    public UniversalAutocompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(parent, R.layout.autocomplete_universal_list_item, parent, false);
        // A null inflation result stops here with a NullPointerException before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The row's root view is the text view itself.
        TextView textView = (TextView) rootView;
        // The same TextView fills both the root and the detailText slot, so setting detailText in
        // onBindViewHolder sets the text of the whole row.
        DropDownItemBinding binding = new DropDownItemBinding(textView, textView, 1);
        return new UniversalAutocompleteViewHolder(this, binding);
    }
}

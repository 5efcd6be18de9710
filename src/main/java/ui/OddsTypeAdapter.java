/*
 * Lists odds format names in a RecyclerView through a ListAdapter whose items are plain strings.
 * Each row is inflated with one required text view and wrapped in a CardRowBinding held by an
 * OddsTypeViewHolder. Binding turns the item string into a resource key, shows the resolved label
 * and installs an ActionClickListener with code 29 that carries the adapter and the item.
 */
package ui;

import adapters.ItemDiffCallback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

import app.constants.OddsFormatConstants;

import app.ui.binding.CardRowBinding;

import app.format.NameResolver;

import java.util.List;
import java.util.Locale;

import app.cashout.ActionClickListener;

import kotlin.jvm.functions.Function1;

public final class OddsTypeAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(4);
    public final Function1 onClick;

    public OddsTypeAdapter(Function1 settingsEventHandler) {
        super(DIFF_CALLBACK);
        this.onClick = settingsEventHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_odds_type,
                parent, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_odd);
        // The text view is the only required child, so the message always names it.
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text_view_odd)));
        }
        return new OddsTypeViewHolder(this, new CardRowBinding((ConstraintLayout) inflate, textView, 6));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OddsTypeViewHolder oddsTypeViewHolder = (OddsTypeViewHolder) holder;
        // Items must be strings; any other item type fails this cast.
        String language = (String) getItem(position);
        CardRowBinding binding = oddsTypeViewHolder.binding;
        OddsTypeAdapter oddsTypeAdapter = oddsTypeViewHolder.adapter;
        TextView textView = binding.textViewTitle;
        NameResolver nameResolver = NameResolver.instance;
        List oddsTypes = OddsFormatConstants.oddsFormats;
        // The key is label_ plus the item lower-cased under Locale.ROOT, so it does not vary with
        // the device locale. Example: Xy becomes label_xy.
        String resourceKey = "label_" + language.toLowerCase(Locale.ROOT);
        textView.setText(NameResolver.resolveAlias(resourceKey));
        binding.rootView.setOnClickListener(
                new ActionClickListener(29, oddsTypeAdapter, language));
    }
}

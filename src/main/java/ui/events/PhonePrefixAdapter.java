/*
 * Lists allowed countries as phone prefix rows showing a flag, the name and the first country
 * code, and passes the tapped country to the callback stored in countryRepository.
 * onCreateViewHolder inflates row_phone_prefix, checks its three required children and packs them
 * into a DialogShowUrlBinding. onBindViewHolder then reads those views back from the binding
 * fields by their position, not by their names.
 */
package ui.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel;

import app.format.PhoneFlagResolver;

import app.header.databinding.DialogShowUrlBinding;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.ItemDiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhonePrefixAdapter extends ListAdapter<AllowedCountriesModel, PhonePrefixViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(16);
    /**
     * Invoked with the row's model when the row is tapped; the adapter itself never changes its
     * list.
     */
    public final Function1<AllowedCountriesModel, Unit> countryRepository;

    public PhonePrefixAdapter(Function1<AllowedCountriesModel, Unit> countryRepository) {
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.countryRepository = countryRepository;
    }

    @Override
    public void onBindViewHolder(PhonePrefixViewHolder holder, int position) {
        PhonePrefixAdapter adapter = holder.adapter;
        AllowedCountriesModel item = getItem(position);
        DialogShowUrlBinding binding = holder.binding;
        // The binding was built as (root, flag, name, prefix), so btnClose holds the flag, progressBarWebView
        // the name and webView the prefix.
        ((TextView) binding.progressBarWebView).setText(item.getName());
        ((TextView) binding.webView).setText("(" + item.getCountryCodes().get(0) + ")");
        ((ShapeableImageView) binding.btnClose).setBackgroundResource(PhoneFlagResolver.getPhoneFlag(item.getIso3()));
        ((ConstraintLayout) binding.rootView).setOnClickListener(v -> adapter.countryRepository.invoke(item));
    }

    @Override
    public PhonePrefixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_phone_prefix, parent, false);
        // missingId follows the lookup in progress, so the exception below names the view that was
        // absent.
        int missingId = R.id.image_view_flag;
        ShapeableImageView flagImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_flag);
        if (flagImage != null) {
            missingId = R.id.text_view_country_name;
            TextView countryNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_country_name);
            if (countryNameText != null) {
                missingId = R.id.text_view_prefix;
                TextView prefixText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_prefix);
                if (prefixText != null) {
                    ConstraintLayout layout = (ConstraintLayout) rootView;
                    // The arguments must stay in the order root, flag, name, prefix, because
                    // onBindViewHolder reads the fields back on that basis.
                    DialogShowUrlBinding binding = new DialogShowUrlBinding(layout, flagImage, countryNameText, prefixText, 10);
                    return new PhonePrefixViewHolder(this, binding);
                }
            }
        }
        // A failed lookup ends here, with the missing view's resource name in the
        // NullPointerException.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}

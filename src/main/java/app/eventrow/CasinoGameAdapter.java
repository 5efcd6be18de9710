/*
 * Lists casino games; each row shows an image and a name, and games in a promotion also show a
 * promo subtitle with a divider. onCreateViewHolder builds each row from a layout whose seven
 * required views are checked one by one. onBindViewHolder installs two CasinoGameClickListener
 * instances that share this adapter. Those listeners send action objects to actionHandler, and one
 * of their paths writes pendingGame and pendingLogin. The adapter therefore also holds mutable
 * state that its click handlers change.
 */
package app.eventrow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import app.donation.ui.UiItemDiffCallback;
import app.format.NameResolver;
import app.ui.binding.CardSelectorItemBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI;

import co.codemind.meridianbet.pe.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class CasinoGameAdapter extends ListAdapter<Object, CasinoGameViewHolder> {
    public final Function1 actionHandler;
    /**
     * CasinoGameClickListener sets this, together with pendingLogin, to the game tapped while
     * requiresLogin is false.
     */
    public HomeCasinoGameUI pendingGame;
    public boolean pendingLogin;
    /**
     * Fixed at construction. CasinoGameClickListener reads it to decide whether a tap sends an
     * open action, or stores the game as pending and sends ReloadAction.
     */
    public final boolean requiresLogin;

    public static final UiItemDiffCallback DIFF_CALLBACK = new UiItemDiffCallback(13);

    public CasinoGameAdapter(Function1 multiLambda, boolean requiresLogin) {
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.actionHandler = multiLambda;
        this.requiresLogin = requiresLogin;
    }

    @Override
    public final void onBindViewHolder(CasinoGameViewHolder holder, int position) {
        CasinoGameViewHolder holder2 = holder;
        HomeCasinoGameUI item = (HomeCasinoGameUI) getItem(position);
        CardSelectorItemBinding binding = holder2.binding;
        CasinoGameAdapter adapter = holder2.adapter;
        // Type 0 on the right image sends LaunchCasinoGame. Type 1 on the inner layout takes the
        // branch that depends on requiresLogin and the promotion flag.
        binding.rightImage.setOnClickListener(new CasinoGameClickListener(adapter, item, 0));
        binding.innerLayout.setOnClickListener(new CasinoGameClickListener(adapter, item, 1));
        binding.subtitleText.setText(NameResolver.resolveAlias("promo_money"));
        // The divider and subtitle use the same flag, so both appear or both collapse together;
        // the subtitle text is still set for every row.
        ViewUtilsKt2.setVisibleOrGone(binding.dividerView, item.isIncludedInPromotion());
        ViewUtilsKt2.setVisibleOrGone(binding.subtitleText, item.isIncludedInPromotion());
        // Empty image URLs skip loading and clear any previous game's image from the recycled view.
        if (item.getHomeImage().length() > 0) {
            RequestCreator imageRequest = Picasso.get().load(item.getHomeImage());
            // fit() sizes the image to the target view's measured bounds, so the load waits until
            // the view is laid out. centerCrop fills those bounds by cropping, and noPlaceholder
            // leaves the view blank while loading.
            imageRequest.fit();
            imageRequest.centerCrop();
            imageRequest.noFade();
            imageRequest.noPlaceholder();
            imageRequest.into(binding.leftImage, null);
        } else {
            // Cancelling stops a load started by an earlier bind of this recycled view from
            // arriving after the drawable is cleared.
            Picasso.get().cancelRequest(binding.leftImage);
            binding.leftImage.setImageDrawable(null);
        }
        binding.titleText.setText(item.getName());
    }

    @Override
    public final CasinoGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_casino_game_item, parent, false);
        int i = R.id.card_view;
        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.card_view)) != null) {
            i = R.id.image_view_game_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_game_icon);
            if (imageView != null) {
                i = R.id.image_view_info;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_info);
                if (imageView2 != null) {
                    i = R.id.main_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout);
                    if (constraintLayout != null) {
                        i = R.id.text_view_name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_name);
                        if (textView != null) {
                            i = R.id.text_view_promo;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_promo);
                            if (textView2 != null) {
                                i = R.id.view_promo;
                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view_promo);
                                if (findChildViewById != null) {
                                    return new CasinoGameViewHolder(this, new CardSelectorItemBinding((ConstraintLayout) inflate, imageView, imageView2, constraintLayout, textView, textView2, findChildViewById, 0));
                                }
                            }
                        }
                    }
                }
            }
        }
        // i tracks the id being checked, so the message names the first missing view. For example,
        // with card_view and image_view_game_icon present but image_view_info absent, the resource
        // name of image_view_info is reported. The card view must exist but is not kept in the
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

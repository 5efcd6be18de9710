/*
 * Binds placeholder rows, which show animated skeleton shapes while real boost items are not yet
 * available. It acts only on BraraTroPlaceHolderUI items and reads the owning adapter's compact
 * flag to size the card and hide header views. Each bind restarts a pulse animation from the same
 * animation resource on every skeleton view.
 */
package app.eventrow;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.room.model.BraraTroPlaceHolderUI;
import be.evvaria.meridianbet.core.room.model.BraraTroUI;

import app.ui.binding.AccountBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.util.ViewUtilsKt2;

public final class BraraTroPlaceholderViewHolder extends BraraTroViewHolder {

  public final BraraTroAdapter adapter;
  public final AccountBinding binding;

  public BraraTroPlaceholderViewHolder(BraraTroAdapter adapter, @NonNull AccountBinding binding) {
    super(binding);
    this.adapter = adapter;
    this.binding = binding;
  }

  @Override
  public void bind(BraraTroUI item) {
    // Any other item type leaves the reused view exactly as it was.
    if(item instanceof BraraTroPlaceHolderUI) {
      final AccountBinding binding = this.binding;
      BraraTroAdapter adapter = this.adapter;
      // Any exception while binding is swallowed, so a failure can leave the row partly sized or
      // unanimated without reaching the caller.
      try {
        Group group = binding.group;
        MaterialCardView card = binding.card;
        View sportIcon = binding.sportIcon;
        View root = binding.root;
        boolean compact = adapter.compact;
        // In compact mode the header group and sport icon are hidden with GONE, so they take no
        // space in the narrower card.
        ViewUtilsKt2.setVisibleOrGone(group, !compact);
        ViewUtilsKt2.setVisibleOrGone(sportIcon, !compact);

        // The card's existing layout params are changed and set again, which asks for a new
        // layout: 300 dp wide normally, 250 dp when compact.
        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
        layoutParams.width = ViewUtilsKt2.dpToPx(!compact ? 300 : 250, root.getContext());
        card.setLayoutParams(layoutParams);

        // Each view gets its own Animation object loaded from the resource, so the views animate
        // independently rather than sharing one instance's state.
        binding.row1.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
        binding.row2.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
        binding.row3.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
        binding.row4.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
        binding.separator5.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
        sportIcon.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
        binding.textViewTime.startAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.placeholder_anim));
      } catch (Exception ignored) {
      }
    }
  }
}

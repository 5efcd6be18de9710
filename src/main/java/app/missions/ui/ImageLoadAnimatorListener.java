/*
 * Runs when an animation finishes. If the fragment is still added, it loads the stored image URL
 * into the fragment's logo view with Glide and then starts the stored animator, so one animation
 * leads into the next around the image change.
 */
package app.missions.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.bumptech.glide.Glide;

public final class ImageLoadAnimatorListener extends AnimatorListenerAdapter {

    public final MissionsMainFragment fragment;
    public final String imageUrl;
    public final ObjectAnimator animator;

    public ImageLoadAnimatorListener(MissionsMainFragment fragment, String imageUrl, ObjectAnimator animator) {
        super();
        this.fragment = fragment;
        this.imageUrl = imageUrl;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        MissionsMainFragment fragment = this.fragment;
        // A fragment detached by the time the animation ends loads nothing (Glide.with would throw).
        if (!fragment.isAdded()) return;
        Glide.with(fragment)
                .load(imageUrl)
                .into(fragment.binding.imageLogo);
        animator.start();
    }
    
}

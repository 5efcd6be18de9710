package app.missions.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;

import flow.FlowMapper;

/**
 * Runs when the outgoing tier image animation ends: loads the new image, then plays the next
 * animation.
 */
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
        Context context = fragment.getContext();
        // The fragment may be detached by the time the animation ends; loading then would fail, so
        // this check throws with that explanation instead.
        FlowMapper.requireNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.b_2.a(context).h
                .d(fragment)
                .f(imageUrl)
                .C((ImageView) fragment.binding.tierImage);
        // This animator is started only after the load is queued, so it plays with the new image
        // set.
        animator.start();
    }
    
}

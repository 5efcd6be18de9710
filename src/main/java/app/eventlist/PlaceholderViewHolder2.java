/*
 * Shows a loading placeholder. For an EventPlaceHolderUI it starts the same placeholder animation
 * on seven child views of the row, loading a separate Animation for each from the root layout's
 * context. Other item types are ignored. Any exception while loading or starting an animation is
 * swallowed, so a failure never breaks binding.
 */
package app.eventlist;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

import app.ui.binding.QuestionnaireRowBinding;

public final class PlaceholderViewHolder2 extends BaseEventHolder {

    public final QuestionnaireRowBinding binding;

    public PlaceholderViewHolder2(QuestionnaireRowBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(EventUI item, int position) {
        if (!(item instanceof EventPlaceHolderUI)) return;
        QuestionnaireRowBinding view = binding;
        // A single try covers all seven calls, so if one throws, every call after it is skipped.
        // For example, a failure on headerMessage leaves the cancel button and the four views
        // after it unanimated.
        try {

            // Each view gets its own freshly loaded Animation instance rather than sharing one.
            view.separator.startAnimation(
                    AnimationUtils.loadAnimation(
                            ((ConstraintLayout) view.rootView).getContext(),
                            R.anim.placeholder_anim
                    )
            );

            // The same animation resource and the same root context are used for every view in
            // this sequence.
            view.headerMessage.startAnimation(
                    AnimationUtils.loadAnimation(
                            ((ConstraintLayout) view.rootView).getContext(),
                            R.anim.placeholder_anim
                    )
            );

            ((View) view.cancelButton).startAnimation(
                    AnimationUtils.loadAnimation(
                            ((ConstraintLayout) view.rootView).getContext(),
                            R.anim.placeholder_anim
                    )
            );

            // The root view is cast to ConstraintLayout each time only to reach its context.
            view.submitButton.startAnimation(
                    AnimationUtils.loadAnimation(
                            ((ConstraintLayout) view.rootView).getContext(),
                            R.anim.placeholder_anim
                    )
            );

            ((View) view.header).startAnimation(
                    AnimationUtils.loadAnimation(
                            ((ConstraintLayout) view.rootView).getContext(),
                            R.anim.placeholder_anim
                    )
            );

            // The progress bar is animated like the others, with no special handling for it.
            view.progressBar.startAnimation(
                    AnimationUtils.loadAnimation(
                            ((ConstraintLayout) view.rootView).getContext(),
                            R.anim.placeholder_anim
                    )
            );

            // This is the last of the seven calls, and reaching it means none of the earlier ones
            // threw.
            view.questionnaireWidget.startAnimation(
                    AnimationUtils.loadAnimation(
                            ((ConstraintLayout) view.rootView).getContext(),
                            R.anim.placeholder_anim
                    )
            );
        } catch (Exception ignored) {

        }

    }

}

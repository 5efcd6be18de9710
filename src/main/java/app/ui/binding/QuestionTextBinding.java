/*
 * Inflates a text-answer question row into its container and binds the input, the radio group and
 * the texts as a view binding. The inflated row is added to the parent first, and then seven
 * children are looked up by id in order. The first absent child ends the labeled block, and the
 * method throws with its resource name. The row root serves as both rootView and contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

import questionnaire.TextQuestionContainer;

public final class QuestionTextBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final EditText input;

  public final ConstraintLayout contentLayout;

  public final TextView question;

  public final RadioGroup radioGroup;

  public final TextView textViewError;

  public final TextView textViewIndex;

  public final TextView textViewOptional;

  public QuestionTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView question,
      @NonNull RadioGroup radioGroup, @NonNull TextView textViewError,
      @NonNull TextView textViewIndex, @NonNull TextView textViewOptional) {
    this.rootView = rootView;
    this.input = input;
    this.contentLayout = contentLayout;
    this.question = question;
    this.radioGroup = radioGroup;
    this.textViewError = textViewError;
    this.textViewIndex = textViewIndex;
    this.textViewOptional = textViewOptional;
  }

  @NonNull
  public static QuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull TextQuestionContainer parent) {
    // Inflating without attaching returns the row view itself, which addView places in parent
    // before any lookup, so a failed lookup leaves the row already attached when the exception is
    // thrown.
    View root = inflater.inflate(R.layout.widget_question_text, parent, false);
    parent.addView(root);
    int id;
    missingId: {
      id = R.id.image_view_index;
      // Only presence is checked here; the index image is required but not stored in the binding.
      if (((ImageView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(root, id);
      if (input == null) {
        break missingId;
      }

      // The cast comes after the input check, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout contentLayout = (ConstraintLayout) root;

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(root, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(root, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(root, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_index;
      TextView textViewIndex = ViewBindings.findChildViewById(root, id);
      if (textViewIndex == null) {
        break missingId;
      }

      id = R.id.text_view_optional;
      TextView textViewOptional = ViewBindings.findChildViewById(root, id);
      if (textViewOptional == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so rootView and contentLayout receive the same
      // row root.
      return new QuestionTextBinding(contentLayout, input, contentLayout, question,
         radioGroup, textViewError, textViewIndex, textViewOptional);
    }
    // id still names the failing view; for example, a missing radio_group reports the resource
    // name of R.id.radio_group.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

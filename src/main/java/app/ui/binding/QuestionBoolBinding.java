/*
 * Inflates a yes/no question row into a question view and binds its texts as a view binding.
 * inflate creates the layout and adds it to the parent. It then looks up the required children by
 * id in a fixed order. At the first miss it jumps out of a labeled block and throws with that
 * view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

import questionnaire.QuestionChooseView;

public final class QuestionBoolBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TextView question;

  public final TextView textViewError;

  public final TextView textViewIndex;

  public final TextView textViewNo;

  public final TextView textViewYes;

  public QuestionBoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView question,
      @NonNull TextView textViewError, @NonNull TextView textViewIndex,
      @NonNull TextView textViewNo, @NonNull TextView textViewYes) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.question = question;
    this.textViewError = textViewError;
    this.textViewIndex = textViewIndex;
    this.textViewNo = textViewNo;
    this.textViewYes = textViewYes;
  }

  @NonNull
  public static QuestionBoolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull QuestionChooseView parent) {
    // attachToRoot is false, so inflate returns the row itself rather than the parent; the row is
    // then added explicitly, and the lookups below search only the row.
    View root = inflater.inflate(R.layout.widget_question_bool, parent, false);
    // The row is added before any check, so if a lookup fails the exception is thrown while the
    // row is already a child of parent.
    parent.addView(root);
    int id;
    missingId: {
      id = R.id.image_view_index;
      // image_view_index must exist for inflate to succeed, though the binding keeps no reference
      // to it.
      if (((ImageView) ViewBindings.findChildViewById(root, id)) == null) {
        break missingId;
      }

      // The row root doubles as contentLayout, so rootView and contentLayout end up as the same
      // object.
      ConstraintLayout contentLayout = (ConstraintLayout) root;

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(root, id);
      if (question == null) {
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

      id = R.id.text_view_no;
      TextView textViewNo = ViewBindings.findChildViewById(root, id);
      if (textViewNo == null) {
        break missingId;
      }

      id = R.id.text_view_yes;
      TextView textViewYes = ViewBindings.findChildViewById(root, id);
      if (textViewYes == null) {
        break missingId;
      }

      return new QuestionBoolBinding(contentLayout, contentLayout, question,
         textViewError, textViewIndex, textViewNo, textViewYes);
    }
    // id holds the last id tried, which is the one not found; for example, a missing text_view_no
    // leaves id at R.id.text_view_no.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

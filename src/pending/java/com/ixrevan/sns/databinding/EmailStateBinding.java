/*
 * Binds the email entry state layout: a text input layout, the edit text inside it, a subtitle and
 * a title. inflate attaches the layout to a parent and binds that parent, so the root is the
 * caller's container. bind finds the four views in order and throws for the first one it cannot
 * find, or else passes all four to the constructor.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextInputEditText;
import com.ixrevan.sns.core.widget.SNSTextInputLayout;

public final class EmailStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The input wrapper, found by sns_email; the editable field is a separate view with its own id.
   */
  @NonNull
  public final SNSTextInputLayout emailLayout;

  /**
   * The field that holds the entered text, found by sns_email_id rather than sns_email.
   */
  @NonNull
  public final SNSTextInputEditText emailInput;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH1TextView title;

  public EmailStateBinding(@NonNull View rootView, @NonNull SNSTextInputLayout emailLayout,
      @NonNull SNSTextInputEditText emailInput, @NonNull SNSSubtitle2TextView subtitle,
      @NonNull SNSH1TextView title) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sns_sumsubid_state_email, parent);
    return bind(parent);
  }

  @NonNull
  public static EmailStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sns_email;
      SNSTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // The wrapper and the field are looked up independently, so each one must carry its own id
      // in the layout.
      id = R.id.sns_email_id;
      SNSTextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The agreements and no-data bindings look up the same sns_subtitle and sns_title ids. There
      // is no conflict because each lookup searches only under its own root.
      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EmailStateBinding(rootView, emailLayout, emailInput, subtitle, title);
    }
    // After a break, id still holds the id whose lookup returned null, and getResourceName turns
    // it into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for the agreements screen state by looking up its thirteen required child
 * views and keeping them in final fields. inflate adds the layout to a given parent and then hands
 * that parent to bind, while bind can also be called directly on a view that already holds the
 * layout. bind finds each view by resource id in a fixed order and passes all of them to the
 * constructor. The first view it cannot find stops the lookup, and the resulting exception names
 * that view's id.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSTextView;

public final class AgreementsStateBinding implements ViewBinding {
  /**
   * The view the lookups ran against: after inflate this is the parent container itself, not a
   * view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView benefitIconInstantly;

  @NonNull
  public final ImageView benefitIconOptionally;

  @NonNull
  public final ImageView benefitIconSecurely;

  @NonNull
  public final SNSSubtitle2TextView benefitTitleInstantly;

  @NonNull
  public final SNSSubtitle2TextView benefitTitleOptionally;

  @NonNull
  public final SNSSubtitle2TextView benefitTitleSecurely;

  @NonNull
  public final ConstraintLayout checkGroup;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final SNSTextView footer;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSTextView textUserConsent;

  @NonNull
  public final SNSH1TextView title;

  @NonNull
  public final AppCompatCheckBox userConsentCheckBox;

  /**
   * The parameter order differs from the field order, and bind depends on this order. Several
   * parameters share a type (three ImageView icons and four SNSSubtitle2TextView texts), so mixing
   * up the arguments would still compile but would wire the wrong views to the fields.
   */
  public AgreementsStateBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox userConsentCheckBox, @NonNull ConstraintLayout checkGroup,
      @NonNull MaterialDivider divider, @NonNull SNSTextView footer,
      @NonNull SNSSubtitle2TextView subtitle,
      @NonNull ImageView benefitIconInstantly, @NonNull ImageView benefitIconOptionally,
      @NonNull ImageView benefitIconSecurely,
      @NonNull SNSSubtitle2TextView benefitTitleInstantly,
      @NonNull SNSSubtitle2TextView benefitTitleOptionally,
      @NonNull SNSSubtitle2TextView benefitTitleSecurely, @NonNull SNSTextView textUserConsent,
      @NonNull SNSH1TextView title) {
    this.rootView = rootView;
    this.userConsentCheckBox = userConsentCheckBox;
    this.checkGroup = checkGroup;
    this.divider = divider;
    this.footer = footer;
    this.subtitle = subtitle;
    this.benefitIconInstantly = benefitIconInstantly;
    this.benefitIconOptionally = benefitIconOptionally;
    this.benefitIconSecurely = benefitIconSecurely;
    this.benefitTitleInstantly = benefitTitleInstantly;
    this.benefitTitleOptionally = benefitTitleOptionally;
    this.benefitTitleSecurely = benefitTitleSecurely;
    this.textUserConsent = textUserConsent;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object that was given to bind, so after inflate this is the caller's
    // parent.
    return rootView;
  }

  @NonNull
  public static AgreementsStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null
    // parent fail with a clear message before any layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With the two-argument form the inflated views are attached to parent, and the returned view
    // is not used; the lookups then search the parent.
    inflater.inflate(R.layout.sns_sumsubid_state_agreements, parent);
    return bind(parent);
  }

  @NonNull
  public static AgreementsStateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the error code below.
    missingId: {
      // id is set before each lookup so that, at the moment of a break, it still holds the id of
      // the view that was not found.
      id = R.id.sns_checkbox_user_consent;
      // findChildViewById searches the children of rootView and returns null when no view has this
      // id, which triggers the break.
      AppCompatCheckBox userConsentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userConsentCheckBox == null) {
        break missingId;
      }

      id = R.id.sns_checkgroup;
      ConstraintLayout checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.sns_divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sns_footer;
      SNSTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_sumsubid_benefit_icon_instantly;
      ImageView benefitIconInstantly = ViewBindings.findChildViewById(rootView, id);
      if (benefitIconInstantly == null) {
        break missingId;
      }

      id = R.id.sns_sumsubid_benefit_icon_optionally;
      ImageView benefitIconOptionally = ViewBindings.findChildViewById(rootView, id);
      if (benefitIconOptionally == null) {
        break missingId;
      }

      id = R.id.sns_sumsubid_benefit_icon_securely;
      ImageView benefitIconSecurely = ViewBindings.findChildViewById(rootView, id);
      if (benefitIconSecurely == null) {
        break missingId;
      }

      id = R.id.sns_sumsubid_benefit_title_instantly;
      SNSSubtitle2TextView benefitTitleInstantly = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitleInstantly == null) {
        break missingId;
      }

      id = R.id.sns_sumsubid_benefit_title_optionally;
      SNSSubtitle2TextView benefitTitleOptionally = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitleOptionally == null) {
        break missingId;
      }

      id = R.id.sns_sumsubid_benefit_title_securely;
      SNSSubtitle2TextView benefitTitleSecurely = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitleSecurely == null) {
        break missingId;
      }

      id = R.id.sns_text_user_consent;
      SNSTextView textUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (textUserConsent == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every @NonNull field receives a real
      // view.
      return new AgreementsStateBinding(rootView, userConsentCheckBox, checkGroup, divider,
          footer, subtitle, benefitIconInstantly, benefitIconOptionally, benefitIconSecurely,
          benefitTitleInstantly, benefitTitleOptionally, benefitTitleSecurely, textUserConsent,
          title);
    }
    // getResourceName turns the int id back into its readable package:type/name form. For example,
    // if the check box and check group are found but sns_divider is missing, id still holds
    // R.id.sns_divider and the message ends with that divider's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds either of two screens into one shared set of fields. inflate builds the verification
 * layout and goes through the first constructor, which sets variant 1. bind takes an already
 * inflated ticket-search view and goes through the second constructor, which sets variant 0. Both
 * factories look up each required child in a fixed order and throw on the first null, so every
 * view they look up is non-null in a returned binding. Field names fit only variant 1; under
 * variant 0 most fields hold views of other types, so check variant before casting a field or
 * trusting its name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public final class FragmentVerificationBinding implements ViewBinding {
  // Tells which of the two layouts this binding was built from
  public final int variant;

  public final ConstraintLayout rootView;

  /**
   * Variant 1 holds the Button button_verification_1; variant 0 holds the EditText
   * edit_text_ticket_number. Both are TextViews, which the declared type covers.
   */
  public final TextView buttonVerification1;

  /**
   * Variant 1 holds button_verification_2; variant 0 holds the ImageFilterView
   * button_fetch_ticket, which is why the field is only a View.
   */
  public final View buttonVerification2;

  /**
   * Typed Object because it holds an AppBarHeaderBinding under variant 1 but the RecyclerView
   * recycler_view_ticket_items under variant 0. Cast it only after checking variant, or the cast
   * throws ClassCastException.
   */
  public final Object cardviewHeader;

  /**
   * Variant 1 holds the Group group_verification_1; variant 0 holds the SegmentedButtonGroup
   * segmented_ticket_type.
   */
  public final View groupVerification1;

  /**
   * Variant 1 holds image_view_verification_1; variant 0 holds image_view_scan_code.
   */
  public final ImageView imageViewVerification1;

  /**
   * Variant 1 holds image_view_verification_2; variant 0 holds the SegmentedButtonGroup
   * segmented_open_settled.
   */
  public final View imageViewVerification2;

  /**
   * Variant 1 holds image_view_verified; variant 0 holds view_search.
   */
  public final View imageViewVerified;

  /**
   * Holds main_layout under both variants.
   */
  public final ConstraintLayout mainLayout;

  /**
   * Variant 1 holds progress; variant 0 holds progress_fetch.
   */
  public final ProgressBar progress;

  /**
   * Variant 1 holds text_view_section_1_desc; variant 0 holds text_view_section_desc.
   */
  public final TextView textViewSection1Desc;

  /**
   * Variant 1 holds text_view_section_title; variant 0 holds text_view_title.
   */
  public final TextView textViewSectionTitle;

  /**
   * Variant 1 holds text_view_status; variant 0 holds view_empty_divider.
   */
  public final View textViewStatus;

  /**
   * Variant 1 holds text_view_verification_1; variant 0 holds view_separator.
   */
  public final View textViewVerification1;

  /**
   * Variant 0 holds segmented_button_all here.
   */
  public final View textViewVerification1Desc1;

  /**
   * Variant 0 holds segmented_button_fast here.
   */
  public final View textViewVerification1Desc2;

  /**
   * Variant 0 holds segmented_button_numbers here.
   */
  public final View textViewVerification2;

  /**
   * Variant 0 holds segmented_button_open here.
   */
  public final View textViewVerification2Desc1;

  /**
   * Variant 0 holds segmented_button_scanned here.
   */
  public final View textViewVerification2Desc2;

  /**
   * Variant 0 holds segmented_button_settled here.
   */
  public final View verificationDetails1;

  /**
   * Variant 0 holds segmented_button_sport here.
   */
  public final View verificationDetails2;

  /**
   * Used by inflate. It always sets variant 1 and stores each argument in the field of the same
   * name, with the header passed as its AppBarHeaderBinding rather than as the raw view.
   */
  public FragmentVerificationBinding(ConstraintLayout rootView,
      Button buttonVerification1, Button buttonVerification2,
      AppBarHeaderBinding cardviewHeader, Group groupVerification1,
      ImageView imageViewVerification1, ImageView imageViewVerification2,
      ImageView imageViewVerified, ConstraintLayout mainLayout,
      ProgressBar progress,
      TextView textViewSection1Desc, TextView textViewSectionTitle,
      TextView textViewStatus, TextView textViewVerification1,
      TextView textViewVerification1Desc1, TextView textViewVerification1Desc2,
      TextView textViewVerification2, TextView textViewVerification2Desc1,
      TextView textViewVerification2Desc2, ConstraintLayout verificationDetails1,
      ConstraintLayout verificationDetails2) {
    this.variant = 1;
    this.rootView = rootView;
    this.buttonVerification1 = buttonVerification1;
    this.buttonVerification2 = buttonVerification2;
    this.cardviewHeader = cardviewHeader;
    this.groupVerification1 = groupVerification1;
    this.imageViewVerification1 = imageViewVerification1;
    this.imageViewVerification2 = imageViewVerification2;
    this.imageViewVerified = imageViewVerified;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.textViewSection1Desc = textViewSection1Desc;
    this.textViewSectionTitle = textViewSectionTitle;
    this.textViewStatus = textViewStatus;
    this.textViewVerification1 = textViewVerification1;
    this.textViewVerification1Desc1 = textViewVerification1Desc1;
    this.textViewVerification1Desc2 = textViewVerification1Desc2;
    this.textViewVerification2 = textViewVerification2;
    this.textViewVerification2Desc1 = textViewVerification2Desc1;
    this.textViewVerification2Desc2 = textViewVerification2Desc2;
    this.verificationDetails1 = verificationDetails1;
    this.verificationDetails2 = verificationDetails2;
  }

  public static FragmentVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is used only for layout params; the root is returned unattached.
    View rootView = inflater.inflate(R.layout.fragment_sumusum_verification, parent, false);
    int id;
    missingId: {
      id = R.id.button_verification_1;
      Button buttonVerification1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerification1 == null) {
        break missingId;
      }

      id = R.id.button_verification_2;
      Button buttonVerification2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerification2 == null) {
        break missingId;
      }

      id = R.id.cardview_header;
      // The header is first found as a plain View so its presence can be checked. It is then
      // wrapped by AppBarHeaderBinding.bind, and the wrapper, not the view, is what the
      // constructor receives.
      View cardviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardviewHeader == null) {
        break missingId;
      }
      AppBarHeaderBinding binding_cardviewHeader = AppBarHeaderBinding.bind(cardviewHeader);

      id = R.id.group_verification_1;
      Group groupVerification1 = ViewBindings.findChildViewById(rootView, id);
      if (groupVerification1 == null) {
        break missingId;
      }

      id = R.id.image_view_verification_1;
      ImageView imageViewVerification1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerification1 == null) {
        break missingId;
      }

      id = R.id.image_view_verification_2;
      ImageView imageViewVerification2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerification2 == null) {
        break missingId;
      }

      id = R.id.image_view_verified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // scrollView must exist or inflate throws, but it is not passed on and no field keeps it.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_section_1_desc;
      TextView textViewSection1Desc = ViewBindings.findChildViewById(rootView, id);
      if (textViewSection1Desc == null) {
        break missingId;
      }

      id = R.id.text_view_section_title;
      TextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.text_view_verification_1;
      TextView textViewVerification1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerification1 == null) {
        break missingId;
      }

      id = R.id.text_view_verification_1_desc_1;
      TextView textViewVerification1Desc1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerification1Desc1 == null) {
        break missingId;
      }

      id = R.id.text_view_verification_1_desc_2;
      TextView textViewVerification1Desc2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerification1Desc2 == null) {
        break missingId;
      }

      id = R.id.text_view_verification_2;
      TextView textViewVerification2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerification2 == null) {
        break missingId;
      }

      id = R.id.text_view_verification_2_desc_1;
      TextView textViewVerification2Desc1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerification2Desc1 == null) {
        break missingId;
      }

      id = R.id.text_view_verification_2_desc_2;
      TextView textViewVerification2Desc2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerification2Desc2 == null) {
        break missingId;
      }

      id = R.id.verification_details_1;
      ConstraintLayout verificationDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (verificationDetails1 == null) {
        break missingId;
      }

      id = R.id.verification_details_2;
      ConstraintLayout verificationDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (verificationDetails2 == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. Many neighbours share a type
      // (TextView, ConstraintLayout, ImageView), so a swap would still compile and bind the wrong
      // view.
      return new FragmentVerificationBinding((ConstraintLayout) rootView, buttonVerification1,
          buttonVerification2, binding_cardviewHeader, groupVerification1, imageViewVerification1,
          imageViewVerification2, imageViewVerified, mainLayout, progress,
          textViewSection1Desc, textViewSectionTitle, textViewStatus, textViewVerification1,
          textViewVerification1Desc1, textViewVerification1Desc2, textViewVerification2,
          textViewVerification2Desc1, textViewVerification2Desc2, verificationDetails1,
          verificationDetails2);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the my-bets layout (fragment_my_bets), giving variant 0; a missing view throws with its
   * resource name, as inflate does.
   */
  public static FragmentVerificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_scan_code;
      ImageView imageViewScanCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScanCode == null) {
        break missingId;
      }
      id = R.id.edit_text_ticket_number;
      EditText editTextTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextTicketNumber == null) {
        break missingId;
      }
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      id = R.id.button_fetch_ticket;
      // A view of another type under button_fetch_ticket raises ClassCastException on this
      // assignment rather than the missing-view exception, because the generic result is cast to
      // the declared type.
      ImageFilterView buttonFetchTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonFetchTicket == null) {
        break missingId;
      }
      id = R.id.progress_fetch;
      ProgressBar progressFetch = ViewBindings.findChildViewById(rootView, id);
      if (progressFetch == null) {
        break missingId;
      }
      id = R.id.recycler_view_ticket_items;
      RecyclerView recyclerViewTicketItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicketItems == null) {
        break missingId;
      }
      id = R.id.segmented_ticket_type;
      SegmentedButtonGroup segmentedTicketType = ViewBindings.findChildViewById(rootView, id);
      if (segmentedTicketType == null) {
        break missingId;
      }
      id = R.id.segmented_open_settled;
      SegmentedButtonGroup segmentedOpenSettled = ViewBindings.findChildViewById(rootView, id);
      if (segmentedOpenSettled == null) {
        break missingId;
      }
      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }
      // The seven segmented buttons are looked up across the whole tree, separately from their
      // groups, so the lookup does not depend on which group holds them.
      id = R.id.segmented_button_all;
      SegmentedButton segmentedButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButtonAll == null) {
        break missingId;
      }
      id = R.id.segmented_button_fast;
      SegmentedButton segmentedButtonFast = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButtonFast == null) {
        break missingId;
      }
      id = R.id.segmented_button_numbers;
      SegmentedButton segmentedButtonNumbers = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButtonNumbers == null) {
        break missingId;
      }
      id = R.id.segmented_button_open;
      SegmentedButton segmentedButtonOpen = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButtonOpen == null) {
        break missingId;
      }
      id = R.id.segmented_button_scanned;
      SegmentedButton segmentedButtonScanned = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButtonScanned == null) {
        break missingId;
      }
      id = R.id.segmented_button_settled;
      SegmentedButton segmentedButtonSettled = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButtonSettled == null) {
        break missingId;
      }
      id = R.id.segmented_button_sport;
      SegmentedButton segmentedButtonSport = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButtonSport == null) {
        break missingId;
      }
      id = R.id.text_view_section_desc;
      TextView textViewSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionDesc == null) {
        break missingId;
      }
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.view_empty_divider;
      View viewEmptyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyDivider == null) {
        break missingId;
      }
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }
      // This call resolves to the variant-0 constructor, because an ImageView and an EditText
      // cannot match the Button parameters of the other one. Its argument order decides which view
      // lands in which field, as listed on the fields.
      return new FragmentVerificationBinding((ConstraintLayout) rootView, imageViewScanCode,
          editTextTicketNumber, mainLayout, buttonFetchTicket, progressFetch, recyclerViewTicketItems,
          segmentedTicketType, segmentedOpenSettled, viewSearch, segmentedButtonAll,
          segmentedButtonFast, segmentedButtonNumbers, segmentedButtonOpen, segmentedButtonScanned,
          segmentedButtonSettled, segmentedButtonSport, textViewSectionDesc, textViewTitle,
          viewEmptyDivider, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Both branches return rootView, so getRoot gives the same result for either variant.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Sets variant 0 and stores each view in a field named for the variant-1 layout. The seven
   * SegmentedButton parameters, like the two SegmentedButtonGroups, are told apart only by
   * position: button1 to button7 go to the all, fast, numbers, open, scanned, settled and sport
   * fields in that order.
   */
  public FragmentVerificationBinding(ConstraintLayout rootView, ImageView imageView,
      EditText editText, ConstraintLayout layout, ImageFilterView imageFilterView,
      ProgressBar progressBar, RecyclerView recyclerView, SegmentedButtonGroup buttonGroup1,
      SegmentedButtonGroup buttonGroup2, View view1, SegmentedButton button1,
      SegmentedButton button2, SegmentedButton button3, SegmentedButton button4,
      SegmentedButton button5, SegmentedButton button6, SegmentedButton button7,
      TextView textView1, TextView textView2, View view2, View view3) {
    this.variant = 0;
    this.rootView = rootView;
    this.imageViewVerification1 = imageView;
    this.buttonVerification1 = editText;
    this.mainLayout = layout;
    this.buttonVerification2 = imageFilterView;
    this.progress = progressBar;
    this.cardviewHeader = recyclerView;
    this.groupVerification1 = buttonGroup1;
    this.imageViewVerification2 = buttonGroup2;
    this.imageViewVerified = view1;
    this.textViewVerification1Desc1 = button1;
    this.textViewVerification1Desc2 = button2;
    this.textViewVerification2 = button3;
    this.textViewVerification2Desc1 = button4;
    this.textViewVerification2Desc2 = button5;
    this.verificationDetails1 = button6;
    this.verificationDetails2 = button7;
    this.textViewSection1Desc = textView1;
    this.textViewSectionTitle = textView2;
    this.textViewStatus = view2;
    this.textViewVerification1 = view3;
  }
}

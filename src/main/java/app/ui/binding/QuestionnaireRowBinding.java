/*
 * One binding class is reused for several layouts: the questionnaire screen, a layout bound from
 * an existing view and a game header row, plus constructors for other layouts, each recording a
 * variant. Each factory looks up its required children in a fixed order and throws a
 * NullPointerException naming the first missing resource. The found views land in the general
 * fields by position, so a name such as progressBar or cancelButton describes the view only for
 * some variants. The variant also decides which root type getRoot casts to, so it must match the
 * root passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.tabs.TabLayout;

import app.header.databinding.CardRowBinding;

public final class QuestionnaireRowBinding implements ViewBinding {
  // Tells which layout this shared binding was created for.
  public final int variant;
  /**
   * Typed ViewGroup because variant 5 has a NestedScrollView root while the other constructors
   * take a ConstraintLayout.
   */
  public final ViewGroup rootView;
  public final View separator;
  public final View headerMessage;
  /**
   * cancelButton and header are Object because the variant-4 and variant-5 constructors store a
   * CardRowBinding in them; check the variant before casting either one.
   */
  public final Object cancelButton;
  public final View submitButton;
  public final Object header;
  public final View progressBar;
  public final View questionnaireWidget;
  public final View deactivationMessage;

  /**
   * This is the only constructor that takes the variant as an argument; bind uses it with 12 and
   * passes null for separator and headerMessage. It takes separator before headerMessage, the
   * reverse of the variant-5 constructor.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, Button cancelButton, Button submitButton,
      Object header, ViewGroup progressBar, View questionnaireWidget, TextView deactivationMessage,
      View separator, View headerMessage, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.header = header;
    this.progressBar = progressBar;
    this.questionnaireWidget = questionnaireWidget;
    this.deactivationMessage = deactivationMessage;
    this.separator = separator;
    this.headerMessage = headerMessage;
  }

  public static QuestionnaireRowBinding inflateQuestionnaire(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, the root is returned unattached, and parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_questionary, parent, false);
    int id;
    missingId:
    {
      id = R.id.button_cancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(root, R.id.button_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button submitButton = (Button) ViewBindings.findChildViewById(root, R.id.button_submit);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(root, R.id.header);
      if (headerView == null) {
        break missingId;
      }
      // The header view is wrapped by CardRowBinding.bindHeader right after its null check, so
      // header holds that binding rather than the raw view. Anything bindHeader throws escapes
      // before the remaining lookups run.
      CardRowBinding header = CardRowBinding.bindHeader(headerView);

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionnaire_widget;
      QuestionnaireWidget questionnaireWidget = (QuestionnaireWidget) ViewBindings.findChildViewById(root,
          R.id.questionnaire_widget);
      if (questionnaireWidget == null) {
        break missingId;
      }

      id = R.id.text_view_deactivation_message;
      TextView deactivationMessage = (TextView) ViewBindings.findChildViewById(root,
          R.id.text_view_deactivation_message);
      if (deactivationMessage == null) {
        break missingId;
      }

      id = R.id.text_view_header_message;
      TextView headerMessage = (TextView) ViewBindings.findChildViewById(root,
          R.id.text_view_header_message);
      if (headerMessage == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View separator = ViewBindings.findChildViewById(root, R.id.view_separator);
      if (separator == null) {
        break missingId;
      }

      // The NestedScrollView argument makes this resolve to the variant-5 constructor, the only
      // one with that first parameter type. The cast throws ClassCastException if the layout root
      // is anything else, and getRoot later relies on that type for variant 5.
      return new QuestionnaireRowBinding((NestedScrollView) root, cancelButton, submitButton, header,
          progressBar, questionnaireWidget, deactivationMessage, headerMessage, separator);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds dialog_choose_live_filter (the live filter sheet, ObreVoDialog) through the general
   * constructor as variant 12: the header row, the title, the time/league tab filter, the option
   * list and the reset and apply buttons.
   */
  public static QuestionnaireRowBinding bind(View root) {
    int id;
    missingId:
    {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(root, R.id.header);
      if (header == null) {
        break missingId;
      }
      // These IDs differ from the ones inflateQuestionnaire uses (deactivation_message, not
      // text_view_deactivation_message; progress_bar, not progress), so each factory needs its own
      // set of IDs to be present.
      id = R.id.deactivation_message;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.deactivation_message);
      if (title == null) {
        break missingId;
      }
      id = R.id.questionnaire_widget;
      View tabFilter = ViewBindings.findChildViewById(root, R.id.questionnaire_widget);
      if (tabFilter == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      // The view under progress_bar must be a RecyclerView, and it ends up in the progressBar
      // field.
      RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(root, R.id.progress_bar);
      if (options == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      Button resetButton = (Button) ViewBindings.findChildViewById(root, R.id.cancel_button);
      if (resetButton == null) {
        break missingId;
      }
      id = R.id.submit_button;
      Button applyButton = (Button) ViewBindings.findChildViewById(root, R.id.submit_button);
      if (applyButton == null) {
        break missingId;
      }
      // Ten arguments select the general constructor. Reset goes to cancelButton, apply to
      // submitButton, the list to progressBar, the tab filter view to questionnaireWidget and the
      // title to deactivationMessage. separator and headerMessage stay null, so callers of this
      // variant must not use them. Variant 12 has no case in getRoot and falls to the
      // ConstraintLayout cast, matching the cast here.
      return new QuestionnaireRowBinding((ConstraintLayout) root, resetButton, applyButton, header, options, tabFilter,
          title, null, null, 12);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates row_game_header unattached and keeps its views in the general fields through the
   * variant-11 constructor; the group_header Group is checked but not stored.
   */
  public static QuestionnaireRowBinding inflateGameHeader(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.row_game_header, parent, false);
    int id;
    missingId:
    {
      id = R.id.group_early_payout_desc;
      Group earlyPayoutGroup = (Group) ViewBindings.findChildViewById(root, R.id.group_early_payout_desc);
      if (earlyPayoutGroup == null) {
        break missingId;
      }

      id = R.id.group_header;
      if ((Group) ViewBindings.findChildViewById(root, R.id.group_header) == null) {
        break missingId;
      }

      id = R.id.image_expanded;
      ImageView expandedImage = (ImageView) ViewBindings.findChildViewById(root, R.id.image_expanded);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.image_view_pin_favourites;
      ImageView pinFavouritesImage = (ImageView) ViewBindings.findChildViewById(root,
          R.id.image_view_pin_favourites);
      if (pinFavouritesImage == null) {
        break missingId;
      }
      // The cast comes after the fourth check, so a root of another type throws ClassCastException
      // here, before the name texts are looked up.
      ConstraintLayout layout = (ConstraintLayout) root;

      id = R.id.txt_game_name;
      TextView gameNameText = (TextView) ViewBindings.findChildViewById(root, R.id.txt_game_name);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.txt_game_name_desc;
      TextView gameNameDescText = (TextView) ViewBindings.findChildViewById(root, R.id.txt_game_name_desc);
      if (gameNameDescText == null) {
        break missingId;
      }

      id = R.id.view_early_desc_separator;
      View earlyDescSeparator = ViewBindings.findChildViewById(root, R.id.view_early_desc_separator);
      if (earlyDescSeparator == null) {
        break missingId;
      }

      id = R.id.view_top;
      View topView = ViewBindings.findChildViewById(root, R.id.view_top);
      if (topView == null) {
        break missingId;
      }

      // Overload resolution picks the variant-11 constructor, whose parameter types match exactly;
      // the all-View variant-8 constructor also fits but is less specific. The root layout is
      // passed twice, so progressBar refers to the root itself. cancelButton holds the early
      // payout group, header the expand image, submitButton the pin image, and deactivationMessage
      // and questionnaireWidget the two name texts.
      return new QuestionnaireRowBinding(layout, earlyPayoutGroup, expandedImage, pinFavouritesImage, layout,
          gameNameText, gameNameDescText, earlyDescSeparator, topView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Only case 5 casts to NestedScrollView; variants 11, 12 and any other value fall to default.
    // A binding made by the general constructor with variant 5 has a ConstraintLayout root and
    // would throw ClassCastException here.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      case 5:
        return (NestedScrollView) rootView;
      case 6:
        return (ConstraintLayout) rootView;
      case 7:
        return (ConstraintLayout) rootView;
      case 8:
        return (ConstraintLayout) rootView;
      case 9:
        return (ConstraintLayout) rootView;
      case 10:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Fixed at variant 1. cancelButton is a Button, header and submitButton are ImageViews, and
   * three TextViews fill deactivationMessage, progressBar and questionnaireWidget.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, Button cancelButton, ImageView header,
      ImageView submitButton, View separator, TextView deactivationMessage, TextView progressBar,
      TextView questionnaireWidget, View headerMessage) {
    variant = 1;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.header = header;
    this.submitButton = submitButton;
    this.separator = separator;
    this.deactivationMessage = deactivationMessage;
    this.progressBar = progressBar;
    this.questionnaireWidget = questionnaireWidget;
    this.headerMessage = headerMessage;
  }

  /**
   * Fixed at variant 4. cancelButton holds a CardRowBinding and headerMessage a
   * VerificationLoginWidget.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, CardRowBinding cancelButton, ProgressBar submitButton,
      TextView deactivationMessage, TextView header, TextView progressBar, TextView questionnaireWidget,
      TextView separator, VerificationLoginWidget headerMessage) {
    variant = 4;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.deactivationMessage = deactivationMessage;
    this.header = header;
    this.progressBar = progressBar;
    this.questionnaireWidget = questionnaireWidget;
    this.separator = separator;
    this.headerMessage = headerMessage;
  }

  /**
   * Fixed at variant 9; all eight child fields hold ImageViews.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, ImageView header, ImageView cancelButton,
      ImageView submitButton, ImageView progressBar, ImageView questionnaireWidget,
      ImageView deactivationMessage, ImageView separator, ImageView headerMessage) {
    variant = 9;
    this.rootView = rootView;
    this.header = header;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.questionnaireWidget = questionnaireWidget;
    this.deactivationMessage = deactivationMessage;
    this.separator = separator;
    this.headerMessage = headerMessage;
  }

  /**
   * Fixed at variant 3. Three RecyclerViews go to progressBar, cancelButton and submitButton, and
   * a TabFilterWidget goes to questionnaireWidget.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, ImageView header, RecyclerView progressBar,
      RecyclerView cancelButton, RecyclerView submitButton, View separator, TextView deactivationMessage,
      View headerMessage, TabFilterWidget questionnaireWidget) {
    variant = 3;
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.separator = separator;
    this.deactivationMessage = deactivationMessage;
    this.headerMessage = headerMessage;
    this.questionnaireWidget = questionnaireWidget;
  }

  /**
   * Fixed at variant 5, and the only constructor taking a NestedScrollView root; getRoot casts to
   * that type for this variant.
   */
  public QuestionnaireRowBinding(NestedScrollView rootView, Button cancelButton, Button submitButton,
      CardRowBinding header, ProgressBar progressBar, QuestionnaireWidget questionnaireWidget,
      TextView deactivationMessage, TextView headerMessage, View separator) {
    variant = 5;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.header = header;
    this.progressBar = progressBar;
    this.questionnaireWidget = questionnaireWidget;
    this.deactivationMessage = deactivationMessage;
    this.headerMessage = headerMessage;
    this.separator = separator;
  }

  /**
   * Fixed at variant 10. Six TextViews fill deactivationMessage, cancelButton, submitButton,
   * header, progressBar and questionnaireWidget.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, TextView deactivationMessage, TextView cancelButton,
      TextView submitButton, TextView header, TextView progressBar, TextView questionnaireWidget,
      View separator, View headerMessage) {
    variant = 10;
    this.rootView = rootView;
    this.deactivationMessage = deactivationMessage;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.header = header;
    this.progressBar = progressBar;
    this.questionnaireWidget = questionnaireWidget;
    this.separator = separator;
    this.headerMessage = headerMessage;
  }

  /**
   * Fixed at variant 11; inflateGameHeader uses it, with a Group in cancelButton and a
   * ConstraintLayout in progressBar.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, Group cancelButton, ImageView header,
      ImageView submitButton, ConstraintLayout progressBar, TextView deactivationMessage,
      TextView questionnaireWidget, View separator, View headerMessage) {
    variant = 11;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.header = header;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.deactivationMessage = deactivationMessage;
    this.questionnaireWidget = questionnaireWidget;
    this.separator = separator;
    this.headerMessage = headerMessage;
  }

  /**
   * Fixed at variant 2. Only cancelButton is typed as a Button; the rest are TextViews or plain
   * Views.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, Button cancelButton, View separator,
      View headerMessage, View submitButton, TextView deactivationMessage, TextView header,
      TextView progressBar, View questionnaireWidget) {
    variant = 2;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.separator = separator;
    this.headerMessage = headerMessage;
    this.submitButton = submitButton;
    this.deactivationMessage = deactivationMessage;
    this.header = header;
    this.progressBar = progressBar;
    this.questionnaireWidget = questionnaireWidget;
  }

  /**
   * Fixed at variant 7. cancelButton holds a WebView, submitButton a TabLayout and
   * questionnaireWidget a ViewPager2.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, TextView deactivationMessage,
      RecyclerView progressBar, WebView cancelButton, TabLayout submitButton, TextView header,
      View separator, View headerMessage, ViewPager2 questionnaireWidget) {
    variant = 7;
    this.rootView = rootView;
    this.deactivationMessage = deactivationMessage;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.header = header;
    this.separator = separator;
    this.headerMessage = headerMessage;
    this.questionnaireWidget = questionnaireWidget;
  }

  /**
   * Fixed at variant 8, with every child typed as View. A call whose arguments fit a narrower
   * constructor goes there instead, so this one is picked only when none does.
   */
  public QuestionnaireRowBinding(ConstraintLayout rootView, View separator, View headerMessage,
      View cancelButton, View submitButton, View header, View progressBar, View questionnaireWidget,
      View deactivationMessage) {
    variant = 8;
    this.rootView = rootView;
    this.separator = separator;
    this.headerMessage = headerMessage;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.header = header;
    this.progressBar = progressBar;
    this.questionnaireWidget = questionnaireWidget;
    this.deactivationMessage = deactivationMessage;
  }
}

/*
 * Binds the views of several different screens through one class: a card chooser dialog (variant
 * 0), an account transactions screen (variant 1) and two layouts built directly through
 * constructors (variants 2 and 3). Every constructor fills the same ten view slots beside the
 * root, so a slot such as headerOrProgress holds a ProgressBar, a nested header binding or a
 * Button depending on layoutVariant. The two static factories inflate a layout without attaching
 * it and require every listed child id. They then pass the found views to a constructor in a fixed
 * slot order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.codemind.meridianbet.pe.R;

public final class MultiLayoutBinding2 implements ViewBinding {
    /**
     * Typed as ViewGroup because variant 2 is rooted at a ScrollView and the others at a
     * ConstraintLayout; getRoot casts it back by layoutVariant.
     */
    public final ViewGroup rootView;
    public final View cancelButton;
    public final View saveOrSearchButton;
    /**
     * Declared Object because the slot's type varies: a ProgressBar in variant 0, an
     * AppBarHeaderBinding in variant 1 and a Button in variants 2 and 3, so callers cast by
     * layoutVariant.
     */
    public final Object headerOrProgress;
    /**
     * Holds a View in variants 0 and 3, a MyAccountBinding in variant 1 and an EventRowBinding2 in
     * variant 2.
     */
    public final Object viewBackground;
    /**
     * Holds a View in variants 0 and 3, the transaction RecyclerView in variant 1 and a second
     * EventRowBinding2 in variant 2.
     */
    public final Object viewHeader;
    /**
     * Variant 3 stores a Button here, which fits because Button extends TextView.
     */
    public final TextView textViewTitle;
    /**
     * A TextView in variants 0 and 1, a StandardEventHeaderBinding in variant 2 and a plain View
     * in variant 3.
     */
    public final Object textViewHeader;
    public final View viewBackgroundHolder;
    public final View viewContainer;
    /**
     * A TextView in variants 0 to 2 but a ViewPager2 in variant 3, so it is typed only as View.
     */
    public final View textViewSubtitle;
    // Which of the bound layouts this instance holds; decides the root view's type.
    public final int layoutVariant;

    public static MultiLayoutBinding2 inflateChooseCard(
    @NonNull LayoutInflater inflater,
    ViewGroup parent) {
      // attachToRoot is false and the root is never added to parent, so the caller must attach it;
      // parent may be null, and then the inflated root gets no layout params from it.
      View root = inflater.inflate(R.layout.dialog_bottom_choose_card, parent, false);
        
        
        int id;
        // Each miss breaks out of this block with id still naming the view that was not found; all
        // thirteen ids must be present for the binding to be built.
        missingId: {
        id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(root, id);
        if (barrier == null) {
          break missingId;
        }

        id = R.id.button_cancel;
        Button buttonCancel = ViewBindings.findChildViewById(root, id);
        if (buttonCancel == null) {
          break missingId;
        }

        id = R.id.button_save;
        Button buttonSave = ViewBindings.findChildViewById(root, id);
        if (buttonSave == null) {
          break missingId;
        }

        id = R.id.image_card_warning;
        ImageView imageCardWarning = ViewBindings.findChildViewById(root, id);
        if (imageCardWarning == null) {
          break missingId;
        }

        id = R.id.layout_content_delete;
        ConstraintLayout layoutContentDelete = ViewBindings.findChildViewById(root, id);
        if (layoutContentDelete == null) {
          break missingId;
        }

        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(root, id);
        if (progress == null) {
          break missingId;
        }

        id = R.id.text_view_delete_card;
        TextView textViewDeleteCard = ViewBindings.findChildViewById(root, id);
        if (textViewDeleteCard == null) {
          break missingId;
        }

        id = R.id.text_view_delete_card_desc;
        TextView textViewDeleteCardDesc = ViewBindings.findChildViewById(root, id);
        if (textViewDeleteCardDesc == null) {
          break missingId;
        }

        id = R.id.text_view_delete_desc;
        TextView textViewDeleteDesc = ViewBindings.findChildViewById(root, id);
        if (textViewDeleteDesc == null) {
          break missingId;
        }

        id = R.id.text_view_header;
        TextView textViewHeader = ViewBindings.findChildViewById(root, id);
        if (textViewHeader == null) {
          break missingId;
        }

        id = R.id.view;
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
          break missingId;
        }

        id = R.id.view_bg;
        View viewBg = ViewBindings.findChildViewById(root, id);
        if (viewBg == null) {
          break missingId;
        }

        id = R.id.view_header;
        View viewHeader = ViewBindings.findChildViewById(root, id);
        if (viewHeader == null) {
          break missingId;
        }

        // Variant 0 slot mapping: progress goes to headerOrProgress, the delete-card title and
        // description to textViewTitle and textViewSubtitle, and the delete description to
        // viewBackgroundHolder. The views view, view_bg and view_header go to viewContainer,
        // viewBackground and viewHeader.
        return new MultiLayoutBinding2((ConstraintLayout) root, buttonCancel, buttonSave, progress,
            textViewDeleteCard, textViewDeleteCardDesc, textViewDeleteDesc, textViewHeader, view,
            viewBg, viewHeader, 0);
      }
      // Reached only through a break; getResourceName turns the failing id into its resource name
      // for the message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  @NonNull
  @Override
  public View getRoot() {
    // Casts rootView to the type its variant was built with; a first-constructor instance given
    // variant 2 would fail the ScrollView cast, since that constructor only takes a
    // ConstraintLayout root.
    switch (layoutVariant) {
      case 0:
        return (ConstraintLayout) rootView;
      
      case 1:
        return (ConstraintLayout) rootView;
      
      case 2:
        return (ScrollView) rootView;
      
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Inflates the transactions layout for variant 1, leaving attachment to the caller as
   * inflateChooseCard does; it requires eleven ids, two of whose views are wrapped in their own
   * bindings.
   */
  public static MultiLayoutBinding2 inflateTransactions(
    @NonNull LayoutInflater inflater,
    ViewGroup parent) {
      View root = inflater.inflate(R.layout.fragment_account_transaction, parent, false);
        
        
        int id;
        missingId: {
        id = R.id.button_cancel;
        Button buttonCancel = ViewBindings.findChildViewById(root, id);
        if (buttonCancel == null) {
          break missingId;
        }

        id = R.id.button_search;
        Button buttonSearch = ViewBindings.findChildViewById(root, id);
        if (buttonSearch == null) {
          break missingId;
        }

        id = R.id.cardview_header;
        View cardviewHeader = ViewBindings.findChildViewById(root, id);
        if (cardviewHeader == null) {
          break missingId;
        }
        // The header slot receives this nested binding rather than the raw view, which is why
        // headerOrProgress is typed Object.
        AppBarHeaderBinding binding_cardviewHeader = AppBarHeaderBinding.bind(cardviewHeader);

        id = R.id.group_no_results;
        Group groupNoResults = ViewBindings.findChildViewById(root, id);
        if (groupNoResults == null) {
          break missingId;
        }

        id = R.id.image_view_no_transactions;
        ImageView imageViewNoTransactions = ViewBindings.findChildViewById(root, id);
        if (imageViewNoTransactions == null) {
          break missingId;
        }

        id = R.id.layout_ticket_date;
        View layoutTicketDate = ViewBindings.findChildViewById(root, id);
        if (layoutTicketDate == null) {
          break missingId;
        }
        // Wrapped the same way and stored in viewBackground.
        MyAccountBinding binding_layoutTicketDate = MyAccountBinding.bind(layoutTicketDate);

        id = R.id.recycler_view_transaction;
        RecyclerView recyclerViewTransaction = ViewBindings.findChildViewById(root, id);
        if (recyclerViewTransaction == null) {
          break missingId;
        }

        id = R.id.text_view_help;
        TextView textViewHelp = ViewBindings.findChildViewById(root, id);
        if (textViewHelp == null) {
          break missingId;
        }

        id = R.id.text_view_no_result_explanation;
        TextView textViewNoResultExplanation = ViewBindings.findChildViewById(root, id);
        if (textViewNoResultExplanation == null) {
          break missingId;
        }

        id = R.id.text_view_no_result_found;
        TextView textViewNoResultFound = ViewBindings.findChildViewById(root, id);
        if (textViewNoResultFound == null) {
          break missingId;
        }

        id = R.id.text_view_search;
        TextView textViewSearch = ViewBindings.findChildViewById(root, id);
        if (textViewSearch == null) {
          break missingId;
        }

        // Overload resolution picks the variant 1 constructor through the AppBarHeaderBinding
        // fourth argument. The no-results Group lands in viewContainer and the list in viewHeader.
        // The four texts go to textViewTitle, textViewSubtitle, viewBackgroundHolder and
        // textViewHeader.
        return new MultiLayoutBinding2((ConstraintLayout) root, buttonCancel, buttonSearch,
            binding_cardviewHeader, groupNoResults, binding_layoutTicketDate, recyclerViewTransaction,
            textViewHelp, textViewNoResultExplanation, textViewNoResultFound, textViewSearch);
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  /**
   * Used by inflateChooseCard; it is the only constructor that takes layoutVariant as an argument
   * rather than fixing it.
   */
  public MultiLayoutBinding2(
      @NonNull ConstraintLayout rootView,
      @NonNull View cancelButton,
      @NonNull View saveOrSearchButton,
      @NonNull View headerOrProgress,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewSubtitle,
      @NonNull TextView viewBackgroundHolder,
      @NonNull TextView textViewHeader,
      @NonNull View viewContainer,
      @NonNull View viewBackground,
      @NonNull View viewHeader,
      int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveOrSearchButton = saveOrSearchButton;
    this.headerOrProgress = headerOrProgress;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.viewBackgroundHolder = viewBackgroundHolder;
    this.textViewHeader = textViewHeader;
    this.viewContainer = viewContainer;
    this.viewBackground = viewBackground;
    this.viewHeader = viewHeader;
  }

  /**
   * Fixes layoutVariant at 1; argument order differs from field order, so the Group comes fifth
   * and the four texts come last.
   */
  public MultiLayoutBinding2(
      @NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton,
      @NonNull Button saveOrSearchButton,
      @NonNull AppBarHeaderBinding headerOrProgress,
      @NonNull Group viewContainer,
      @NonNull MyAccountBinding viewBackground,
      @NonNull RecyclerView viewHeader,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewSubtitle,
      @NonNull TextView viewBackgroundHolder,
      @NonNull TextView textViewHeader) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveOrSearchButton = saveOrSearchButton;
    this.headerOrProgress = headerOrProgress;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.viewBackgroundHolder = viewBackgroundHolder;
    this.textViewHeader = textViewHeader;
    this.viewContainer = viewContainer;
    this.viewBackground = viewBackground;
    this.viewHeader = viewHeader;
  }

  /**
   * Fixes layoutVariant at 2, the only variant rooted at a ScrollView; nested bindings fill
   * textViewHeader, viewBackground and viewHeader.
   */
  public MultiLayoutBinding2(
      @NonNull ScrollView rootView,
      @NonNull Button cancelButton,
      @NonNull Button saveOrSearchButton,
      @NonNull Button headerOrProgress,
      @NonNull Button viewBackgroundHolder,
      @NonNull StandardEventHeaderBinding textViewHeader,
      @NonNull EventRowBinding2 viewBackground,
      @NonNull EventRowBinding2 viewHeader,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewSubtitle,
      @NonNull View viewContainer) {
    this.layoutVariant = 2;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveOrSearchButton = saveOrSearchButton;
    this.headerOrProgress = headerOrProgress;
    this.viewBackgroundHolder = viewBackgroundHolder;
    this.textViewHeader = textViewHeader;
    this.viewBackground = viewBackground;
    this.viewHeader = viewHeader;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.viewContainer = viewContainer;
  }

  /**
   * Fixes layoutVariant at 3; its Button fourth parameter separates it from the variant 1
   * constructor, and textViewSubtitle receives a ViewPager2.
   */
  public MultiLayoutBinding2(
      @NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton,
      @NonNull Button saveOrSearchButton,
      @NonNull Button headerOrProgress,
      @NonNull Button textViewTitle,
      @NonNull View viewContainer,
      @NonNull ViewPager2 textViewSubtitle,
      @NonNull View viewBackground,
      @NonNull View viewHeader,
      @NonNull View viewBackgroundHolder,
      @NonNull View textViewHeader) {
    this.layoutVariant = 3;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveOrSearchButton = saveOrSearchButton;
    this.headerOrProgress = headerOrProgress;
    this.textViewTitle = textViewTitle;
    this.viewContainer = viewContainer;
    this.textViewSubtitle = textViewSubtitle;
    this.viewBackground = viewBackground;
    this.viewHeader = viewHeader;
    this.viewBackgroundHolder = viewBackgroundHolder;
    this.textViewHeader = textViewHeader;
  }
}

/*
 * Declares a binding's view fields under generic names, a positional constructor that copies each
 * argument into its field, and getRoot, which returns rootView. The fields are filled only by that
 * constructor, so which view ends up in which field depends wholly on the argument order a caller
 * uses. The constructor's parameter order differs from the order of the field declarations, so a
 * call must follow the parameter list, not the declarations.
 */
package app.ui.binding;

// Left out of src/main/java/app/ui/binding/TicketLayoutBinding.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because the bet slip (JalveDorFragment) reads
// the binding's views under the names of ticket_layout's ids, which the built class binds from the layout (inflate/bind),
// while these generic fields (button, text1, view1, ...) and their positional constructor match no view id and nothing
// builds them. They come back into the class when a caller binds the layout through them.

// first commit, lines 30-33

// first commit, lines 35-199
  public final ConstraintLayout rootView;

  public final TicketAcceptDeclineChangeWidget acceptDeclineWidget;

  /**
   * Taken as the second constructor argument, right after the root.
   */
  public final Button button;

  /**
   * contentLayout, detailsLayout and footerLayout are consecutive ConstraintLayout parameters, so
   * only their order tells them apart.
   */
  public final ConstraintLayout contentLayout;

  public final TicketDetailsWidget detailsWidget;

  public final ConstraintLayout detailsLayout;

  public final TicketDialogWidget dialogWidget;

  public final TicketBonusWidget bonusWidget;

  /**
   * Comes sixth in the parameter list, while group2 comes much later after view4; both are Groups,
   * so passing them the wrong way round still compiles.
   */
  public final Group group;

  public final Group group2;

  public final TicketFastCodeWidget fastCodeWidget;

  public final ConstraintLayout footerLayout;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final NumericTicketKeyboardWidget keyboardWidget;

  public final OnboardingHintSimulationWidget onboardingWidget;

  public final TicketRejectWidget rejectWidget;

  public final RecyclerView recycler1;

  public final RecyclerView recycler2;

  public final TicketNotificationWidget notificationWidget;

  public final TicketMainTab mainTab;

  public final NestedScrollView scrollView;

  public final SegmentedButtonGroup buttonGroup;

  /**
   * Declared before stakeWidget1, but the constructor takes stakeWidget1 first; pass them in
   * parameter order.
   */
  public final TicketStakeWidget stakeWidget2;

  public final TicketStakeWidget stakeWidget1;

  /**
   * view1 to view7 are all plain Views scattered through the parameter list: view1 and view2 after
   * buttonGroup, view3 and view4 after acceptDeclineWidget, and view5 to view7 just before
   * webView. Position alone tells them apart.
   */
  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view5;

  public final View view6;

  public final View view7;

  public final ConstraintLayout layout2;

  public final SegmentedButton segmentedButton1;

  public final SegmentedButton segmentedButton2;

  public final SegmentedButton segmentedButton3;

  /**
   * text1 to text6 arrive as six consecutive TextView parameters after the segmented buttons, so
   * their order alone decides which text view each field holds.
   */
  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final WebView webView;

  /**
   * Each parameter goes to the field of the same name without null checks, so a null argument
   * leaves that field null and later use of it throws NullPointerException.
   */
  public TicketLayoutBinding(ConstraintLayout rootView, Button button,
      ConstraintLayout contentLayout, ConstraintLayout detailsLayout,
      ConstraintLayout footerLayout, Group group,
      ImageView image1, ImageView image2, ImageView image3,
      NumericTicketKeyboardWidget keyboardWidget,
      OnboardingHintSimulationWidget onboardingWidget,
      RecyclerView recycler1, RecyclerView recycler2, NestedScrollView scrollView,
      SegmentedButtonGroup buttonGroup, View view1, View view2,
      ConstraintLayout layout2, SegmentedButton segmentedButton1,
      SegmentedButton segmentedButton2, SegmentedButton segmentedButton3,
      TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6,
      TicketAcceptDeclineChangeWidget acceptDeclineWidget, View view3, View view4,
      Group group2, TicketFastCodeWidget fastCodeWidget, TicketMainTab mainTab,
      TicketDialogWidget dialogWidget, TicketRejectWidget rejectWidget,
      View view5, View view6, View view7, WebView webView,
      TicketNotificationWidget notificationWidget, TicketStakeWidget stakeWidget1,
      TicketStakeWidget stakeWidget2, TicketBonusWidget bonusWidget,
      TicketDetailsWidget detailsWidget) {
    this.rootView = rootView;
    this.acceptDeclineWidget = acceptDeclineWidget;
    this.button = button;
    this.contentLayout = contentLayout;
    this.detailsWidget = detailsWidget;
    this.detailsLayout = detailsLayout;
    this.dialogWidget = dialogWidget;
    this.bonusWidget = bonusWidget;
    this.group = group;
    this.group2 = group2;
    this.fastCodeWidget = fastCodeWidget;
    this.footerLayout = footerLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.keyboardWidget = keyboardWidget;
    this.onboardingWidget = onboardingWidget;
    this.rejectWidget = rejectWidget;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.notificationWidget = notificationWidget;
    this.mainTab = mainTab;
    this.scrollView = scrollView;
    this.buttonGroup = buttonGroup;
    this.stakeWidget2 = stakeWidget2;
    this.stakeWidget1 = stakeWidget1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.layout2 = layout2;
    this.segmentedButton1 = segmentedButton1;
    this.segmentedButton2 = segmentedButton2;
    this.segmentedButton3 = segmentedButton3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    // Returns rootView typed only as View, so callers needing ConstraintLayout methods must read
    // rootView directly.
    return rootView;
  }

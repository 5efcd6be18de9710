package app.ui.binding;

// Left out of src/main/java/app/ui/binding/EventDetailsBinding.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use InputRowWidget, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 5-26)
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton;
import be.evvaria.meridianbet.shared.ui.view.widget.event.PellaDexSwitchButton;
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget;
import com.google.android.material.appbar.CollapsingToolbarLayout;

// first commit, lines 104-184
    /**
     * Variant 0 has a NestedScrollView root, the only one. Here the button fields are real Buttons
     * and webView is a WebView.
     */
    public EventDetailsBinding(NestedScrollView root, TextView titleText, Button buttonA, Button buttonB,
                               Button buttonC, Button buttonD, DonateButton donateButton, CheckBox checkBox,
                               Group groupMain, Group groupWide, ContentSectionBinding contentBinding, ImageView imageView,
                               InputRowWidget inputRow, NestedScrollView pellaDexDialog, TextView subtitleText,
                               ProgressBar progressBar, RecyclerView recycler, TextView toolbar, TextView earlyPayoutInfo,
                               TextView dividerTop, TextView dividerBottom, TextView sectionOne, TextView sectionTwo,
                               TextView sectionThree, WebView webView) {
        variant = 0;

        this.root = root;
        this.titleText = titleText;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.donateButton = donateButton;
        this.checkBox = checkBox;
        this.groupMain = groupMain;
        this.groupWide = groupWide;
        this.contentBinding = contentBinding;
        this.imageView = imageView;
        this.inputRow = inputRow;
        this.pellaDexDialog = pellaDexDialog;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.earlyPayoutInfo = earlyPayoutInfo;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.webView = webView;
    }

    /**
     * Variant 1 has a ConstraintLayout root. The button fields hold RecyclerViews, and progressBar
     * holds a second WebView rather than a ProgressBar.
     */
    public EventDetailsBinding(ConstraintLayout root, PellaDexDialog pellaDexDialog,
                               CollapsingToolbarLayout toolbar, EarlyPayoutInfoWidget earlyPayoutInfo,
                               Group groupMain, ImageView imageView, View dividerTop,
                               View dividerBottom, ConstraintLayout sectionOne, ConstraintLayout sectionTwo,
                               ConstraintLayout sectionThree, RecyclerView recycler, RecyclerView buttonA,
                               RecyclerView buttonB, RecyclerView buttonC, RecyclerView buttonD,
                               NewSemaphoreWidget donateButton, PellaDexSwitchButton checkBox, TextView titleText,
                               TextView subtitleText, View groupWide, View contentBinding, View inputRow,
                               WebView webView, WebView progressBar) {
        variant = 1;

        this.root = root;
        this.pellaDexDialog = pellaDexDialog;
        this.toolbar = toolbar;
        this.earlyPayoutInfo = earlyPayoutInfo;
        this.groupMain = groupMain;
        this.imageView = imageView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.recycler = recycler;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.donateButton = donateButton;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.groupWide = groupWide;
        this.contentBinding = contentBinding;
        this.inputRow = inputRow;
        this.webView = webView;
        this.progressBar = progressBar;
    }

// first commit, lines 191-194
            case 0:
                return (NestedScrollView) root;
            case 1:
                return (ConstraintLayout) root;

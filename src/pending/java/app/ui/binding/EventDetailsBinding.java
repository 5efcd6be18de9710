package app.ui.binding;

// Left out of src/main/java/app/ui/binding/EventDetailsBinding.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). Variant 0 (the donation dialog's) is back in the class; what is left is
// variant 1, the single event screen's, whose widgets are not in src/main.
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

// first commit, lines 144-184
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

// first commit, lines 193-194
            case 1:
                return (ConstraintLayout) root;

/*
 * Gives four unrelated layouts one holder type. Each constructor stores one layout's views, leaves
 * every other layout's view fields null, and records in variant which set it filled. Callers must
 * check variant, or know which constructor built the instance, before reading a field, since a
 * field from another layout is simply null. The game-info constructor delegates to the tournament
 * constructor with nulls to satisfy the final fields, then fills its own non-final fields. Nothing
 * checks that the passed views come from the same inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Shared binding for four layouts: fragment_live (LiveSportFragment, variant 1),
 * dialog_instant_deposit (InstantDepositSheet, variant 2) and row_home_casino_tournament
 * (TournamentsAdapter, variant 3), and widget_casino_game_info (AccountFragment, variant 5). Each constructor fills the fields of its layout; the other
 * layouts' fields stay null.
 */
public final class RowCasinoTournamentBinding implements ViewBinding {
    /**
     * Always the root passed to whichever constructor ran; the game-info constructor forwards it
     * through its delegating call.
     */
    public final ConstraintLayout root;
    /**
     * The first two constructors fix this at 1 and 2, and the other two store whatever the caller
     * passes. Nothing compares it with the fields that were actually filled.
     */
    public final int variant;

    // fragment_live
    public final View background;
    /**
     * Stored as View even though the constructor takes ImageView, ConstraintLayout or RecyclerView
     * for several of these fields, so calling subtype methods needs a cast back.
     */
    public final View imageViewFilter;
    public final View layoutProgress;
    public final View noFavoriteLayout;
    public final View recyclerViewEvents;
    public final View recyclerViewPlaceholders;
    public final View recyclerViewPositions;
    public final View recyclerViewSport;
    public final View tabFilter;
    public final TextView textAddMatchToFavorites;
    public final TextView textFavoritesExplanation;
    public final TextView textNoFavorites;
    public final TextView textViewTitle;
    public final View viewBackground;
    public final View viewBackgroundGradient;
    public final View viewSeparator2;
    public final View viewSeparatorHeader;

    // dialog_instant_deposit
    public final View amountButton1;
    /**
     * The amount, cancel and deposit buttons and the progress bar arrive as Button and ProgressBar
     * but are stored as View, so setting text or progress needs a cast.
     */
    public final View amountButton2;
    public final View amountButton3;
    public final View amountButton4;
    public final View cancelButton;
    public final View depositButton;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View overlay;
    public final View paymentAmount;
    public final View progress;
    public final TextView description;
    public final TextView header;
    public final TextView info;
    public final TextView money;
    public final View viewHeader;

    // row_home_casino_tournament
    public final Button buttonCtaLink;
    public final ImageView imageViewBackground;
    public final ImageView imageViewInfo;
    public final ImageView imageViewJoined;
    public final ImageView imageViewPlayers;
    public final TextView textViewCounter;
    public final TextView textViewDescription;
    public final TextView textViewName;
    public final TextView textViewNumberOfPlayers;
    public final TextView textViewPlayersLabel;
    public final TextView textViewRankLabel;
    public final TextView textViewRankValue;
    public final TextView textViewStartsEnds;
    public final TextView textViewStatus;
    public final TextView textViewType;
    public final View viewBottomMask;
    public final View viewTopMask;

    /**
     * Builds the fragment_live holder. Java requires every final field to be assigned exactly once
     * in each constructor, which is why all dialog and tournament fields are set to null
     * explicitly below; dropping one of those lines is a compile error.
     */
    public RowCasinoTournamentBinding(ConstraintLayout root, View background, ImageView imageViewFilter,
                                      ConstraintLayout layoutProgress, ConstraintLayout noFavoriteLayout,
                                      RecyclerView recyclerViewEvents, RecyclerView recyclerViewPlaceholders,
                                      RecyclerView recyclerViewPositions, RecyclerView recyclerViewSport, View tabFilter,
                                      TextView textAddMatchToFavorites, TextView textFavoritesExplanation,
                                      TextView textNoFavorites, TextView textViewTitle, View viewBackground,
                                      View viewBackgroundGradient, View viewSeparator2, View viewSeparatorHeader) {
        this.root = root;
        this.background = background;
        this.imageViewFilter = imageViewFilter;
        this.layoutProgress = layoutProgress;
        this.noFavoriteLayout = noFavoriteLayout;
        this.recyclerViewEvents = recyclerViewEvents;
        this.recyclerViewPlaceholders = recyclerViewPlaceholders;
        this.recyclerViewPositions = recyclerViewPositions;
        this.recyclerViewSport = recyclerViewSport;
        this.tabFilter = tabFilter;
        this.textAddMatchToFavorites = textAddMatchToFavorites;
        this.textFavoritesExplanation = textFavoritesExplanation;
        this.textNoFavorites = textNoFavorites;
        this.textViewTitle = textViewTitle;
        this.viewBackground = viewBackground;
        this.viewBackgroundGradient = viewBackgroundGradient;
        this.viewSeparator2 = viewSeparator2;
        this.viewSeparatorHeader = viewSeparatorHeader;
        // On a variant 1 instance, reading amountButton1 or any other dialog or tournament field
        // yields null rather than an exception.
        this.amountButton1 = null;
        this.amountButton2 = null;
        this.amountButton3 = null;
        this.amountButton4 = null;
        this.cancelButton = null;
        this.depositButton = null;
        this.divider1 = null;
        this.divider2 = null;
        this.divider3 = null;
        this.overlay = null;
        this.paymentAmount = null;
        this.progress = null;
        this.description = null;
        this.header = null;
        this.info = null;
        this.money = null;
        this.viewHeader = null;
        this.buttonCtaLink = null;
        this.imageViewBackground = null;
        this.imageViewInfo = null;
        this.imageViewJoined = null;
        this.imageViewPlayers = null;
        this.textViewCounter = null;
        this.textViewDescription = null;
        this.textViewName = null;
        this.textViewNumberOfPlayers = null;
        this.textViewPlayersLabel = null;
        this.textViewRankLabel = null;
        this.textViewRankValue = null;
        this.textViewStartsEnds = null;
        this.textViewStatus = null;
        this.textViewType = null;
        this.viewBottomMask = null;
        this.viewTopMask = null;
        // Fixed here, while the tournament and game-info constructors take the variant as an
        // argument.
        this.variant = 1;
    }

    /**
     * Builds the dialog_instant_deposit holder. It has eighteen parameters, like the fragment_live
     * constructor, so typed arguments decide the choice: an ImageView third argument selects that
     * constructor and a Button selects this one. An all-null call of that length matches both and
     * does not compile.
     */
    public RowCasinoTournamentBinding(ConstraintLayout root, Button amountButton1, Button amountButton2,
                                      Button amountButton3, Button amountButton4, Button cancelButton,
                                      Button depositButton, View divider1, View divider2, View divider3, View overlay,
                                      View paymentAmount, ProgressBar progress, TextView description, TextView header,
                                      TextView info, TextView money, View viewHeader) {
        this.root = root;
        this.amountButton1 = amountButton1;
        this.amountButton2 = amountButton2;
        this.amountButton3 = amountButton3;
        this.amountButton4 = amountButton4;
        this.cancelButton = cancelButton;
        this.depositButton = depositButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.overlay = overlay;
        this.paymentAmount = paymentAmount;
        this.progress = progress;
        this.description = description;
        this.header = header;
        this.info = info;
        this.money = money;
        this.viewHeader = viewHeader;
        this.background = null;
        this.imageViewFilter = null;
        this.layoutProgress = null;
        this.noFavoriteLayout = null;
        this.recyclerViewEvents = null;
        this.recyclerViewPlaceholders = null;
        this.recyclerViewPositions = null;
        this.recyclerViewSport = null;
        this.tabFilter = null;
        this.textAddMatchToFavorites = null;
        this.textFavoritesExplanation = null;
        this.textNoFavorites = null;
        this.textViewTitle = null;
        this.viewBackground = null;
        this.viewBackgroundGradient = null;
        this.viewSeparator2 = null;
        this.viewSeparatorHeader = null;
        this.buttonCtaLink = null;
        this.imageViewBackground = null;
        this.imageViewInfo = null;
        this.imageViewJoined = null;
        this.imageViewPlayers = null;
        this.textViewCounter = null;
        this.textViewDescription = null;
        this.textViewName = null;
        this.textViewNumberOfPlayers = null;
        this.textViewPlayersLabel = null;
        this.textViewRankLabel = null;
        this.textViewRankValue = null;
        this.textViewStartsEnds = null;
        this.textViewStatus = null;
        this.textViewType = null;
        this.viewBottomMask = null;
        this.viewTopMask = null;
        this.variant = 2;
    }

    /**
     * Builds the tournament row holder with the caller's variant. It also serves as the delegate
     * of the game-info constructor, which passes null for every tournament view.
     */
    public RowCasinoTournamentBinding(ConstraintLayout root, Button buttonCtaLink, ImageView imageViewBackground,
                                      ImageView imageViewInfo, ImageView imageViewJoined, ImageView imageViewPlayers,
                                      TextView textViewCounter, TextView textViewDescription, TextView textViewName,
                                      TextView textViewNumberOfPlayers, TextView textViewPlayersLabel,
                                      TextView textViewRankLabel, TextView textViewRankValue, TextView textViewStartsEnds,
                                      TextView textViewStatus, TextView textViewType, View viewBottomMask, View viewTopMask,
                                      int variant) {
        this.root = root;
        this.variant = variant;
        this.buttonCtaLink = buttonCtaLink;
        this.imageViewBackground = imageViewBackground;
        this.imageViewInfo = imageViewInfo;
        this.imageViewJoined = imageViewJoined;
        this.imageViewPlayers = imageViewPlayers;
        this.textViewCounter = textViewCounter;
        this.textViewDescription = textViewDescription;
        this.textViewName = textViewName;
        this.textViewNumberOfPlayers = textViewNumberOfPlayers;
        this.textViewPlayersLabel = textViewPlayersLabel;
        this.textViewRankLabel = textViewRankLabel;
        this.textViewRankValue = textViewRankValue;
        this.textViewStartsEnds = textViewStartsEnds;
        this.textViewStatus = textViewStatus;
        this.textViewType = textViewType;
        this.viewBottomMask = viewBottomMask;
        this.viewTopMask = viewTopMask;
        this.background = null;
        this.imageViewFilter = null;
        this.layoutProgress = null;
        this.noFavoriteLayout = null;
        this.recyclerViewEvents = null;
        this.recyclerViewPlaceholders = null;
        this.recyclerViewPositions = null;
        this.recyclerViewSport = null;
        this.tabFilter = null;
        this.textAddMatchToFavorites = null;
        this.textFavoritesExplanation = null;
        this.textNoFavorites = null;
        this.textViewTitle = null;
        this.viewBackground = null;
        this.viewBackgroundGradient = null;
        this.viewSeparator2 = null;
        this.viewSeparatorHeader = null;
        this.amountButton1 = null;
        this.amountButton2 = null;
        this.amountButton3 = null;
        this.amountButton4 = null;
        this.cancelButton = null;
        this.depositButton = null;
        this.divider1 = null;
        this.divider2 = null;
        this.divider3 = null;
        this.overlay = null;
        this.paymentAmount = null;
        this.progress = null;
        this.description = null;
        this.header = null;
        this.info = null;
        this.money = null;
        this.viewHeader = null;
    }

    // widget_casino_game_info (AccountFragment, variant 5); not final, so the other layouts' constructors leave them null
    public Button widgetCasinoGameInfoButtonPlay, widgetCasinoGameInfoButtonPlayForBonus, widgetCasinoGameInfoButtonTryForFree;
    /**
     * Written only by the game-info constructor and null on every other variant. Being non-final,
     * they can also be reassigned later by any code holding the instance.
     */
    public ImageView widgetCasinoGameInfoImageViewFavourite, widgetCasinoGameInfoImageViewImage;
    public TextView widgetCasinoGameInfoTextViewGameName, widgetCasinoGameInfoTextViewLines, widgetCasinoGameInfoTextViewLinesValue,
            widgetCasinoGameInfoTextViewMax, widgetCasinoGameInfoTextViewMaxValue, widgetCasinoGameInfoTextViewMin,
            widgetCasinoGameInfoTextViewMinValue, widgetCasinoGameInfoTextViewProviderName, widgetCasinoGameInfoTextViewStudio,
            widgetCasinoGameInfoTextViewStudioValue;
    /**
     * These two belong to the game-info layout as well despite lacking its prefix, and they are
     * null for the other variants.
     */
    public View viewClose, viewCloseClickable;

    /**
     * Builds the game-info holder. It has nineteen parameters, the same as the tournament
     * constructor, so the delegating call below has to be steered explicitly to that constructor.
     */
    public RowCasinoTournamentBinding(ConstraintLayout root, Button buttonPlay, Button buttonPlayForBonus, Button buttonTryForFree,
                                      ImageView imageViewFavourite, ImageView imageViewImage, TextView textViewGameName,
                                      TextView textViewLines, TextView textViewLinesValue, TextView textViewMax,
                                      TextView textViewMaxValue, TextView textViewMin, TextView textViewMinValue,
                                      TextView textViewProviderName, TextView textViewStudio, TextView textViewStudioValue,
                                      View viewClose, View viewCloseClickable, int variant) {
        // The (ImageView) cast selects the tournament constructor, whose third parameter is
        // ImageView while this one's is Button; without it the all-null list would match both and
        // fail to compile. The delegate assigns every final field once (all null here) plus the
        // caller's variant, for example 5, before the non-final fields are filled below.
        this(root, null, (ImageView) null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, variant);
        this.widgetCasinoGameInfoButtonPlay = buttonPlay;
        this.widgetCasinoGameInfoButtonPlayForBonus = buttonPlayForBonus;
        this.widgetCasinoGameInfoButtonTryForFree = buttonTryForFree;
        this.widgetCasinoGameInfoImageViewFavourite = imageViewFavourite;
        this.widgetCasinoGameInfoImageViewImage = imageViewImage;
        this.widgetCasinoGameInfoTextViewGameName = textViewGameName;
        this.widgetCasinoGameInfoTextViewLines = textViewLines;
        this.widgetCasinoGameInfoTextViewLinesValue = textViewLinesValue;
        this.widgetCasinoGameInfoTextViewMax = textViewMax;
        this.widgetCasinoGameInfoTextViewMaxValue = textViewMaxValue;
        this.widgetCasinoGameInfoTextViewMin = textViewMin;
        this.widgetCasinoGameInfoTextViewMinValue = textViewMinValue;
        this.widgetCasinoGameInfoTextViewProviderName = textViewProviderName;
        this.widgetCasinoGameInfoTextViewStudio = textViewStudio;
        this.widgetCasinoGameInfoTextViewStudioValue = textViewStudioValue;
        this.viewClose = viewClose;
        this.viewCloseClickable = viewCloseClickable;
    }

    /**
     * The covariant return hands callers the ConstraintLayout without a cast, whichever
     * constructor built the instance.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

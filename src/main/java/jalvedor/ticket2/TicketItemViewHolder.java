/*
 * Holds shared row logic for ticket view holders: subclasses bind an item and call these helpers
 * with their own views. applyRowBackground and applyBankerStatus set drawables and tints directly
 * on the views passed in, while textColorFor and backgroundFor only return resource ids for the
 * caller to apply. Theme choices go through the abstract isDarkTheme, and the price and banker
 * decisions read the ordinal tables in PriceBankerStatusMapping. The two static helpers change
 * only visibility and touch no holder state.
 */
package jalvedor.ticket2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.BankerStatus;
import be.evvaria.meridianbet.core.modelui.PriceChangeStatus;
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI;
import be.evvaria.meridianbet.core.modelui.TicketItemUI;

import app.constants.BetStatusConstants;
import app.session2.NotificationState;
import app.ui.util.ViewUtilsKt2;

import java.util.List;

/**
 * Base for jalvedor rows. It holds the colour and background rules shared by the row types, and
 * subclasses supply the binding, the theme and the binding of each item.
 */
public abstract class TicketItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each subclass shown passes its typed binding here and also returns it from getBinding. The
     * binding's root becomes the RecyclerView item view.
     */
    public final ViewBinding binding;

    public TicketItemViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Every helper below reaches its Context through getBinding().getRoot(), so this must return a
     * non-null binding with a root.
     */
    public abstract ViewBinding getBinding();

    public abstract void bind(TicketItemUI ticketItemUI);

    /**
     * Chooses between light and dark resource ids in applyBankerStatus, textColorFor and
     * backgroundFor. applyRowBackground takes its theme as a parameter instead.
     */
    public abstract boolean isDarkTheme();

    public final void applyRowBackground(View rowLayout, View accentLine, boolean isActive, String accentText, boolean darkTheme) {
        // NotificationState.isVisible is checked before the darkTheme argument and overrides it.
        // While it is set, a dark-themed inactive row gets the light non-active drawable. An
        // active row gets default_gradient_background_dark in both the notification branch and the
        // dark branch.
        if (NotificationState.isVisible) {
            rowLayout.setBackground(getBinding().getRoot().getContext().getDrawable(isActive ? R.drawable.default_gradient_background_dark : R.drawable.default_gradient_non_active_background));
        } else if (darkTheme) {
            rowLayout.setBackground(getBinding().getRoot().getContext().getDrawable(isActive ? R.drawable.default_gradient_background_dark : R.drawable.default_gradient_non_active_background_dark));
        } else {
            rowLayout.setBackground(getBinding().getRoot().getContext().getDrawable(isActive ? R.drawable.default_gradient_background : R.drawable.default_gradient_non_active_background));
        }
        // The accent line shows only for an inactive row whose accentText is not exactly "-". For
        // example, an inactive row with "1.85" shows it, and an inactive row with "-" or any
        // active row hides it. A null accentText throws here.
        ViewUtilsKt2.setVisibleOrGone(accentLine, !isActive && !accentText.equals("-"));
    }

    /**
     * INVISIBLE keeps the banker slot's space, so row widths do not shift
     * between states. A null status throws on ordinal().
     */
    public final void applyBankerStatus(BankerStatus status, View bankerView, ImageView bankerIcon) {
        // Shared by cases 1 and 3; case 2 uses selectedColor instead.
        int notSelectedColor = R.color.bunker_text_not_selected_dark;
        int selectedColor;
        // Table values are 1 for NO_BANKER, 2 for BANKER_SELECTED and 3 for BANKER_UNSELECTED. An
        // ordinal left at 0 reaches default and throws NoWhenBranchMatchedException.
        switch (PriceBankerStatusMapping.$EnumSwitchMapping$1[status.ordinal()]) {
            // No banker: both views are hidden, the icon gets the not-selected tint and the slot
            // background is cleared to transparent, so a recycled row does not keep a banker
            // drawable.
            case 1:
                bankerView.setVisibility(View.INVISIBLE);
                bankerIcon.setVisibility(View.INVISIBLE);
                ImageView imageView = bankerIcon;
                Context context = getBinding().getRoot().getContext();
                // notSelectedColor defaults to the dark not-selected colour and is swapped only for the light
                // theme.
                if (!isDarkTheme()) {
                    notSelectedColor = R.color.bunker_text_not_selected;
                }
                imageView.setColorFilter(context.getColor(notSelectedColor));
                bankerView.setBackgroundColor(getBinding().getRoot().getContext().getColor(R.color.transparent));
                return;
            // Selected banker: both views are shown, the icon gets the selected tint and the slot
            // gets the selected drawable for the theme.
            case 2:
                ViewUtilsKt2.setVisibleOrInvisible(bankerView, true);
                ViewUtilsKt2.setVisibleOrInvisible(bankerIcon, true);
                ImageView imageView2 = bankerIcon;
                Context context2 = getBinding().getRoot().getContext();
                if (isDarkTheme()) {
                    selectedColor = R.color.bunker_text_selected_dark;
                } else {
                    selectedColor = R.color.bunker_text_selected;
                }
                imageView2.setColorFilter(context2.getColor(selectedColor));
                bankerView.setBackground(getBinding().getRoot().getContext().getDrawable(isDarkTheme() ? R.drawable.background_jalvedor_bunker_selected_dark : R.drawable.background_jalvedor_bunker_selected));
                return;
            // Unselected banker: shown like case 2, but with the plain banker drawable and the
            // not-selected tint.
            case 3:
                ViewUtilsKt2.setVisibleOrInvisible(bankerView, true);
                ViewUtilsKt2.setVisibleOrInvisible(bankerIcon, true);
                bankerView.setBackground(getBinding().getRoot().getContext().getDrawable(isDarkTheme() ? R.drawable.background_jalvedor_bunker_dark : R.drawable.background_jalvedor_bunker));
                ImageView imageView3 = bankerIcon;
                Context context3 = getBinding().getRoot().getContext();
                if (!isDarkTheme()) {
                    notSelectedColor = R.color.bunker_text_not_selected;
                }
                imageView3.setColorFilter(context3.getColor(notSelectedColor));
                return;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a colour resource id for the price text. When highlighted is true, the ticket status
     * decides and status is never read, so it may be null then. The sets are tried in the order
     * confirmed, loser, winner, so a status found in more than one set takes the first match. For
     * example, highlighted with a loser status gives ticket_selection_text_red.
     */
    public final int textColorFor(PriceChangeStatus status, String ticketStatus, boolean highlighted) {
        if (highlighted) {
            if (BetStatusConstants.confirmedStatuses.contains(ticketStatus)) {
                if (isDarkTheme()) {
                    return R.color.braratro_new_price_text_dark;
                }
                return R.color.braratro_new_price_text;
            }
            if (BetStatusConstants.loserStatuses.contains(ticketStatus)) {
                return R.color.ticket_selection_text_red;
            }
            if (BetStatusConstants.winnerStatuses.contains(ticketStatus)) {
                return R.color.ticket_selection_text_green;
            }
            // A ticket status in none of the three sets falls back to the neutral price text
            // colour for the theme.
            if (isDarkTheme()) {
                return R.color.braratro_new_price_text_dark;
            }
            return R.color.braratro_new_price_text;
        }
        // Not highlighted: PRICE_DOWN gives red, PRICE_UP gives green and NO_CHANGES gives the
        // neutral colour. A null status throws on ordinal() here.
        switch (PriceBankerStatusMapping.$EnumSwitchMapping$0[status.ordinal()]) {
            case 1:
                if (isDarkTheme()) {
                    return R.color.braratro_new_price_text_dark;
                }
                return R.color.braratro_new_price_text;
            case 2:
                return R.color.ticket_selection_text_red;
            case 3:
                return R.color.ticket_selection_text_green;
            // Unlike backgroundFor, an ordinal left at 0 here returns the neutral colour instead
            // of throwing.
            default:
                if (isDarkTheme()) {
                    return R.color.braratro_new_price_text_dark;
                }
                return R.color.braratro_new_price_text;
        }
    }

    /**
     * Returns the price background drawable id, following the same decision order as textColorFor.
     * When highlighted, confirmed gives grey, loser red, winner green and anything else grey.
     * Unlike the text colours, the red and green backgrounds have dark variants.
     */
    public final int backgroundFor(PriceChangeStatus status, String ticketStatus, boolean highlighted) {
        if (highlighted) {
            if (BetStatusConstants.confirmedStatuses.contains(ticketStatus)) {
                if (isDarkTheme()) {
                    return R.drawable.background_ticket_item_price_grey_dark;
                }
                return R.drawable.background_ticket_item_price_grey;
            }
            if (BetStatusConstants.loserStatuses.contains(ticketStatus)) {
                if (isDarkTheme()) {
                    return R.drawable.background_ticket_item_price_red_dark;
                }
                return R.drawable.background_ticket_item_price_red;
            }
            if (BetStatusConstants.winnerStatuses.contains(ticketStatus)) {
                if (isDarkTheme()) {
                    return R.drawable.background_ticket_item_price_green_dark;
                }
                return R.drawable.background_ticket_item_price_green;
            }
            if (isDarkTheme()) {
                return R.drawable.background_ticket_item_price_grey_dark;
            }
            return R.drawable.background_ticket_item_price_grey;
        }
        // Not highlighted: NO_CHANGES gives grey, PRICE_DOWN red and PRICE_UP green, each in the
        // theme's variant.
        switch (PriceBankerStatusMapping.$EnumSwitchMapping$0[status.ordinal()]) {
            case 1:
                if (isDarkTheme()) {
                    return R.drawable.background_ticket_item_price_grey_dark;
                }
                return R.drawable.background_ticket_item_price_grey;
            case 2:
                if (isDarkTheme()) {
                    return R.drawable.background_ticket_item_price_red_dark;
                }
                return R.drawable.background_ticket_item_price_red;
            case 3:
                if (isDarkTheme()) {
                    return R.drawable.background_ticket_item_price_green_dark;
                }
                return R.drawable.background_ticket_item_price_green;
            // An ordinal left at 0 in the table throws here rather than falling back to grey.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Each visibility is set only when it differs,
     * which avoids needless relayouts on rebinding.
     */
    public static void updateSimulationState(TicketItemSelectionUI selectionUi, View simulationContainer, View simulationBlocker) {
        // Disabled simulations give the same result as an enabled row that canSimulate: the
        // container is visible and the blocker is off. Only an enabled row that cannot simulate
        // makes the container INVISIBLE, keeping its space, and turns the blocker on.
        if (!selectionUi.enableSimulations()) {
            if (simulationContainer.getVisibility() != View.VISIBLE) {
                simulationContainer.setVisibility(View.VISIBLE);
            }
            ViewUtilsKt2.setVisibleOrGoneIfChanged(simulationBlocker, false);
        } else if (selectionUi.canSimulate()) {
            if (simulationContainer.getVisibility() != View.VISIBLE) {
                simulationContainer.setVisibility(View.VISIBLE);
            }
            ViewUtilsKt2.setVisibleOrGoneIfChanged(simulationBlocker, false);
        } else {
            if (simulationContainer.getVisibility() != View.INVISIBLE) {
                simulationContainer.setVisibility(View.INVISIBLE);
            }
            ViewUtilsKt2.setVisibleOrGoneIfChanged(simulationBlocker, true);
        }
    }

    /**
     * Sets every view to INVISIBLE so the layout keeps their space; an empty list does nothing.
     */
    public static void hideViews(List<? extends View> views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}

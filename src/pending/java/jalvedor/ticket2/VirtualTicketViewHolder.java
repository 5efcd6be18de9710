/*
 * Binds a TicketVirtualItemSelectionUI into a DualSelectionGroupBinding row: time, market and draw
 * id, price with status colours, banker slot, cash-out label, and a multibetWidget filled from the
 * item's selections. The base-class helpers supply the row background, banker state and price
 * colours, using this holder's darkTheme and highlighted flags. The widget content depends on
 * eventType: 4 and 5 give inflated numbered rows, 6 and 9 give ball views, 10 gives numbered chips
 * whose drawables depend on sportId, and any other value leaves it empty. All four click targets
 * report the bound item to onSelectionClick.
 */
package jalvedor.ticket2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketMultibetWidget;

import app.format.NameResolver;
import app.format.TicketFormatUtils;
import app.ui.binding.DualSelectionGroupBinding;
import app.ui.util.LuckyTicketResources;
import app.ui.util.TicketResources;
import app.ui.util.ViewUtilsKt2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VirtualTicketViewHolder extends TicketItemViewHolder {
    public final DualSelectionGroupBinding binding;
    public final boolean darkTheme;
    /**
     * Passed to textColorFor and backgroundFor. When true, the ticket status rather than the price
     * change decides the price colours.
     */
    public final boolean highlighted;
    /**
     * Invoked with the bound TicketItemUI from the root, both selections and the banker icon; its
     * return value is ignored.
     */
    public final Function1 onSelectionClick;

    public VirtualTicketViewHolder(boolean highlighted, boolean darkTheme, DualSelectionGroupBinding binding, Function1 onSelectionClick) {
        super(binding);
        this.highlighted = highlighted;
        this.darkTheme = darkTheme;
        this.binding = binding;
        this.onSelectionClick = onSelectionClick;
    }

    @Override
    public ViewBinding getBinding() {
        return this.binding;
    }

    @Override
    public boolean isDarkTheme() {
        return this.darkTheme;
    }

    @Override
    public void bind(TicketItemUI item) {
        // Items of other types are ignored, leaving the row as last bound.
        if (item instanceof TicketVirtualItemSelectionUI) {
            View root = this.binding.root;
            TextView marketText = this.binding.marketText;
            View accentLine = this.binding.accentLine;
            TextView cashOutText = this.binding.cashOutText;
            View bankerView = this.binding.bankerView;
            View rightSelection = this.binding.rightSelection;
            View leftSelection = this.binding.leftSelection;
            TextView timeText = this.binding.timeText;
            ImageView bankerIcon = this.binding.bankerIcon;
            TextView priceText = this.binding.priceText;
            Context context = root.getContext();
            // Listeners are replaced on every bind, so a recycled holder reports the item it shows
            // now, not one it showed before.
            root.setOnClickListener(v -> onRootClick(this, item, v));
            TicketVirtualItemSelectionUI ticketItemUI = (TicketVirtualItemSelectionUI) item;
            timeText.setText(ticketItemUI.getTime2());
            // Set to GONE when getTime2 yields an empty string, so no blank line takes space.
            ViewUtilsKt2.setVisibleOrGone(timeText, timeText.getText().length() > 0);
            TicketVirtualItemSelectionUI ticketItemUI2 = ticketItemUI;
            // getPrice doubles as the accent text, so an inactive row with price "-" keeps its
            // accent line hidden.
            applyRowBackground((ConstraintLayout) this.binding.rowLayout, accentLine, ticketItemUI2.isActive(), ticketItemUI.getPrice(), isDarkTheme());
            leftSelection.setOnClickListener(v -> onLeftSelectionClick(this, item, v));
            rightSelection.setOnClickListener(v -> onRightSelectionClick(this, item, v));
            // Runs before the report/temporary check further down, which may hide the banker views
            // again after this shows them.
            applyBankerStatus(ticketItemUI2.getBankerStatus(), bankerView, bankerIcon);
            bankerIcon.setOnClickListener(v -> onBankerIconClick(this, item, v));
            String drawId = ticketItemUI.getDrawId();
            // A null draw id leaves a trailing space. Market "Win" with draw id "412" gives "Win
            // 412", and with null it gives "Win ".
            marketText.setText(ticketItemUI.getMarketName() + " " + (drawId != null ? drawId : ""));
            // A cash-out result swaps the price for the cash-out label. The price goes INVISIBLE
            // rather than GONE so its space stays.
            ViewUtilsKt2.setVisibleOrGone(cashOutText, ticketItemUI2.getResultedByCashout());
            ViewUtilsKt2.setVisibleOrInvisible(priceText, !ticketItemUI2.getResultedByCashout());
            NameResolver instance = NameResolver.INSTANCE;
            cashOutText.setText(NameResolver.resolveResourceName(R.string.cash_out, context));
            priceText.setText(ticketItemUI.getPrice());
            // Background and text colour come from the same three inputs. For example, a row that
            // is not highlighted with PRICE_UP gets the green background and green text.
            priceText.setBackground(root.getContext().getDrawable(backgroundFor(ticketItemUI2.getPriceChangeStatus(), ticketItemUI2.getStatus(), this.highlighted)));
            priceText.setTextColor(root.getContext().getColor(textColorFor(ticketItemUI2.getPriceChangeStatus(), ticketItemUI2.getStatus(), this.highlighted)));
            // Copies the resolved price colour to the accent line. The dark-theme block at the end
            // overwrites it again.
            accentLine.setBackgroundColor(priceText.getCurrentTextColor());
            TicketMultibetWidget multibetWidget = (TicketMultibetWidget) this.binding.multibetWidget;
            int eventType = ticketItemUI.getEventType();
            Iterable<String> selections = ticketItemUI.getSelections();
            // Presized to the selection count when getSelections returns a Collection, otherwise
            // to 10. Each selection string is converted with TicketFormatUtils.parseIntOrZero.
            ArrayList<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selections, 10));
            for (String selection : selections) {
                numbers.add(Integer.valueOf(TicketFormatUtils.parseIntOrZero(selection)));
            }
            Long sportId = ticketItemUI.getSportId();
            // A null sport id becomes -1, which never equals 125, so such rows take the second
            // chip style when eventType is 10.
            long sportId2 = sportId != null ? sportId.longValue() : -1L;
            String name = ticketItemUI.getName();
            // Cleared first because the holder is recycled. Without this, views from the previous
            // bind would stay and the new ones would be appended after them.
            multibetWidget.removeAllViews();
            // eventType 4 or 5 goes to the race rows in the last else, 6 or 9 to the ball views,
            // and 10 to one of two chip styles. Any other value adds nothing, leaving the widget
            // empty after the clear above.
            if (eventType != 4 && eventType != 5) {
                if (eventType != 6 && eventType != 9) {
                    if (eventType == 10) {
                        // Both chip styles lay the chips out horizontally with no widget
                        // background: 25 dp squares, 12 sp white text and a 5 px left margin. They
                        // differ only in the number shown and the drawable.
                        if (sportId2 == 125L) {
                            multibetWidget.setOrientation(0);
                            multibetWidget.setBackground(null);
                            for (Integer selected : numbers) {
                                int number = selected.intValue();
                                TextView textView = new TextView(multibetWidget.getContext());
                                // The drawable cycles through LuckyTicketResources.backgrounds by
                                // floorMod(number - 1, 8). So 1 picks index 0, 8 picks 7, 9 picks
                                // 0 again, and 0 picks 7, since floorMod with a positive divisor
                                // is never negative.
                                textView.setBackgroundResource(((Number) LuckyTicketResources.backgrounds.get(Math.floorMod(number - 1, 8))).intValue());
                                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewUtilsKt2.dpToPxRounded(multibetWidget.getContext(), 25.0f), ViewUtilsKt2.dpToPxRounded(multibetWidget.getContext(), 25.0f)));
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                                layoutParams.setMargins(5, 0, 0, 0);
                                textView.setPadding(0, 0, 0, 0);
                                textView.setTextSize(12.0f);
                                textView.setGravity(17);
                                textView.setIncludeFontPadding(false);
                                textView.setTextColor(multibetWidget.getContext().getColor(R.color.my_custom_white_color));
                                textView.setText(String.valueOf(number));
                                textView.setId(View.generateViewId());
                                multibetWidget.addView(textView);
                            }
                        } else {
                            multibetWidget.setOrientation(0);
                            multibetWidget.setBackground(null);
                            for (Integer selected : numbers) {
                                // This style shows the selection plus one, so a selection of 12 is
                                // displayed as 13.
                                int ticketNumber = selected.intValue() + 1;
                                TextView textView2 = new TextView(multibetWidget.getContext());
                                List iconIds = TicketResources.iconIds;
                                // Drawable by ticketNumber: below 10 gives lucky_ticket_0, 10 to
                                // 18 lucky_ticket_2 and 19 to 27 lucky_ticket_3, while 28 and
                                // above keep lucky_ticket_7. For example, selection 12 becomes 13
                                // and gets lucky_ticket_2.
                                int background = R.drawable.lucky_ticket_7;
                                if (ticketNumber < 10) {
                                    background = R.drawable.lucky_ticket_0;
                                } else if (10 <= ticketNumber && ticketNumber < 19) {
                                    background = R.drawable.lucky_ticket_2;
                                } else if (19 <= ticketNumber && ticketNumber < 28) {
                                    background = R.drawable.lucky_ticket_3;
                                } else if (ticketNumber <= 27) {
                                    background = R.drawable.lucky_ticket_0;
                                }
                                textView2.setBackgroundResource(background);
                                textView2.setLayoutParams(new LinearLayout.LayoutParams(ViewUtilsKt2.dpToPxRounded(multibetWidget.getContext(), 25.0f), ViewUtilsKt2.dpToPxRounded(multibetWidget.getContext(), 25.0f)));
                                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) textView2.getLayoutParams();
                                layoutParams2.setMargins(5, 0, 0, 0);
                                textView2.setPadding(0, 0, 0, 0);
                                textView2.setTextSize(12.0f);
                                textView2.setGravity(17);
                                textView2.setIncludeFontPadding(false);
                                textView2.setTextColor(multibetWidget.getContext().getColor(R.color.my_custom_white_color));
                                textView2.setText(String.valueOf(ticketNumber));
                                textView2.setId(View.generateViewId());
                                multibetWidget.addView(textView2);
                            }
                        }
                    }
                } else {
                    // Keno and lotto balls, shown in ascending order
                    multibetWidget.setOrientation(0);
                    multibetWidget.setBackground(null);
                    // Iterates a sorted copy, so numbers itself keeps its original order.
                    for (Integer selected : CollectionsKt.sorted(numbers)) {
                        int number = selected.intValue();
                        TextView ballView = new TextView(multibetWidget.getContext());
                        ballView.setShadowLayer(2.0f, 0.0f, 0.0f, multibetWidget.getContext().getColor(R.color.black));
                        // eventType 9 uses one drawable for every ball. Otherwise the colour
                        // follows the number's band: 20 or less green, 21 to 40 blue, 41 to 60
                        // orange, above 60 yellow. For example, 35 gets the blue ball.
                        ballView.setBackgroundResource(eventType == 9 ? R.drawable.ball_lotto_selected
                                : number <= 20 ? R.drawable.ball_keno_green_selected
                                : number <= 40 ? R.drawable.ball_keno_blue_selected
                                : number <= 60 ? R.drawable.ball_keno_orange_selected
                                : R.drawable.ball_keno_yellow_selected);
                        // Balls are 30 dp squares with no margins or padding. Their 13 sp white
                        // text carries a black shadow.
                        ballView.setLayoutParams(new LinearLayout.LayoutParams(ViewUtilsKt2.dpToPxRounded(multibetWidget.getContext(), 30.0f), ViewUtilsKt2.dpToPxRounded(multibetWidget.getContext(), 30.0f)));
                        LinearLayout.LayoutParams ballParams = (LinearLayout.LayoutParams) ballView.getLayoutParams();
                        ballParams.setMargins(0, 0, 0, 0);
                        ballView.setPadding(0, 0, 0, 0);
                        ballView.setTextSize(13.0f);
                        ballView.setGravity(17);
                        ballView.setIncludeFontPadding(false);
                        ballView.setTextColor(multibetWidget.getContext().getColor(R.color.my_custom_white_color));
                        ballView.setText(String.valueOf(number));
                        ballView.setId(View.generateViewId());
                        multibetWidget.addView(ballView);
                    }
                }
            } else {
                // Race rows stack vertically. eventType 5 takes the horse label and 4 the dog
                // label.
                multibetWidget.setOrientation(1);
                Context raceContext = multibetWidget.getContext();
                String title;
                if (eventType == 5) {
                    title = NameResolver.resolveResourceName(R.string.label_horse, raceContext);
                } else {
                    title = NameResolver.resolveResourceName(R.string.label_dog, raceContext);
                }
                // Each row shows its 1-based position and either the runner number or, for a
                // single selection, the item name. [3, 7] gives "1. <label> 3" and "2. <label> 7",
                // while [3] alone gives "1. <label> <name>".
                int index = 0;
                for (Integer selected : numbers) {
                    int position = index + 1;
                    int runner = selected.intValue();
                    // Inflated with no parent, so its layout params are set by hand before the row
                    // is added, and each row gets a fresh id.
                    ConstraintLayout rowView = (ConstraintLayout) View.inflate(multibetWidget.getContext(), co.codemind.meridianbet.pe.R.layout.row_jalvedor_virtual_race, null);
                    rowView.setLayoutParams(new androidx.constraintlayout.widget.d_2(-1, -2));
                    rowView.setId(View.generateViewId());
                    TextView orderTextView = (TextView) rowView.findViewById(co.codemind.meridianbet.pe.R.id.text_view_order);
                    TextView horseTextView = (TextView) rowView.findViewById(co.codemind.meridianbet.pe.R.id.text_view_horse_dog);
                    orderTextView.setText(position + ".");
                    horseTextView.setText(numbers.size() == 1 ? title + " " + name : title + " " + runner);
                    multibetWidget.addView(rowView);
                    index = position;
                }
            }
            // Report and temporary rows hide both selections and the whole banker slot as
            // INVISIBLE, keeping their space. Other rows show the two selections again, since a
            // previous bind of the recycled holder may have hidden them. The banker views keep
            // what applyBankerStatus set.
            if (ticketItemUI2.isReport() || ticketItemUI2.isTemporary()) {
                TicketItemViewHolder.hideViews(CollectionsKt.listOf(new View[]{leftSelection, rightSelection, bankerIcon, bankerView}));
            } else {
                leftSelection.setVisibility(View.VISIBLE);
                rightSelection.setVisibility(View.VISIBLE);
            }
            // The dark-theme colours come last so they override the accent colour copied from the
            // price text above.
            if (isDarkTheme()) {
                Context context2 = this.binding.root.getContext();
                this.binding.separatorView.setBackgroundColor(context2.getColor(R.color.my_bet_separator_dark));
                marketText.setTextColor(context2.getColor(R.color.primary_text_color_dark));
                accentLine.setBackgroundColor(context2.getColor(R.color.selection_not_active_line_dark));
            }
        }
    }

    /**
     * The four handlers are identical: each ignores the clicked view and passes the bound item to
     * onSelectionClick.
     */
    private static void onRootClick(VirtualTicketViewHolder holder, TicketItemUI item, View view) {
        holder.onSelectionClick.invoke(item);
    }

    private static void onLeftSelectionClick(VirtualTicketViewHolder holder, TicketItemUI item, View view) {
        holder.onSelectionClick.invoke(item);
    }

    private static void onRightSelectionClick(VirtualTicketViewHolder holder, TicketItemUI item, View view) {
        holder.onSelectionClick.invoke(item);
    }

    private static void onBankerIconClick(VirtualTicketViewHolder holder, TicketItemUI item, View view) {
        holder.onSelectionClick.invoke(item);
    }
}

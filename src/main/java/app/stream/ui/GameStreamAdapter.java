/*
 * Shows a list of GameUI items, each as a game name plus up to five selection slots holding a
 * selection's name and price. onCreateViewHolder inflates the item layout, resolves seventeen
 * child views and wraps them in a MultiScreenBinding inside a StreamViewHolder. onBindViewHolder
 * fills the slots in order from the game's selections. It colours texts and backgrounds from each
 * selection's in-ticket, fake and active flags. It attaches a ClickActionListener, carrying the
 * selection and selectionListener, only when the selection may be picked.
 */
package app.stream.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;

import app.betting.actions.ClickActionListener;

import kotlin.jvm.functions.Function1;

import app.ui.binding.MultiScreenBinding;

import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import kotlin.Triple;

public final class GameStreamAdapter extends ListAdapter {
    public static final int BG_IN_TICKET_SELECTION;
    public static final int BG_NOT_IN_TICKET_SELECTION;
    public static final int COLOR_YELLOW;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(23);
    public static final int TEXT_COLOR_DEFAULT_NIGHT;
    public static final int TEXT_COLOR_IN_TICKET;
    public static final int TEXT_COLOR_INACTIVE_NIGHT;
    public static final int TEXT_COLOR_PRICE_NIGHT;
    /**
     * Handed, together with a slot's SelectionUI, to each ClickActionListener built during
     * binding. This adapter never calls it directly.
     */
    public final Function1 selectionListener;

    static {
        // These fields hold resource ids rather than colour values. Each bind resolves them with
        // context.getColor through the text view's own context.
        TEXT_COLOR_IN_TICKET = R.color.selection_text_in_ticket;
        TEXT_COLOR_DEFAULT_NIGHT = R.color.selection_text_default_night;
        TEXT_COLOR_INACTIVE_NIGHT = R.color.selection_not_active_text_night;
        TEXT_COLOR_PRICE_NIGHT = R.color.selection_text_price_default_night;
        COLOR_YELLOW = R.color.yellow_FACC01;
        BG_IN_TICKET_SELECTION = R.drawable.bg_in_ticket_selection_stream;
        BG_NOT_IN_TICKET_SELECTION = R.drawable.bg_not_in_ticket_selection_stream;
    }

    /**
     * The dispatcher becomes selectionListener. DIFF_CALLBACK is what ListAdapter uses to compare
     * submitted lists.
     */
    public GameStreamAdapter(Function1 callbackDispatcher) {
        super(DIFF_CALLBACK);
        this.selectionListener = callbackDispatcher;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View selection;
        Context context;
        StreamViewHolder h_gamestream = (StreamViewHolder) holder;
        // getItem reads from the list last submitted to ListAdapter. The cast assumes every item
        // in it is a GameUI.
        GameUI game = (GameUI) this.getItem(position);
        MultiScreenBinding binding = h_gamestream.binding;
        TextView mainView = binding.titleText;
        // The five slot containers are read once. Both the visibility step and the Triple below
        // reuse them, so a given slot always pairs the same container with its own name and price
        // texts.
        View likeLayout = (ConstraintLayout) binding.contentLayout;
        View backLayout = (ConstraintLayout) binding.inputWidget;
        View simpleLayout = (ConstraintLayout) binding.groupOne;
        View detailLayout = (ConstraintLayout) binding.groupTwo;
        View fifthLayout = (ConstraintLayout) binding.iconView;

        mainView.setText(game.getName());
        // Five fixed selection slots; slots beyond the game's selections are hidden
        for (int slot = 0; slot < 5; slot++) {
            // Maps slots 0 to 3 onto the first four containers. Every later slot falls to the last
            // branch, which inside this loop is only slot 4.
            if (slot == 0) {
                selection = likeLayout;
            } else
            if (slot == 1) {
                selection = backLayout;
            } else
            if (slot == 2) {
                selection = simpleLayout;
            } else
            if (slot == 3) {
                selection = detailLayout;
            } else {
                selection = fifthLayout;
            }
            // This is the holder's adapter, which onCreateViewHolder sets to this same adapter.
            // The listener read below is therefore this adapter's selectionListener.
            GameStreamAdapter self = h_gamestream.adapter;
            // Slots are filled only while they have a matching selection. Example: a game with
            // three selections shows slots 0 to 2 and hides slots 3 and 4. A game with seven
            // selections fills all five slots, and its sixth and seventh selections never appear.
            if (slot < game.getSelections().size()) {
                ViewUtilsKt2.setVisibleOrGone(selection, true);
                // Picks the same container chosen above, plus that slot's name and price text
                // views. The casts assume those binding fields are TextViews.
                Triple item =
                slot == 0 ? new Triple(likeLayout, binding.subtitleText, (TextView) binding.extraOne) : slot == 1 ? new Triple(backLayout, binding.labelText, (TextView) binding.extraTwo) : slot == 2 ? new Triple(simpleLayout, binding.hintText, (TextView) binding.buttonOne) : slot == 3 ? new Triple(detailLayout, (TextView)binding.dividerOne, (TextView) binding.progressBar) :new Triple(fifthLayout, (TextView)binding.dividerTwo, (TextView) binding.buttonTwo);

                View layout = (ConstraintLayout) item.getFirst();
                TextView mainText = (TextView) item.getSecond();
                TextView priceText = (TextView) item.getThird();
                // get(slot) stays in range because the branch already checked slot against the
                // list size.
                SelectionUI selectionUI = game.getSelections().get(slot);

                Function1 callback = self.selectionListener;
                boolean inTicket = selectionUI.getInTicket();

                mainText.setText(selectionUI.getName());
                priceText.setText(selectionUI.getPrice());

                context = mainText.getContext();
                // The name colour follows a fixed precedence. Being in the ticket wins over
                // everything; otherwise a fake selection is yellow; otherwise an active one gets
                // the default night colour and an inactive one the inactive night colour. Example:
                // a fake selection that is in the ticket still uses TEXT_COLOR_IN_TICKET.
                int colorRes = TEXT_COLOR_IN_TICKET;
                if (!inTicket) {
                    if (selectionUI.isFake()) {
                        colorRes = COLOR_YELLOW;
                    } else {
                        colorRes = TEXT_COLOR_INACTIVE_NIGHT;
                        if (selectionUI.isActive()) {
                            colorRes = TEXT_COLOR_DEFAULT_NIGHT;
                        }
                    }
                }
                mainText.setTextColor(context.getColor(colorRes));

                context = priceText.getContext();
                // The price follows the same precedence as the name, with one difference. An
                // active, real, not-in-ticket price uses TEXT_COLOR_PRICE_NIGHT instead of the
                // default text colour; an inactive one shares the inactive colour with the name.
                colorRes = TEXT_COLOR_IN_TICKET;
                if (!inTicket) {
                    if (selectionUI.isFake()) {
                        colorRes = COLOR_YELLOW;
                    } else {
                        colorRes = TEXT_COLOR_PRICE_NIGHT;
                        if (!selectionUI.isActive()) {
                            colorRes = TEXT_COLOR_INACTIVE_NIGHT;
                        }
                    }
                }
                priceText.setTextColor(context.getColor(colorRes));
                // The background depends on inTicket alone. Fake and inactive selections outside
                // the ticket share the not-in-ticket drawable.
                layout.setBackgroundResource(inTicket ? BG_IN_TICKET_SELECTION : BG_NOT_IN_TICKET_SELECTION);

                // The listener is cleared explicitly because holders are recycled. Otherwise a
                // slot that held a pickable selection in an earlier bind would keep its old
                // listener. A listener is set only when the selection is clickable, active and not
                // fake. Example: an active, clickable, fake selection gets none.
                if (!selectionUI.getClickable() || !selectionUI.isActive() || selectionUI.isFake()) {
                    layout.setOnClickListener(null);
                } else {
                    layout.setOnClickListener(new ClickActionListener(12, selectionUI, callback));
                }
            } else {
                // Setting GONE also undoes visibility a recycled holder carried over from a game
                // with more selections. The slot's texts, background and listener are left from
                // that earlier bind.
                selection.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false, because RecyclerView adds the item view
        // itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(co.codemind.meridianbet.pe.R.layout.widget_game_stream, parent, false);
        // Lookups run in this order: five slot containers, the game name, five selection names,
        // then five prices. Each step stores its id in i before the lookup. When a view is
        // missing, control leaves the nesting with i holding the id of the first missing view.
        int i = co.codemind.meridianbet.pe.R.id.selection_1;
        ConstraintLayout selection1 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (selection1 != null) {
            i = co.codemind.meridianbet.pe.R.id.selection_2;
            ConstraintLayout selection2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (selection2 != null) {
                i = co.codemind.meridianbet.pe.R.id.selection_3;
                ConstraintLayout selection3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (selection3 != null) {
                    i = co.codemind.meridianbet.pe.R.id.selection_4;
                    ConstraintLayout selection4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (selection4 != null) {
                        i = co.codemind.meridianbet.pe.R.id.selection_5;
                        ConstraintLayout selection5 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (selection5 != null) {
                            i = co.codemind.meridianbet.pe.R.id.text_view_game_name;
                            TextView mainTextGame = (TextView) ViewBindings.findChildViewById(view, i);
                            if (mainTextGame != null) {
                                i = co.codemind.meridianbet.pe.R.id.text_view_selection_name;
                                TextView nameText1 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (nameText1 != null) {
                                    i = co.codemind.meridianbet.pe.R.id.text_view_selection_name_2;
                                    TextView nameText2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (nameText2 != null) {
                                        i = co.codemind.meridianbet.pe.R.id.text_view_selection_name_3;
                                        TextView nameText3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (nameText3 != null) {
                                            i = co.codemind.meridianbet.pe.R.id.text_view_selection_name_4;
                                            TextView nameText4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (nameText4 != null) {
                                                i = co.codemind.meridianbet.pe.R.id.text_view_selection_name_5;
                                                TextView nameText5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (nameText5 != null) {
                                                    i = co.codemind.meridianbet.pe.R.id.text_view_selection_price;
                                                    TextView textSelectionPrice1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textSelectionPrice1 != null) {
                                                        i = co.codemind.meridianbet.pe.R.id.text_view_selection_price_2;
                                                        TextView textSelectionPrice2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textSelectionPrice2 != null) {
                                                            i = co.codemind.meridianbet.pe.R.id.text_view_selection_price_3;
                                                            TextView textSelectionPrice3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textSelectionPrice3 != null) {
                                                                i = co.codemind.meridianbet.pe.R.id.text_view_selection_price_4;
                                                                TextView textSelectionPrice4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textSelectionPrice4 != null) {
                                                                    i = co.codemind.meridianbet.pe.R.id.text_view_selection_price_5;
                                                                    TextView textSelectionPrice5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textSelectionPrice5 != null) {
                                                                        // Reached only when all seventeen views were found.
                                                                        // They are passed to the binding in lookup order,
                                                                        // after the root.
                                                                        return new StreamViewHolder(this, new MultiScreenBinding((ConstraintLayout) view, selection1, selection2, selection3, selection4, selection5, mainTextGame, nameText1, nameText2, nameText3, nameText4, nameText5, textSelectionPrice1, textSelectionPrice2, textSelectionPrice3, textSelectionPrice4, textSelectionPrice5));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if text_view_selection_price_3 is absent, i still holds that id. The message
        // then ends with its full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Drives a RecyclerView list of match-detail rows through a ListAdapter that diffs items with a
 * shared ItemDiffCallback. getItemViewType turns each MatchDetailsUI into an int code, and
 * onCreateViewHolder turns that code into an inflated layout and a holder. onBindViewHolder then
 * binds each holder with the item before it, the item itself and the item after it. Selection
 * groups get a layout with one to four selection slots, chosen from their group count and
 * selection count. Placeholders, empty bottom views, a fake first item and any other model each
 * get their own row kind. SelectionGroupViewHolder receives the adapter itself, so it can reach
 * the listener, selectedIds and selectionMap held here.
 */
package app.betting.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;
import app.keno.MatchListObserver;
import app.ui.binding.CardRowBinding;
import app.ui.binding.CasinoPromotionProgressBinding;
import app.ui.binding.EventRowBinding2;
import app.ui.binding.GamePlaceholderBinding;
import app.ui.binding.InAppUpdateDialogBinding;
import app.ui.binding.ItemSelectionBinding;
import app.ui.binding.SolroLixResultHeaderBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EmptyBottomViewUI;
import be.evvaria.meridianbet.core.modelui.FakeFirstItem;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI;

import co.codemind.meridianbet.pe.R.Ids;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class MatchDetailsAdapter extends ListAdapter {
    /**
     * The three background constants are assigned in the static initializer at the end of the
     * class.
     */
    public static final int BG_DEFAULT;

    public static final int BG_MULTIBET;

    public static final int BG_SELECTED;

    /**
     * Static, so every instance of this adapter diffs with the same callback object.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(17);
    public final MatchListObserver listener;

    /**
     * Created empty for each adapter. LinkedHashSet keeps insertion order and holds each element
     * only once.
     */
    public final LinkedHashSet selectedIds;
    public final HashMap selectionMap;

    public MatchDetailsAdapter(MatchListObserver listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.selectedIds = new LinkedHashSet<>();
        this.selectionMap = new HashMap<>();
    }

    @Override
    public final int getItemViewType(int i) {
        MatchDetailsUI matchDetailsUI = (MatchDetailsUI) getItem(i);
        // Selection groups map to codes 2 to 5, which onCreateViewHolder inflates as the one- to
        // four-slot layouts.
        if (matchDetailsUI instanceof SelectionGroupUI) {
            SelectionGroupUI selectionGroupUI = (SelectionGroupUI) matchDetailsUI;
            // More than one group takes the four-slot code 5 whatever the selection count; for
            // example, 2 groups with 1 selection gives 5, not 2.
            if (selectionGroupUI.getNumberOfGroups() > 1) {
                return 5;
            }
            // Single group by selection count: 1 gives 2, 2 gives 3, 3 gives 4 and 4 gives 5, so
            // the code is the count plus one.
            int _size = selectionGroupUI.getSelections().size();
            if (_size == 1) {
                return 2;
            }
            if (_size != 2) {
                if (_size == 3) {
                    return 4;
                }
                // Counts outside 1 to 4 fall back to the one-slot code 2. An empty group and a
                // group of 6 selections both get the single-slot layout.
                return _size != 4 ? 2 : 5;
            }
            return 3;
        } else if (matchDetailsUI instanceof SelectionGroupPlaceholderUI) {
            // Placeholders are checked before the remaining types and get code 7, the animated
            // loading row.
            return 7;
        } else {
            if (matchDetailsUI instanceof EmptyBottomViewUI) {
                return 6;
            }
            // 16 lies outside the 1 to 7 range, so this row never shares a code with a selection
            // or placeholder row.
            if (matchDetailsUI instanceof FakeFirstItem) {
                return 16;
            }
            // Any model not matched above becomes code 1, the header row.
            return 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast requires every holder made by onCreateViewHolder to be a
        // MatchDetailsBaseViewHolder; any other holder type throws ClassCastException here.
        MatchDetailsBaseViewHolder currentHolder = (MatchDetailsBaseViewHolder) holder;
        // Neighbours are null at the ends. With 5 items, position 0 gets a null previous and
        // position 4 gets a null next, because 4 < 5 - 1 is false. A one-item list gets both as
        // null.
        MatchDetailsUI matchDetailsUI = i > 0 ? (MatchDetailsUI) getItem(i - 1) : null;
        MatchDetailsUI matchDetailsUI2 = i < getItemCount() - 1 ? (MatchDetailsUI) getItem(i + 1) : null;
        currentHolder.bind(matchDetailsUI, (MatchDetailsUI) getItem(i), matchDetailsUI2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Code 1 is checked before the selection layouts; the final else below inflates the same
        // header for any code it does not match.
        if (viewType == 1) {
            CardRowBinding inflate = CardRowBinding.inflateMultibetHeader(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new GameHeaderViewHolder(inflate);
        }
        // Holds the id of the first missing child and is read only to build the exception message
        // at the end. The starting value is overwritten on every path that reaches the throw.
        int viewResId = Ids.selection_price_1;
        View view;
        if (viewType == 2) {
            view = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(viewGroup, co.codemind.meridianbet.pe.R.layout.row_game_multibet_selection_1, viewGroup, false);
            // The children of each selection layout are looked up in a fixed order: backgrounds,
            // then names, then prices. The first null stops the chain, so the error names the
            // earliest missing id in that order.
            View background1 = ViewBindings.findChildViewById(view, Ids.background_1);
            if (background1 == null) {
                viewResId = Ids.background_1;
            } else {
                TextView selectionName1 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_1);
                if (selectionName1 == null) {
                    viewResId = Ids.selection_name_1;
                } else {
                    TextView selectionPrice1 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_1);
                    if (selectionPrice1 == null) {
                        viewResId = Ids.selection_price_1;
                    } else {
                        // The layout root must be a ConstraintLayout; any other root type fails
                        // this cast with ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        ItemSelectionBinding binding = new ItemSelectionBinding(layout, background1, selectionName1, selectionPrice1, 5);
                        // The int passed to SelectionGroupViewHolder is the slot count minus one:
                        // 0 here, then 1, 2 and 3 for the two-, three- and four-slot layouts.
                        return new SelectionGroupViewHolder(this, binding, 0);
                    }
                }
            }
        } else {
            if (viewType == 3) {
                // Two-slot layout for code 3. It needs two backgrounds, two names and two prices
                // before a binding is built.
                view = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(viewGroup, co.codemind.meridianbet.pe.R.layout.row_game_multibet_selection_2, viewGroup, false);
                View background1 = ViewBindings.findChildViewById(view, Ids.background_1);
                if (background1 == null) {
                    viewResId = Ids.background_1;
                } else {
                    View background2 = ViewBindings.findChildViewById(view, Ids.background_2);
                    if (background2 == null) {
                        viewResId = Ids.background_2;
                    } else {
                        TextView selectionName1 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_1);
                        if (selectionName1 == null) {
                            viewResId = Ids.selection_name_1;
                        } else {
                            TextView selectionName2 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_2);
                            if (selectionName2 == null) {
                                viewResId = Ids.selection_name_2;
                            } else {
                                TextView selectionPrice1 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_1);
                                if (selectionPrice1 == null) {
                                    viewResId = Ids.selection_price_1;
                                } else {
                                    TextView selectionPrice2 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_2);
                                    if (selectionPrice2 == null) {
                                        viewResId = Ids.selection_price_2;
                                    } else {
                                        // Lookups are done in the order backgrounds, names,
                                        // prices, but the binding constructor receives the
                                        // children grouped as background pairs, then name pairs,
                                        // then price pairs.
                                        SolroLixResultHeaderBinding binding = new SolroLixResultHeaderBinding((ConstraintLayout) view, background1, background2, selectionName1, selectionName2, selectionPrice1, selectionPrice2);
                                        return new SelectionGroupViewHolder(this, binding, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (viewType == 4) {
                // Three-slot layout for code 4. Nine children must all be present before a holder
                // is returned.
                view = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(viewGroup, co.codemind.meridianbet.pe.R.layout.row_game_multibet_selection_3, viewGroup, false);
                View background1 = ViewBindings.findChildViewById(view, Ids.background_1);
                if (background1 == null) {
                    viewResId = Ids.background_1;
                } else {
                    View background2 = ViewBindings.findChildViewById(view, Ids.background_2);
                    if (background2 == null) {
                        viewResId = Ids.background_2;
                    } else {
                        View background3 = ViewBindings.findChildViewById(view, Ids.background_3);
                        if (background3 == null) {
                            viewResId = Ids.background_3;
                        } else {
                            TextView selectionName1 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_1);
                            if (selectionName1 == null) {
                                viewResId = Ids.selection_name_1;
                            } else {
                                TextView selectionName2 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_2);
                                if (selectionName2 == null) {
                                    viewResId = Ids.selection_name_2;
                                } else {
                                    TextView selectionName3 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_3);
                                    if (selectionName3 == null) {
                                        viewResId = Ids.selection_name_3;
                                    } else {
                                        TextView selectionPrice1 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_1);
                                        if (selectionPrice1 == null) {
                                            viewResId = Ids.selection_price_1;
                                        } else {
                                            TextView selectionPrice2 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_2);
                                            if (selectionPrice2 == null) {
                                                viewResId = Ids.selection_price_2;
                                            } else {
                                                TextView selectionPrice3 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_3);
                                                if (selectionPrice3 == null) {
                                                    viewResId = Ids.selection_price_3;
                                                } else {
                                                    InAppUpdateDialogBinding binding = new InAppUpdateDialogBinding((ConstraintLayout) view, background1, background2, background3, selectionName1, selectionName2, selectionName3, selectionPrice1, selectionPrice2, selectionPrice3, 6);
                                                    // The holder gets variant 2 to match the three
                                                    // filled slots.
                                                    return new SelectionGroupViewHolder(this, binding, 2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (viewType == 5) {
                // Four-slot layout for code 5, used both for single groups of 4 and for any
                // multi-group entry. It checks twelve children in the same background, name, price
                // order.
                view = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(viewGroup, co.codemind.meridianbet.pe.R.layout.row_game_multibet_selection_4, viewGroup, false);
                View background1 = ViewBindings.findChildViewById(view, Ids.background_1);
                if (background1 == null) {
                    viewResId = Ids.background_1;
                } else {
                    View background2 = ViewBindings.findChildViewById(view, Ids.background_2);
                    if (background2 == null) {
                        viewResId = Ids.background_2;
                    } else {
                        View background3 = ViewBindings.findChildViewById(view, Ids.background_3);
                        if (background3 == null) {
                            viewResId = Ids.background_3;
                        } else {
                            View background4 = ViewBindings.findChildViewById(view, Ids.background_4);
                            if (background4 == null) {
                                viewResId = Ids.background_4;
                            } else {
                                TextView selectionName1 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_1);
                                if (selectionName1 == null) {
                                    viewResId = Ids.selection_name_1;
                                } else {
                                    TextView selectionName2 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_2);
                                    if (selectionName2 == null) {
                                        viewResId = Ids.selection_name_2;
                                    } else {
                                        TextView selectionName3 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_3);
                                        if (selectionName3 == null) {
                                            viewResId = Ids.selection_name_3;
                                        } else {
                                            TextView selectionName4 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_name_4);
                                            if (selectionName4 == null) {
                                                viewResId = Ids.selection_name_4;
                                            } else {
                                                TextView selectionPrice1 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_1);
                                                if (selectionPrice1 == null) {
                                                    viewResId = Ids.selection_price_1;
                                                } else {
                                                    TextView selectionPrice2 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_2);
                                                    if (selectionPrice2 == null) {
                                                        viewResId = Ids.selection_price_2;
                                                    } else {
                                                        TextView selectionPrice3 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_3);
                                                        if (selectionPrice3 == null) {
                                                            viewResId = Ids.selection_price_3;
                                                        } else {
                                                            TextView selectionPrice4 = (TextView) ViewBindings.findChildViewById(view, Ids.selection_price_4);
                                                            if (selectionPrice4 == null) {
                                                                viewResId = Ids.selection_price_4;
                                                            } else {
                                                                // Unlike the one- and three-slot bindings, this
                                                                // binding takes no trailing int argument.
                                                                CasinoPromotionProgressBinding binding = new CasinoPromotionProgressBinding((ConstraintLayout) view, background1, background2, background3, background4, selectionName1, selectionName2, selectionName3, selectionName4, selectionPrice1, selectionPrice2, selectionPrice3, selectionPrice4);
                                                                return new SelectionGroupViewHolder(this, binding, 3);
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
            } else if (viewType == 7) {
                // Code 7 inflates the placeholder row, and its holder starts the loading animation
                // when bound.
                GamePlaceholderBinding binding = GamePlaceholderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new SelectionGroupPlaceholderViewHolder(binding);
            } else {
                // Codes 6 and 16 share MatchDetailsEmptyViewHolder but inflate different layouts:
                // the empty bottom view and the fake first event.
                if (viewType == 6) {
                    return new MatchDetailsEmptyViewHolder(EventRowBinding2.inflateEmptyView(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                }
                if (viewType == 16) {
                    EventRowBinding2 inflateFakeFirstEvent = EventRowBinding2.inflateFakeFirstEvent(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                    return new MatchDetailsEmptyViewHolder(inflateFakeFirstEvent);
                }
                // Fallback for any code not handled above. A code such as 8 gets the same header
                // row as code 1 instead of failing.
                CardRowBinding inflateMultibetHeader = CardRowBinding.inflateMultibetHeader(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new GameHeaderViewHolder(inflateMultibetHeader);
            }
        }
        // Reached only from the selection-layout branches for codes 2 to 5 when a child is
        // missing. view is assigned on each of those paths, and getResourceName turns viewResId
        // into the missing child's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewResId)));
    }

    static {
        // BG_SELECTED gets the selected drawable. BG_MULTIBET and BG_DEFAULT both get the plain
        // multibet drawable, so comparing the two by value cannot tell them apart.
        int i = R.drawable.bg_row_game_multibet_selected;
        BG_SELECTED = i;
        int i2 = R.drawable.bg_row_game_multibet;
        BG_MULTIBET = i2;
        BG_DEFAULT = i2;
    }
}

/*
 * Inflates the ticket-history screen's layout and resolves its views once, grouped by section. The
 * header goes through AppBarHeaderBinding.bind, the date range into Dates and the filter card into
 * Filter, and each nested class searches only under its own container view. The fragment then
 * reads the final fields, so no lookup is repeated. No view is checked for null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AppBarHeaderBinding;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget;

/**
 * Binding for fragment_ticket_history: the ticket report (TicketHistoryFragment, which names it
 * StandardEventHeaderBinding), with its app bar, date range, filter card, search button and tickets.
 */
public final class FragmentTicketHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarHeaderBinding appBarBinding;
    /**
     * Holds the Dates section, which is the from and to pickers found under layout_ticket_date.
     */
    public final Dates accountBinding;
    /**
     * Holds the Filter section found under layout_filter.
     */
    public final Filter cardHolder;
    public final Button searchButton;
    public final RecyclerView ticketList;

    /** The from and to date fields. */
    public static final class Dates {
        public final DefaultDatePickerWidget first;
        public final DefaultDatePickerWidget second;

        /**
         * Searches only within the container it is passed, so these ids resolve to the copies
         * inside this section. findViewById gives null for an id that is not under it.
         */
        Dates(View root) {
            first = root.findViewById(R.id.widget_date_from);
            second = root.findViewById(R.id.widget_date_to);
        }
    }

    /** The filter card: account types and ticket statuses (each a check and its label) and the simulation switch. */
    public static final class Filter {
        public final TextView selectAllText;
        public final TextView accountTypeText;
        public final TextView statusText;
        public final TextView standardText;
        public final TextView bonusText;
        public final TextView sportBonusText;
        public final TextView openText;
        public final TextView winnerText;
        public final TextView loserText;
        public final ImageView standardCheck;
        public final ImageView bonusCheck;
        public final ImageView sportBonusCheck;
        public final ImageView openCheck;
        public final ImageView winnerCheck;
        public final ImageView loserCheck;
        public final TextView simulationLabel;
        public final CompoundButton simulationSwitch;

        /**
         * All seventeen views are resolved under the filter container. A check and its label are
         * paired only by field name; nothing here ties one to the other.
         */
        Filter(View root) {
            selectAllText = root.findViewById(R.id.text_view_select_all);
            accountTypeText = root.findViewById(R.id.text_view_account_type);
            statusText = root.findViewById(R.id.text_view_ticket_status);
            standardText = root.findViewById(R.id.text_view_standard);
            bonusText = root.findViewById(R.id.text_view_bonus);
            sportBonusText = root.findViewById(R.id.text_view_sport_bonus);
            openText = root.findViewById(R.id.text_view_open);
            winnerText = root.findViewById(R.id.text_view_winner);
            loserText = root.findViewById(R.id.text_view_loser);
            standardCheck = root.findViewById(R.id.check_standard);
            bonusCheck = root.findViewById(R.id.check_bonus);
            sportBonusCheck = root.findViewById(R.id.check_sport_bonus);
            openCheck = root.findViewById(R.id.check_open);
            winnerCheck = root.findViewById(R.id.check_winner);
            loserCheck = root.findViewById(R.id.check_loser);
            simulationLabel = root.findViewById(R.id.text_view_simulation);
            simulationSwitch = root.findViewById(R.id.switch_simulation);
        }
    }

    /**
     * Resolves the screen's top-level views and passes the date and filter containers to the
     * section constructors. If a container id is absent, findViewById returns null and that
     * section's constructor throws NullPointerException on its first lookup.
     */
    private FragmentTicketHistoryBinding(ConstraintLayout root) {
        this.root = root;
        this.appBarBinding = AppBarHeaderBinding.bind(root.findViewById(R.id.cardview_header));
        this.accountBinding = new Dates(root.findViewById(R.id.layout_ticket_date));
        this.cardHolder = new Filter(root.findViewById(R.id.layout_filter));
        this.searchButton = root.findViewById(R.id.button_search);
        this.ticketList = root.findViewById(R.id.recycler_view_tickets);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_ticket_history with parent supplying layout params and builds the binding
     * from the returned view. That view must be a ConstraintLayout for the cast to succeed.
     */
    public static FragmentTicketHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ticket_history, parent, attachToParent);
        return new FragmentTicketHistoryBinding((ConstraintLayout) root);
    }
}

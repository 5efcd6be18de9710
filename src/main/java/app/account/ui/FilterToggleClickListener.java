/*
 * Handles clicks in the ticket history fragment; the kind chosen at construction decides what a
 * click does. Kind 0 closes the fragment. Kinds 1 to 11 and the default pair up, 1 with 2 through
 * 11 with the default, and each pair flips the same boolean on the view model's shared filter
 * object. Status flags (open, winner, loser) are followed by updateStatusCheckboxes and type flags
 * (standard, bonus, sport bonus) by updateTypeCheckboxes, so after a click the checkboxes match
 * the filter.
 */
package app.account.ui;

import android.view.View;

public final class FilterToggleClickListener implements View.OnClickListener {

 /**
  * Picks the branch in onClick; any value above 11 behaves like the sport bonus toggle.
  */
 public final int kind;

 public final TicketHistoryFragment fragment;

 public FilterToggleClickListener(TicketHistoryFragment ticketHistoryFragment, int kind) {
  this.kind = kind;
  this.fragment = ticketHistoryFragment;
 }

 @Override
 public final void onClick(View view) {
  switch (this.kind) {
   case 0:
    this.fragment.dismiss();
    break;
   case 1: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    // Reads the current open flag and writes its inverse, e.g. false becomes true; kind 2 does
    // exactly the same.
    ticketHistoryFragment.getViewModel().filter.setOpen(!ticketHistoryFragment.getViewModel().filter.getOpen());
    ticketHistoryFragment.updateStatusCheckboxes();
    break;
   }
   case 2: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    ticketHistoryFragment.getViewModel().filter.setOpen(!ticketHistoryFragment.getViewModel().filter.getOpen());
    ticketHistoryFragment.updateStatusCheckboxes();
    break;
   }
   case 3: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    // Winner and loser belong to the status group, so the status checkboxes are redrawn from the
    // filter.
    ticketHistoryFragment.getViewModel().filter.setWinner(!ticketHistoryFragment.getViewModel().filter.getWinner());
    ticketHistoryFragment.updateStatusCheckboxes();
    break;
   }
   case 4: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    ticketHistoryFragment.getViewModel().filter.setWinner(!ticketHistoryFragment.getViewModel().filter.getWinner());
    ticketHistoryFragment.updateStatusCheckboxes();
    break;
   }
   case 5: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    ticketHistoryFragment.getViewModel().filter.setLoser(!ticketHistoryFragment.getViewModel().filter.getLoser());
    ticketHistoryFragment.updateStatusCheckboxes();
    break;
   }
   case 6: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    ticketHistoryFragment.getViewModel().filter.setLoser(!ticketHistoryFragment.getViewModel().filter.getLoser());
    ticketHistoryFragment.updateStatusCheckboxes();
    break;
   }
   case 7: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    // Type flags redraw the type checkboxes instead of the status ones.
    ticketHistoryFragment.getViewModel().filter.setStandard(!ticketHistoryFragment.getViewModel().filter.getStandard());
    ticketHistoryFragment.updateTypeCheckboxes();
    break;
   }
   case 8: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    ticketHistoryFragment.getViewModel().filter.setStandard(!ticketHistoryFragment.getViewModel().filter.getStandard());
    ticketHistoryFragment.updateTypeCheckboxes();
    break;
   }
   case 9: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    ticketHistoryFragment.getViewModel().filter.setBonus(!ticketHistoryFragment.getViewModel().filter.getBonus());
    ticketHistoryFragment.updateTypeCheckboxes();
    break;
   }
   case 10: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    ticketHistoryFragment.getViewModel().filter.setBonus(!ticketHistoryFragment.getViewModel().filter.getBonus());
    ticketHistoryFragment.updateTypeCheckboxes();
    break;
   }
   case 11: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    ticketHistoryFragment.getViewModel().filter.setSportBonus(!ticketHistoryFragment.getViewModel().filter.getSportBonus());
    ticketHistoryFragment.updateTypeCheckboxes();
    break;
   }
   default: {
    TicketHistoryFragment ticketHistoryFragment = this.fragment;
    // The default shares the sport bonus toggle with kind 11, so any unexpected kind still flips
    // this flag.
    ticketHistoryFragment.getViewModel().filter.setSportBonus(!ticketHistoryFragment.getViewModel().filter.getSportBonus());
    ticketHistoryFragment.updateTypeCheckboxes();
    break;
   }
  }
 }
}

package app.ui.click;

// Left out of src/main/java/app/ui/click/ClickDispatcher.java: the first commit's case bodies that the built class does not hold, moved here
// unchanged (each marked with its first-commit lines; the built class names at each case why it waits).
// They come back into the class when their part joins.

// first commit, lines 71-72
                RegionFavouritesHeaderHolder holder = (RegionFavouritesHeaderHolder)target;
                holder.onSelect.invoke(EventPreviousPage.INSTANCE);

// first commit, lines 76-77
                RegionTopLeaguesHeaderHolder holder = (RegionTopLeaguesHeaderHolder)target;
                holder.onSelect.invoke(EventNextPage.INSTANCE);

// first commit, lines 115-119
                ShortTicketWidget stw = (ShortTicketWidget)target;
                StreamCallback ticketAdapter = stw.ticketAdapter;
                if (ticketAdapter != null) {
                    ticketAdapter.invoke();
                }

// first commit, lines 198-200
                app.account.ui.CasinoPromotionProgressReportsDialog cppr = (app.account.ui.CasinoPromotionProgressReportsDialog) target;
                cppr.getViewModel().setFilter("");
                cppr.dismiss();

// first commit, imports that only the bodies above use (lines 10-11, 14-16, 19, 23)
import app.braratro.EventNextPage;
import app.braratro.EventPreviousPage;
import app.eventlist.RegionFavouritesHeaderHolder;
import app.eventlist.RegionTopLeaguesHeaderHolder;
import app.stream.ticket.StreamCallback;
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;

package app.sync2;

import app.database2.LeagueDao2;
import app.database2.TicketDaoHolder;

/**
 * Holds the league DAO and the ticket DAO for the event list syncer, fixed at construction.
 */
public final class AppModule {
   public final LeagueDao2 leagueDao;
   public final TicketDaoHolder ticketDao;

   public AppModule(LeagueDao2 leagueDao, TicketDaoHolder ticketDao) {
      this.leagueDao = leagueDao;
      this.ticketDao = ticketDao;
   }
}

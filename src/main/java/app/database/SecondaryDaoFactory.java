/*
 * Builds one database access object on demand, chosen by an index fixed at construction, and
 * passes the shared MeridianDatabase_Impl to its constructor. Indexes 0 to 12 each map to their
 * own type, and any other index builds GameDao. A new object is created on every call to invoke.
 */
package app.database;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.database2.ConfigDao;
import app.database2.CasinoDao;
import app.database2.EventDaoHolder;
import app.database2.DatabaseHolder;
import app.database2.GameDao;
import app.database2.GameDao2;
import app.database2.HomeBelnoNixDao;
import app.database2.LeagueDao;
import app.database2.LeagueDao2;
import app.database2.NavigationDao;
import app.database2.NotificationDao;
import app.database2.OddsDao;
import app.database2.PromotionReportDao;
import app.database2.SelectionDao;

import kotlin.jvm.functions.Function0;

public final class SecondaryDaoFactory implements Function0 {
    /**
     * Positional like the other factory's index: changing the numbers changes what callers
     * receive.
     */
    public final int index;
    public final MeridianDatabase_Impl database;

    public SecondaryDaoFactory(MeridianDatabase_Impl meridianDatabase_Impl, int index) {
        this.index = index;
        this.database = meridianDatabase_Impl;
    }

    /**
     * Returns Object, so the caller casts to the type matching its index.
     */
    @Override
    public final Object invoke() {
        int version = MeridianDatabase_Impl.FLAG;
        MeridianDatabase_Impl meridianDatabase_Impl = this.database;
        switch (this.index) {
            case 0:
                PromotionReportDao loyalty = new PromotionReportDao(meridianDatabase_Impl);
                return loyalty;
            case 1:
                OddsDao odds = new OddsDao(meridianDatabase_Impl);
                return odds;
            case 2:
                // Index 2 gives GameDao2, a different type from the GameDao the default case
                // builds.
                GameDao2 relatedGameTable = new GameDao2(meridianDatabase_Impl);
                return relatedGameTable;
            case 3:
                ConfigDao config_table = new ConfigDao(meridianDatabase_Impl);
                return config_table;
            case 4:
                // Index 4 gives LeagueDao2 and index 11 gives LeagueDao; the two are separate
                // types.
                LeagueDao2 league_table = new LeagueDao2(meridianDatabase_Impl);
                return league_table;
            case 5:
                EventDaoHolder event_table = new EventDaoHolder(meridianDatabase_Impl);
                return event_table;
            case 6:
                NavigationDao navigation = new NavigationDao(meridianDatabase_Impl);
                return navigation;
            case 7:
                DatabaseHolder barcode = new DatabaseHolder(meridianDatabase_Impl);
                return barcode;
            case 8:
                CasinoDao casino_config_table = new CasinoDao(meridianDatabase_Impl);
                return casino_config_table;
            case 9:
                SelectionDao selection_table = new SelectionDao(meridianDatabase_Impl);
                return selection_table;
            case 10:
                HomeBelnoNixDao home_casino_sections_table = new HomeBelnoNixDao(meridianDatabase_Impl);
                return home_casino_sections_table;
            case 11:
                LeagueDao league_table2 = new LeagueDao(meridianDatabase_Impl);
                return league_table2;
            case 12:
                // Index 12 gives NotificationDao, the last explicit case.
                NotificationDao notification_table = new NotificationDao(meridianDatabase_Impl);
                return notification_table;
            // Catches index 13 and any other value, so an out-of-range index returns GameDao
            // rather than failing.
            default:
                GameDao game_table = new GameDao(meridianDatabase_Impl);
                return game_table;
        }
    }
}

package app.sync2;

import app.database2.ListDaoHolder;
import app.database2.PromoDao;
import app.result.SuccessState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the main and the sync league DAO, and the flow favourite-league changes are published on;
 * the flow starts empty.
 */
public final class DefaultFooterLinks {
   public final PromoDao mainDb;
   public final ListDaoHolder syncDb;
   public final MutableStateFlow favoriteChanges = StateFlowKt.MutableStateFlow(new SuccessState(null, false));

   public DefaultFooterLinks(PromoDao mainDb, ListDaoHolder syncDb) {
      this.mainDb = mainDb;
      this.syncDb = syncDb;
   }
}

package account2;

import app.storage.ListSyncer;

import app.util2.AppUtils;

/**
 * Holds one ListSyncer reference for later use.
 */
public final class ClientHolder extends AppUtils {
   public final ListSyncer client;

   public ClientHolder(ListSyncer client) {
      super();
      this.client = client;
   }
}

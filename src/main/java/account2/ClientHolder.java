/*
 * Holds one ListSyncer in a final public field set at construction.
 */
package account2;

import app.storage.ListSyncer;


public final class ClientHolder {
   public final ListSyncer client;

   public ClientHolder(ListSyncer client) {
      super();
      this.client = client;
   }
}

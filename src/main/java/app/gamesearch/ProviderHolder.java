/*
 * Holds one GameCacheStore in a final public field set at construction, on top of OraUtils.
 */
package app.gamesearch;

import app.ora.util.OraUtils;
import app.storage.GameCacheStore;

public final class ProviderHolder extends OraUtils {
   public final GameCacheStore provider;

   public ProviderHolder(GameCacheStore provider) {
      super();
      this.provider = provider;
   }
}

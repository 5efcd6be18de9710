/*
 * Wraps one LeagueCacheRepository in a final field that the constructor sets.
 */
package app.sync2;

import app.database2.LeagueCacheRepository;

public final class SourceHolder {
   public final LeagueCacheRepository source;

   public SourceHolder(LeagueCacheRepository source) {
      this.source = source;
   }
}

/*
 * Holds the VirtualEventResolver passed to the constructor in a public final field, on an OraUtils
 * subclass with no methods of its own.
 */
package app.racing;

import app.storage.VirtualEventResolver;

import app.ora.util.OraUtils;

public final class EventProviderHolder extends OraUtils {
      public final VirtualEventResolver provider;

      public EventProviderHolder(VirtualEventResolver provider) {
            this.provider = provider;
      }

}

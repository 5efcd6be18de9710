package app.racing;

import app.storage.VirtualEventResolver;

import app.util2.AppUtils;

public final class EventProviderGateway extends AppUtils {
      public final VirtualEventResolver provider;

      /**
       * Holds the resolver in a public final field so that callers share the same instance.
       */
      public EventProviderGateway(VirtualEventResolver provider) {
            this.provider = provider;
      }

}

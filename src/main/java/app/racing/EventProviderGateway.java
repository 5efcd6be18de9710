/*
 * Wraps a VirtualEventResolver, fixed at construction, as a public final field on a BaseRepository
 * subclass that adds no behaviour of its own.
 */
package app.racing;

import app.storage.VirtualEventResolver;

import app.base.BaseRepository;

public final class EventProviderGateway extends BaseRepository {
      public final VirtualEventResolver provider;

      public EventProviderGateway(VirtualEventResolver provider) {
            this.provider = provider;
      }

}

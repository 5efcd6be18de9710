/*
 * Keeps one JackpotFeedLoader, given at construction, in a public final field on a BaseRepository
 * subclass.
 */
package app.jackpot;

import app.base.BaseRepository;

import app.socket.JackpotFeedLoader;

public final class ServiceHolder extends BaseRepository {
      public final JackpotFeedLoader service;

      public ServiceHolder(JackpotFeedLoader service) {
            this.service = service;
      }

}

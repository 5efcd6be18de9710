package app.gamesearch;

import app.network.util.ApiService;

import base.BaseUseCase;

/**
 * Holds one ApiService reference for later use.
 */
public final class ScopedServiceHolder extends BaseUseCase {
   public final ApiService service;

   public ScopedServiceHolder(ApiService service) {
      super();
      this.service = service;
   }
}

package app.gamesearch;

import network.ApiService;

import app.util2.AppUtils;

/**
 * Holds one ApiService reference for later use.
 */
public final class ScopedServiceHolder extends AppUtils {
   public final ApiService service;

   public ScopedServiceHolder(ApiService service) {
      super();
      this.service = service;
   }
}

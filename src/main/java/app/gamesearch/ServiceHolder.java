/*
 * Holds one ApiService in a final public field set at construction.
 */
package app.gamesearch;

import app.network.util.ApiService;

public final class ServiceHolder {
   public final ApiService service;

   public ServiceHolder(ApiService service) {
      this.service = service;
   }
}

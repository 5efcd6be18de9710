package app.gamesearch;

import android.content.SharedPreferences;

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

   /**
    * The stored theme (0 dark, 1 light, 2 follow the system, the default); AccountViewModel.setTheme
    * writes it.
    */
   public int getThemeType() {
      return ((SharedPreferences) this.service.getPreferences()).getInt("THEME_TYPE", 2);
   }
}

package app.di;

import app.casino.ui.BulkInsertDao;

import be.evvaria.meridianbet.ui.HomeActivity;
import be.evvaria.meridianbet.ui.HomeActivity_GeneratedInjector;

import app.stream.ticket.StreamComponent;

import collect.RemoveBetBoostContinuation;
import collect.ComposerStub;

import app.casino.config.CasinoCallbackMarker;
import app.casino.config.CasinoComponent;

import core.Logger;

import lifecycle.ActivityCreatorEntryPoint;
import lifecycle.ActivityEntryPoint;

import managers.FragmentBuilderEntryPoint;

import providers.KeyMap;

import unico.UnicoMarker;

/**
 * Application-level component; holds the shared module and the service locator it was created
 * with.
 */
public final class AppComponent implements
    CasinoComponent,
    CasinoCallbackMarker,
    StreamComponent,
    UnicoMarker,
    HomeActivity_GeneratedInjector,
    ActivityEntryPoint,
    ActivityCreatorEntryPoint,
    FragmentBuilderEntryPoint,
    Logger {
  /**
   * Self reference kept as a field so generated wiring can pass this component around.
   */
  public final AppComponent self = this;

  public final AppComponent2 appModule;

  public final ServiceLocator serviceFactory;

  public AppComponent(AppComponent2 appModule, ServiceLocator serviceFactory) {
    this.appModule = appModule;
    this.serviceFactory = serviceFactory;
  }

  // Builds the key map with every "lm.*" key set to TRUE.
  public final KeyMap createKeyMap() {
    // The same 44 is passed to the builder below; keep it equal to the number of put calls,
    // currently 44.
    ComposerStub.checkNonNegative(44, "expectedSize");
    BulkInsertDao builder = new BulkInsertDao(44);
    Boolean enabled = Boolean.TRUE;
    builder.put("lm.h", enabled);
    builder.put("lm.j", enabled);
    builder.put("lm.m", enabled);
    builder.put("lm.o", enabled);
    builder.put("lm.f0", enabled);
    builder.put("lm.j0", enabled);
    builder.put("lm.m0", enabled);
    builder.put("lm.s0", enabled);
    builder.put("lm.z0", enabled);
    builder.put("lm.g1", enabled);
    builder.put("lm.h1", enabled);
    builder.put("lm.k1", enabled);
    builder.put("lm.n1", enabled);
    builder.put("lm.p1", enabled);
    builder.put("lm.r1", enabled);
    builder.put("lm.u1", enabled);
    builder.put("lm.o2", enabled);
    builder.put("lm.q2", enabled);
    builder.put("lm.s2", enabled);
    builder.put("lm.d3", enabled);
    builder.put("lm.n3", enabled);
    builder.put("lm.t3", enabled);
    builder.put("lm.f4", enabled);
    builder.put("lm.l4", enabled);
    builder.put("lm.t4", enabled);
    builder.put("lm.k5", enabled);
    builder.put("lm.v5", enabled);
    builder.put("lm.c6", enabled);
    builder.put("lm.e6", enabled);
    builder.put("lm.h6", enabled);
    builder.put("lm.l6", enabled);
    builder.put("lm.u6", enabled);
    builder.put("lm.b7", enabled);
    builder.put("lm.d7", enabled);
    builder.put("lm.e7", enabled);
    builder.put("lm.l7", enabled);
    builder.put("lm.o7", enabled);
    builder.put("lm.u7", enabled);
    builder.put("lm.r8", enabled);
    builder.put("lm.t8", enabled);
    builder.put("lm.u8", enabled);
    builder.put("lm.m9", enabled);
    builder.put("lm.p9", enabled);
    builder.put("lm.ka", enabled);
    // Entries are frozen here; the map cannot be extended after build.
    RemoveBetBoostContinuation keys = builder.build();
    return new KeyMap(keys, 0);
  }

  /**
   * Intentionally empty: nothing is injected into the activity through this component.
   */
  @Override
  public final void injectHomeActivity(HomeActivity homeActivity) {
  }
}

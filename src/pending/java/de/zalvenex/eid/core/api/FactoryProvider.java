/*
 * Static entry point returning a new password or process factory on each call.
 */
package de.zalvenex.eid.core.api;

public final class FactoryProvider {

  private FactoryProvider() {}

  public static PasswordFactory createPasswordFactory() {
    return new PasswordFactory();
  }

  public static ProcessFactory createProcessFactory() {
    return new ProcessFactory();
  }

}

package de.zalvenex.eid.core.api;

import de.zalvenex.eid.core.api.builder.CanAuthenticationBuilder;
import de.zalvenex.eid.core.api.builder.ChangePinBuilder;
import de.zalvenex.eid.core.api.builder.ChangeTransportPinBuilder;
import de.zalvenex.eid.core.api.builder.PinAuthenticationBuilder;
import de.zalvenex.eid.core.api.builder.UnblockPinBuilder;
import de.zalvenex.eid.core.api.builder.canauth.ConfigStep;

/**
 * Used to create all available process builders.
 * 
 * @see ConfigStep
 */
public class ProcessFactory {

  /**
   * Returns a process builder for the CAN-Authentication process.
   * 
   * @return process builder
   */
  public ConfigStep canAuthentication() {
    // The builder is returned typed as its first step, so callers must supply the config before
    // anything else.
    return new CanAuthenticationBuilder();
  }

  /**
   * Returns a process builder for the Change-PIN process.
   * 
   * @return process builder
   */
  public de.zalvenex.eid.core.api.builder.changepin.ConfigStep changePin() {
    // Each call starts a fresh builder, so two processes never share context state.
    return new ChangePinBuilder();
  }

  /**
   * Returns a process builder for the Change-Transport-PIN process.
   * 
   * @return process builder
   */
  public de.zalvenex.eid.core.api.builder.changetransportpin.ConfigStep changeTransportPin() {
    // Shares the change process class with Change-PIN but has its own step chain and context type.
    return new ChangeTransportPinBuilder();
  }

  /**
   * Returns a process builder for the PIN-Authentication process.
   * 
   * @return process builder
   */
  public de.zalvenex.eid.core.api.builder.pinauth.ConfigStep pinAuthentication() {
    // A new builder per call; a builder holds mutable state and should build only one process.
    return new PinAuthenticationBuilder();
  }

  /**
   * Returns a process builder for the Unblock-PIN process.
   * 
   * @return process builder
   */
  public de.zalvenex.eid.core.api.builder.unblockpin.ConfigStep unblockPin() {
    // Returns the builder as its first step so the config step cannot be skipped.
    return new UnblockPinBuilder();
  }

}

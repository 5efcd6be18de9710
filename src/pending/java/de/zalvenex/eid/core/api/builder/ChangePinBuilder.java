/*
 * Assembles a PIN change process as a step builder. This one object implements every step
 * interface. Each step stores its argument in the shared ChangePinContext builder and returns this
 * as the next step type, so the chain runs config, newPinCallback, cardProvider,
 * callbackDispatcher, cardStatusCallback, resultCallback, passwordCallback, build. build freezes
 * the context and hands CoreProcessImpl a factory that creates a ChangePasswordProcess from it and
 * a ProcessContext.
 */
package de.zalvenex.eid.core.api.builder;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.api.security.PACEObjectIdentifiers;
import de.zalvenex.eid.card.api.security.PACESupportedCurves;
import de.zalvenex.eid.core.ChangePasswordProcess;
import de.zalvenex.eid.core.CoreProcessImpl;
import de.zalvenex.eid.core.CoreProcessRunnable;
import de.zalvenex.eid.core.api.builder.changepin.CallbackDispatcherStep;
import de.zalvenex.eid.core.api.builder.changepin.CardProviderStep;
import de.zalvenex.eid.core.api.builder.changepin.CardStatusCallbackStep;
import de.zalvenex.eid.core.api.builder.changepin.ConfigStep;
import de.zalvenex.eid.core.api.builder.changepin.NewPinCallbackStep;
import de.zalvenex.eid.core.api.builder.changepin.PasswordCallbackStep;
import de.zalvenex.eid.core.api.builder.changepin.ResultCallbackStep;
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;
import de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback;
import de.zalvenex.eid.core.api.callbacks.NewPinCallback;
import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;
import de.zalvenex.eid.core.api.process.ChangePinContext;
import de.zalvenex.eid.core.api.process.Config;
import de.zalvenex.eid.core.api.process.CoreProcess;
import de.zalvenex.eid.core.api.process.ImmutableChangePinContext;
import de.zalvenex.eid.core.api.process.SecurityConfig;
import de.zalvenex.eid.core.api.process.SecurityConfigBuilder;

public class ChangePinBuilder
    implements ConfigStep,
        NewPinCallbackStep,
        CardProviderStep,
        CallbackDispatcherStep,
        CardStatusCallbackStep,
        ResultCallbackStep,
        PasswordCallbackStep,
        BuildStep {

  /**
   * Accumulates the step values of this chain until build turns them into a ChangePinContext.
   */
  protected final ImmutableChangePinContext.Builder builder = ImmutableChangePinContext.builder();

  public static CoreProcessRunnable createChangePinProcess(
      ChangePinContext context, CoreProcessImpl.ProcessContext processContext) {
    // ChangePasswordProcess also serves the transport PIN change builder. The diamond leaves its
    // type argument to inference from the context passed in.
    return new ChangePasswordProcess<>(processContext, context);
  }

  @Override
  public CoreProcess build() {
    // The lambda captures this one context, so every runnable CoreProcessImpl creates from it
    // works on the same values.
    var context = builder.build();
    return new CoreProcessImpl(
        context, processContext -> createChangePinProcess(context, processContext));
  }

  @Override
  public CardStatusCallbackStep callbackDispatcher(CallbackDispatcher dispatcher) {
    // The dispatcher lands in the context's callbackHandler property.
    builder.callbackHandler(dispatcher);
    return this;
  }

  @Override
  public CallbackDispatcherStep cardProvider(CardProvider provider) {
    builder.cardProvider(provider);
    return this;
  }

  @Override
  public ResultCallbackStep cardStatusCallback(CardStatusCallback callback) {
    builder.cardStatusCallback(callback);
    return this;
  }

  @Override
  public NewPinCallbackStep config(Config config) {
    builder.config(config);

    // add security configs
    SecurityConfig secConfig =
        config
            .getSecurityConfig()
            .orElse(
                new SecurityConfigBuilder()
                    .addAllValidPACEOids(PACEObjectIdentifiers.DEFAULT_VALID_OIDS_EID)
                    .putAllPACEIdCurveMap(PACESupportedCurves.ID_CURVE_MAP_EID)
                    .build());
    // When config carries no SecurityConfig, a default is built from the eID PACE OID set and
    // id-to-curve map. The chosen OIDs are added here, and the curve entries are put on the next
    // line.
    builder.addAllValidPACEOids(secConfig.getValidPACEOids());
    builder.putAllCurveMapPACE(secConfig.getPACEIdCurveMap());

    return this;
  }

  @Override
  public CardProviderStep newPinCallback(NewPinCallback callback) {
    // Second step after config; it leads on to cardProvider.
    builder.newPinCallback(callback);
    return this;
  }

  @Override
  public BuildStep passwordCallback(ExtendedPasswordCallback<PersonalIdentificationNumber> callback) {
    // The password callback is an ExtendedPasswordCallback typed to PersonalIdentificationNumber.
    // Returning BuildStep ends the chain.
    builder.passwordCallback(callback);
    return this;
  }

  @Override
  public PasswordCallbackStep resultCallback(ResultCallback callback) {
    builder.resultCallback(callback);
    return this;
  }
}

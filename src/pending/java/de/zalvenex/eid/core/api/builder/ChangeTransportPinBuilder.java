/*
 * Assembles a transport PIN change process as a step builder. The single object implements all
 * step interfaces, and each step records its argument in the ChangeTransportPinContext builder and
 * returns this as the next step type. The enforced order is config, newPinCallback, cardProvider,
 * callbackDispatcher, cardStatusCallback, resultCallback, passwordCallback, build. build freezes
 * the context and passes CoreProcessImpl a factory that pairs it with a ProcessContext to create a
 * ChangePasswordProcess.
 */
package de.zalvenex.eid.core.api.builder;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.api.security.PACEObjectIdentifiers;
import de.zalvenex.eid.card.api.security.PACESupportedCurves;
import de.zalvenex.eid.core.ChangePasswordProcess;
import de.zalvenex.eid.core.CoreProcessImpl;
import de.zalvenex.eid.core.CoreProcessRunnable;
import de.zalvenex.eid.core.api.builder.changetransportpin.CallbackDispatcherStep;
import de.zalvenex.eid.core.api.builder.changetransportpin.CardProviderStep;
import de.zalvenex.eid.core.api.builder.changetransportpin.CardStatusCallbackStep;
import de.zalvenex.eid.core.api.builder.changetransportpin.ConfigStep;
import de.zalvenex.eid.core.api.builder.changetransportpin.NewPinCallbackStep;
import de.zalvenex.eid.core.api.builder.changetransportpin.PasswordCallbackStep;
import de.zalvenex.eid.core.api.builder.changetransportpin.ResultCallbackStep;
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;
import de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback;
import de.zalvenex.eid.core.api.callbacks.NewPinCallback;
import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.passwords.TransportPIN;
import de.zalvenex.eid.core.api.process.ChangeTransportPinContext;
import de.zalvenex.eid.core.api.process.Config;
import de.zalvenex.eid.core.api.process.CoreProcess;
import de.zalvenex.eid.core.api.process.ImmutableChangeTransportPinContext;
import de.zalvenex.eid.core.api.process.SecurityConfig;
import de.zalvenex.eid.core.api.process.SecurityConfigBuilder;

public class ChangeTransportPinBuilder
    implements ConfigStep,
        NewPinCallbackStep,
        CardProviderStep,
        CallbackDispatcherStep,
        CardStatusCallbackStep,
        ResultCallbackStep,
        PasswordCallbackStep,
        BuildStep {

  /**
   * Collects the step values of this chain until build turns them into a
   * ChangeTransportPinContext.
   */
  protected final ImmutableChangeTransportPinContext.Builder builder = ImmutableChangeTransportPinContext.builder();

  public static CoreProcessRunnable createChangeTransportPinProcess(
      ChangeTransportPinContext context, CoreProcessImpl.ProcessContext processContext) {
    // This is the same ChangePasswordProcess the PIN change builder uses; only the context type
    // passed in differs here.
    return new ChangePasswordProcess<>(processContext, context);
  }

  @Override
  public CoreProcess build() {
    // The context is built once, and the lambda reuses it for every runnable CoreProcessImpl asks
    // it for.
    var context = builder.build();
    return new CoreProcessImpl(
        context, processContext -> createChangeTransportPinProcess(context, processContext));
  }

  @Override
  public CardStatusCallbackStep callbackDispatcher(CallbackDispatcher dispatcher) {
    // Recorded as the context's callbackHandler property.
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
    // secConfig falls back to a SecurityConfig made from the eID default PACE OIDs and curve map
    // when config has none. Its OIDs are added to the context here, and its id-to-curve entries
    // are added on the next line.
    builder.addAllValidPACEOids(secConfig.getValidPACEOids());
    builder.putAllCurveMapPACE(secConfig.getPACEIdCurveMap());

    return this;
  }

  @Override
  public CardProviderStep newPinCallback(NewPinCallback callback) {
    // Follows config; the next step is cardProvider.
    builder.newPinCallback(callback);
    return this;
  }

  @Override
  public BuildStep passwordCallback(ExtendedPasswordCallback<TransportPIN> callback) {
    // The password callback is typed to TransportPIN rather than PersonalIdentificationNumber. It
    // returns BuildStep, which closes the chain.
    builder.passwordCallback(callback);
    return this;
  }

  @Override
  public PasswordCallbackStep resultCallback(ResultCallback callback) {
    builder.resultCallback(callback);
    return this;
  }
}

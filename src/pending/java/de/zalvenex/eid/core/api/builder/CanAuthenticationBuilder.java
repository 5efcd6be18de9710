/*
 * Assembles a CAN authentication process as a step builder. One object implements every step
 * interface. Each step stores its argument in the shared context builder and returns this, typed
 * as the next step, which fixes the call order: config, tcTokenUrl, authenticationCallback,
 * cardProvider, callbackDispatcher, cardStatusCallback, resultCallback, passwordCallback, build.
 * build freezes the collected values into a CanAuthContext and gives CoreProcessImpl a factory
 * that creates a CanAuthProcess from that context plus a ProcessContext.
 */
package de.zalvenex.eid.core.api.builder;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.api.security.PACEObjectIdentifiers;
import de.zalvenex.eid.card.api.security.PACESupportedCurves;
import de.zalvenex.eid.core.CanAuthProcess;
import de.zalvenex.eid.core.CoreProcessImpl;
import de.zalvenex.eid.core.CoreProcessRunnable;
import de.zalvenex.eid.core.api.builder.canauth.AuthenticationCallbackStep;
import de.zalvenex.eid.core.api.builder.canauth.CallbackDispatcherStep;
import de.zalvenex.eid.core.api.builder.canauth.CardProviderStep;
import de.zalvenex.eid.core.api.builder.canauth.CardStatusCallbackStep;
import de.zalvenex.eid.core.api.builder.canauth.ConfigStep;
import de.zalvenex.eid.core.api.builder.canauth.PasswordCallbackStep;
import de.zalvenex.eid.core.api.builder.canauth.ResultCallbackStep;
import de.zalvenex.eid.core.api.builder.canauth.TCTokenUrlStep;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.api.callbacks.AuthenticationResultCallback;
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;
import de.zalvenex.eid.core.api.process.CanAuthContext;
import de.zalvenex.eid.core.api.process.Config;
import de.zalvenex.eid.core.api.process.CoreProcess;
import de.zalvenex.eid.core.api.process.ImmutableCanAuthContext;
import de.zalvenex.eid.core.api.process.SecurityConfig;
import de.zalvenex.eid.core.api.process.SecurityConfigBuilder;

import java.net.URL;

public class CanAuthenticationBuilder
    implements ConfigStep,
        TCTokenUrlStep,
        AuthenticationCallbackStep,
        CardProviderStep,
        CallbackDispatcherStep,
        CardStatusCallbackStep,
        ResultCallbackStep,
        PasswordCallbackStep,
        BuildStep {

  /**
   * Holds every value the steps record until build runs. It belongs to this builder object, so all
   * steps of one chain fill the same context.
   */
  protected final ImmutableCanAuthContext.Builder builder = ImmutableCanAuthContext.builder();

  /**
   * Static, so the lambda in build captures only the frozen context and not this builder.
   * CoreProcessImpl supplies the ProcessContext argument.
   */
  public static CoreProcessRunnable createCanAuthProcess(
      CanAuthContext context, CoreProcessImpl.ProcessContext processContext) {
    return new CanAuthProcess(processContext, context);
  }

  @Override
  public CardProviderStep authenticationCallback(AuthenticationCallback callback) {
    builder.authenticationCallback(callback);
    return this;
  }

  @Override
  public CoreProcess build() {
    // Built once per build call. Every CanAuthProcess that the factory below creates shares this
    // same context.
    var context = builder.build();
    return new CoreProcessImpl(
        context, processContext -> createCanAuthProcess(context, processContext));
  }

  @Override
  public CardStatusCallbackStep callbackDispatcher(CallbackDispatcher dispatcher) {
    // Stored under the context's callbackHandler property.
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
  public TCTokenUrlStep config(Config config) {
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
    // secConfig is either the config's own SecurityConfig or, when it has none, one made from the
    // eID default PACE OIDs and id-to-curve map. Its OIDs are added to the context's list here,
    // and its curve entries are put into the context's map on the next line.
    builder.addAllValidPACEOids(secConfig.getValidPACEOids());
    builder.putAllCurveMapPACE(secConfig.getPACEIdCurveMap());

    return this;
  }

  @Override
  public BuildStep passwordCallback(PasswordCallback<CardAccessNumber> callback) {
    // Unlike PIN authentication, this step takes a plain PasswordCallback typed to
    // CardAccessNumber. It returns BuildStep, the end of the chain.
    builder.passwordCallback(callback);
    return this;
  }

  @Override
  public PasswordCallbackStep resultCallback(AuthenticationResultCallback callback) {
    builder.resultCallback(callback);
    return this;
  }

  @Override
  public AuthenticationCallbackStep tcTokenUrl(URL url) {
    builder.tCTokenURL(url);
    return this;
  }
}

/*
 * Assembles a PIN authentication process as a step builder. One object implements every step
 * interface. Each step saves its argument in the shared PinAuthContext builder and returns this as
 * the next step type, giving the order config, tcTokenUrl, authenticationCallback, cardProvider,
 * callbackDispatcher, cardStatusCallback, resultCallback, passwordCallback, build. build freezes
 * the collected values and hands CoreProcessImpl a factory that creates a PinAuthProcess from that
 * context and a ProcessContext.
 */
package de.zalvenex.eid.core.api.builder;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.api.security.PACEObjectIdentifiers;
import de.zalvenex.eid.card.api.security.PACESupportedCurves;
import de.zalvenex.eid.core.CoreProcessImpl;
import de.zalvenex.eid.core.CoreProcessRunnable;
import de.zalvenex.eid.core.PinAuthProcess;
import de.zalvenex.eid.core.api.builder.pinauth.AuthenticationCallbackStep;
import de.zalvenex.eid.core.api.builder.pinauth.CallbackDispatcherStep;
import de.zalvenex.eid.core.api.builder.pinauth.CardProviderStep;
import de.zalvenex.eid.core.api.builder.pinauth.CardStatusCallbackStep;
import de.zalvenex.eid.core.api.builder.pinauth.ConfigStep;
import de.zalvenex.eid.core.api.builder.pinauth.PasswordCallbackStep;
import de.zalvenex.eid.core.api.builder.pinauth.ResultCallbackStep;
import de.zalvenex.eid.core.api.builder.pinauth.TCTokenUrlStep;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.api.callbacks.AuthenticationResultCallback;
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;
import de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback;
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;
import de.zalvenex.eid.core.api.process.Config;
import de.zalvenex.eid.core.api.process.CoreProcess;
import de.zalvenex.eid.core.api.process.ImmutablePinAuthContext;
import de.zalvenex.eid.core.api.process.PinAuthContext;
import de.zalvenex.eid.core.api.process.SecurityConfig;
import de.zalvenex.eid.core.api.process.SecurityConfigBuilder;

import java.net.URL;

public class PinAuthenticationBuilder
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
   * Stores every step value of this chain until build turns them into a PinAuthContext. Each
   * builder object fills exactly one such context builder.
   */
  protected final ImmutablePinAuthContext.Builder builder = ImmutablePinAuthContext.builder();

  /**
   * Static, so the lambda in build holds only the frozen context. CoreProcessImpl provides the
   * ProcessContext each time it calls the factory.
   */
  public static CoreProcessRunnable createPinAuthProcess(
      PinAuthContext context, CoreProcessImpl.ProcessContext processContext) {
    return new PinAuthProcess(processContext, context);
  }

  @Override
  public CardProviderStep authenticationCallback(AuthenticationCallback callback) {
    builder.authenticationCallback(callback);
    return this;
  }

  @Override
  public CoreProcess build() {
    // One context per build call. Every PinAuthProcess created through the lambda below shares it.
    var context = builder.build();
    return new CoreProcessImpl(
        context, processContext -> createPinAuthProcess(context, processContext));
  }

  @Override
  public CardStatusCallbackStep callbackDispatcher(CallbackDispatcher dispatcher) {
    // Kept under the context's callbackHandler property.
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
    // If config lacks a SecurityConfig, the eID default PACE OIDs and id-to-curve map are used
    // instead. The resulting OIDs are added to the context here, and the curve entries follow on
    // the next line.
    builder.addAllValidPACEOids(secConfig.getValidPACEOids());
    builder.putAllCurveMapPACE(secConfig.getPACEIdCurveMap());

    return this;
  }

  @Override
  public BuildStep passwordCallback(
      ExtendedPasswordCallback<PersonalIdentificationNumber> callback) {
    // The callback here is an ExtendedPasswordCallback typed to PersonalIdentificationNumber,
    // whereas CAN authentication takes a plain PasswordCallback. It returns BuildStep, the last
    // step.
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
    // Stored under the builder's tCTokenURL property; the next step is authenticationCallback.
    builder.tCTokenURL(url);
    return this;
  }
}

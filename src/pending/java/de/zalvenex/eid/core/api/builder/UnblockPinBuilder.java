/*
 * Assembles an unblock-PIN process through a chain of step interfaces. Each setter stores one
 * value in the shared ImmutableUnblockPinContext builder and returns this object typed as the next
 * step, so callers must go config, unblockCallback, cardProvider, callbackDispatcher,
 * cardStatusCallback, resultCallback, passwordCallback and then build. The build step freezes the
 * collected values into an immutable context and wraps it in a CoreProcessImpl.
 * createProcessRunnable separately turns such a context plus a process context into an
 * UnblockPinProcess runnable.
 */
package de.zalvenex.eid.core.api.builder;

import com.ixrevan.sns.internal.features.presentation.camera.f_2;

import de.zalvenex.eid.callback.CallbackDispatcher;
import de.zalvenex.eid.card.api.CardProvider;
import de.zalvenex.eid.card.api.security.PACEObjectIdentifiers;
import de.zalvenex.eid.card.api.security.PACESupportedCurves;
import de.zalvenex.eid.core.CoreProcessImpl;
import de.zalvenex.eid.core.CoreProcessRunnable;
import de.zalvenex.eid.core.UnblockPinProcess;
import de.zalvenex.eid.core.api.builder.unblockpin.CallbackDispatcherStep;
import de.zalvenex.eid.core.api.builder.unblockpin.CardProviderStep;
import de.zalvenex.eid.core.api.builder.unblockpin.CardStatusCallbackStep;
import de.zalvenex.eid.core.api.builder.unblockpin.ConfigStep;
import de.zalvenex.eid.core.api.builder.unblockpin.PasswordCallbackStep;
import de.zalvenex.eid.core.api.builder.unblockpin.ResultCallbackStep;
import de.zalvenex.eid.core.api.builder.unblockpin.UnblockCallbackStep;
import de.zalvenex.eid.core.api.callbacks.CardStatusCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.callbacks.ResultCallback;
import de.zalvenex.eid.core.api.callbacks.UnblockCallback;
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey;
import de.zalvenex.eid.core.api.process.Config;
import de.zalvenex.eid.core.api.process.CoreProcess;
import de.zalvenex.eid.core.api.process.ImmutableUnblockPinContext;
import de.zalvenex.eid.core.api.process.SecurityConfig;
import de.zalvenex.eid.core.api.process.SecurityConfigBuilder;
import de.zalvenex.eid.core.api.process.UnblockPinContext;

public class UnblockPinBuilder
      implements
         ConfigStep,
         UnblockCallbackStep,
         CardProviderStep,
         CallbackDispatcherStep,
         CardStatusCallbackStep,
         ResultCallbackStep,
         PasswordCallbackStep,
         BuildStep
{
   /**
    * Single builder written by every step method and read once by build(); the values collected
    * here are all the context will contain.
    */
   protected final ImmutableUnblockPinContext.Builder builder = ImmutableUnblockPinContext.builder();

   /**
    * Needs no builder instance; it only pairs the given unblock context with the process context
    * in a new UnblockPinProcess.
    */
   public static CoreProcessRunnable createProcessRunnable(UnblockPinContext context, CoreProcessImpl.ProcessContext processContext)
   {
      return new UnblockPinProcess(processContext, context);
   }

   @Override
   public CoreProcess build()
   {
      ImmutableUnblockPinContext context = builder.build();
      // The same frozen context is handed both to CoreProcessImpl and to the f_2 object it is
      // constructed with.
      return new CoreProcessImpl(context, new f_2(context, 18));
   }

   @Override
   public CardStatusCallbackStep callbackDispatcher(CallbackDispatcher callbackDispatcher)
   {
      // The dispatcher is stored under the context's callbackHandler attribute; the name differs
      // but it is the same object.
      this.builder.callbackHandler(callbackDispatcher);
      return this;
   }

   @Override
   public CallbackDispatcherStep cardProvider(CardProvider cardProvider)
   {
      this.builder.cardProvider(cardProvider);
      return this;
   }

   @Override
   public ResultCallbackStep cardStatusCallback(CardStatusCallback cardStatusCallback)
   {
      this.builder.cardStatusCallback(cardStatusCallback);
      return this;
   }

   @Override
   public UnblockCallbackStep config(Config config)
   {
      // The Config is stored as given, even when its security config is empty; the defaults below
      // go only into the PACE attributes of the context.
      this.builder.config(config);

      // add defaults if not defined
      SecurityConfig securityConfig = config.getSecurityConfig()
            .orElse(new SecurityConfigBuilder()
                  .addAllValidPACEOids(PACEObjectIdentifiers.DEFAULT_VALID_OIDS_EID)
                  .putAllPACEIdCurveMap(PACESupportedCurves.ID_CURVE_MAP_EID)
                  .build());

      // Whether supplied or defaulted, the OID list and curve map are always copied into the
      // context. Example: Config.getDefault() has no security config, so the eID default OIDs and
      // curve map are used here.
      this.builder.addAllValidPACEOids(securityConfig.getValidPACEOids());
      this.builder.putAllCurveMapPACE(securityConfig.getPACEIdCurveMap());
      return this;
   }

   @Override
   public BuildStep passwordCallback(PasswordCallback<PinUnblockingKey> passwordCallback)
   {
      this.builder.passwordCallback(passwordCallback);
      return this;
   }

   @Override
   public PasswordCallbackStep resultCallback(ResultCallback resultCallback)
   {
      this.builder.resultCallback(resultCallback);
      return this;
   }

   @Override
   public CardProviderStep unblockCallback(UnblockCallback unblockCallback)
   {
      this.builder.unblockCallback(unblockCallback);
      return this;
   }
}

/*
 * Process settings as an Immutables value whose generated ConfigBuilder uses the defaults below
 * for any setting left unset. getDefault builds one with every default, which means no
 * card-connection verifier, no security config and strict CAN mode on.
 */
package de.zalvenex.eid.core.api.process;

import de.zalvenex.eid.card.api.CardConnectionVerifier;
import de.zalvenex.eid.core.support.Optional;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(implementationNestedInBuilder = true, overshadowImplementation = true, visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class Config
{
   /**
    * Defaults: callbacks may wait 600000 ms (10 minutes); connections get 3 retries 1000 ms apart
    * and a 60000 ms (one minute) timeout.
    */
   private static final int DEFAULT_CALLBACK_TIMEOUT_MS = 600000;
   private static final int DEFAULT_CONNECTION_RETRIES = 3;
   private static final int DEFAULT_CONNECTION_RETRY_INTERVAL_MS = 1000;
   private static final int DEFAULT_CONNECTION_TIMEOUT_MS = 60000;

   public static Config getDefault()
   {
      return new ConfigBuilder().build();
   }

   @Value.Default
   public long getCallbackTimeoutMs()
   {
      return DEFAULT_CALLBACK_TIMEOUT_MS;
   }

   @Value.Default
   public Optional<CardConnectionVerifier> getCardConnectionVerifier()
   {
      return Optional.empty();
   }

   @Value.Default
   public int getConnectionRetries()
   {
      return DEFAULT_CONNECTION_RETRIES;
   }

   @Value.Default
   public long getConnectionRetryIntervalMs()
   {
      return DEFAULT_CONNECTION_RETRY_INTERVAL_MS;
   }

   @Value.Default
   public int getConnectionTimeoutMS()
   {
      return DEFAULT_CONNECTION_TIMEOUT_MS;
   }

   @Value.Default
   public Optional<SecurityConfig> getSecurityConfig()
   {
      // Empty by default; UnblockPinBuilder.config then substitutes the eID PACE OIDs and curve
      // map.
      return Optional.empty();
   }

   @Value.Default
   public boolean isStrictCANMode()
   {
      return true;
   }
}

package de.zalvenex.eid.core.api.process;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.CardConnectionVerifier;
import de.zalvenex.eid.core.support.Optional;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

import text.LongFieldAppender;

@Generated(from = "Config", generator = "Immutables")
public final class ConfigBuilder {
  private static final long OPT_BIT_CALLBACK_TIMEOUT_MS = 0x1L;
  private static final long OPT_BIT_CONNECTION_RETRIES = 0x2L;
  private static final long OPT_BIT_CONNECTION_RETRY_INTERVAL_MS = 0x4L;
  private static final long OPT_BIT_CONNECTION_TIMEOUT_M_S = 0x8L;
  private static final long OPT_BIT_IS_STRICT_C_A_N_MODE = 0x10L;
  private long optBits;

  private long callbackTimeoutMs;
  private int connectionRetries;
  private long connectionRetryIntervalMs;
  private int connectionTimeoutMS;
  private Optional<CardConnectionVerifier> cardConnectionVerifier;
  private boolean isStrictCANMode;
  private Optional<SecurityConfig> securityConfig;

  public final ConfigBuilder from(Config instance) {
    Objects.requireNonNull(instance, "instance");
    callbackTimeoutMs(instance.getCallbackTimeoutMs());
    connectionRetries(instance.getConnectionRetries());
    connectionRetryIntervalMs(instance.getConnectionRetryIntervalMs());
    connectionTimeoutMS(instance.getConnectionTimeoutMS());
    cardConnectionVerifier(instance.getCardConnectionVerifier());
    isStrictCANMode(instance.isStrictCANMode());
    securityConfig(instance.getSecurityConfig());
    return this;
  }

  public final ConfigBuilder callbackTimeoutMs(long callbackTimeoutMs) {
    this.callbackTimeoutMs = callbackTimeoutMs;
    optBits |= OPT_BIT_CALLBACK_TIMEOUT_MS;
    return this;
  }

  public final ConfigBuilder connectionRetries(int connectionRetries) {
    this.connectionRetries = connectionRetries;
    optBits |= OPT_BIT_CONNECTION_RETRIES;
    return this;
  }

  public final ConfigBuilder connectionRetryIntervalMs(long connectionRetryIntervalMs) {
    this.connectionRetryIntervalMs = connectionRetryIntervalMs;
    optBits |= OPT_BIT_CONNECTION_RETRY_INTERVAL_MS;
    return this;
  }

  public final ConfigBuilder connectionTimeoutMS(int connectionTimeoutMS) {
    this.connectionTimeoutMS = connectionTimeoutMS;
    optBits |= OPT_BIT_CONNECTION_TIMEOUT_M_S;
    return this;
  }

  public final ConfigBuilder cardConnectionVerifier(Optional<CardConnectionVerifier> cardConnectionVerifier) {
    this.cardConnectionVerifier = Objects.requireNonNull(cardConnectionVerifier, "cardConnectionVerifier");
    return this;
  }

  public final ConfigBuilder isStrictCANMode(boolean isStrictCANMode) {
    this.isStrictCANMode = isStrictCANMode;
    optBits |= OPT_BIT_IS_STRICT_C_A_N_MODE;
    return this;
  }

  public final ConfigBuilder securityConfig(Optional<SecurityConfig> securityConfig) {
    this.securityConfig = Objects.requireNonNull(securityConfig, "securityConfig");
    return this;
  }

  public Config build() {
    return new ImmutableConfig(this);
  }

  private boolean callbackTimeoutMsIsSet() {
    return (optBits & OPT_BIT_CALLBACK_TIMEOUT_MS) != 0;
  }

  private boolean connectionRetriesIsSet() {
    return (optBits & OPT_BIT_CONNECTION_RETRIES) != 0;
  }

  private boolean connectionRetryIntervalMsIsSet() {
    return (optBits & OPT_BIT_CONNECTION_RETRY_INTERVAL_MS) != 0;
  }

  private boolean connectionTimeoutMSIsSet() {
    return (optBits & OPT_BIT_CONNECTION_TIMEOUT_M_S) != 0;
  }

  private boolean isStrictCANModeIsSet() {
    return (optBits & OPT_BIT_IS_STRICT_C_A_N_MODE) != 0;
  }

  @Generated(from = "Config", generator = "Immutables")
  public static final class ImmutableConfig extends Config {
    private final long callbackTimeoutMs;
    private final int connectionRetries;
    private final long connectionRetryIntervalMs;
    private final int connectionTimeoutMS;
    private final Optional<CardConnectionVerifier> cardConnectionVerifier;
    private final boolean isStrictCANMode;
    private final Optional<SecurityConfig> securityConfig;

    private ImmutableConfig(ConfigBuilder builder) {
      if (builder.callbackTimeoutMsIsSet()) {
        initShim.callbackTimeoutMs(builder.callbackTimeoutMs);
      }
      if (builder.connectionRetriesIsSet()) {
        initShim.connectionRetries(builder.connectionRetries);
      }
      if (builder.connectionRetryIntervalMsIsSet()) {
        initShim.connectionRetryIntervalMs(builder.connectionRetryIntervalMs);
      }
      if (builder.connectionTimeoutMSIsSet()) {
        initShim.connectionTimeoutMS(builder.connectionTimeoutMS);
      }
      if (builder.cardConnectionVerifier != null) {
        initShim.cardConnectionVerifier(builder.cardConnectionVerifier);
      }
      if (builder.isStrictCANModeIsSet()) {
        initShim.isStrictCANMode(builder.isStrictCANMode);
      }
      if (builder.securityConfig != null) {
        initShim.securityConfig(builder.securityConfig);
      }
      this.callbackTimeoutMs = initShim.getCallbackTimeoutMs();
      this.connectionRetries = initShim.getConnectionRetries();
      this.connectionRetryIntervalMs = initShim.getConnectionRetryIntervalMs();
      this.connectionTimeoutMS = initShim.getConnectionTimeoutMS();
      this.cardConnectionVerifier = initShim.getCardConnectionVerifier();
      this.isStrictCANMode = initShim.isStrictCANMode();
      this.securityConfig = initShim.getSecurityConfig();
      this.initShim = null;
    }

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "Config", generator = "Immutables")
    public final class InitShim {
      private byte callbackTimeoutMsBuildStage = STAGE_UNINITIALIZED;
      private long callbackTimeoutMs;

      private InitShim() {}

      public long getCallbackTimeoutMs() {
        if (callbackTimeoutMsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (callbackTimeoutMsBuildStage == STAGE_UNINITIALIZED) {
          callbackTimeoutMsBuildStage = STAGE_INITIALIZING;
          this.callbackTimeoutMs = ImmutableConfig.super.getCallbackTimeoutMs();
          callbackTimeoutMsBuildStage = STAGE_INITIALIZED;
        }
        return this.callbackTimeoutMs;
      }

      public void callbackTimeoutMs(long callbackTimeoutMs) {
        this.callbackTimeoutMs = callbackTimeoutMs;
        callbackTimeoutMsBuildStage = STAGE_INITIALIZED;
      }

      private byte connectionRetriesBuildStage = STAGE_UNINITIALIZED;
      private int connectionRetries;

      public int getConnectionRetries() {
        if (connectionRetriesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (connectionRetriesBuildStage == STAGE_UNINITIALIZED) {
          connectionRetriesBuildStage = STAGE_INITIALIZING;
          this.connectionRetries = ImmutableConfig.super.getConnectionRetries();
          connectionRetriesBuildStage = STAGE_INITIALIZED;
        }
        return this.connectionRetries;
      }

      public void connectionRetries(int connectionRetries) {
        this.connectionRetries = connectionRetries;
        connectionRetriesBuildStage = STAGE_INITIALIZED;
      }

      private byte connectionRetryIntervalMsBuildStage = STAGE_UNINITIALIZED;
      private long connectionRetryIntervalMs;

      public long getConnectionRetryIntervalMs() {
        if (connectionRetryIntervalMsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (connectionRetryIntervalMsBuildStage == STAGE_UNINITIALIZED) {
          connectionRetryIntervalMsBuildStage = STAGE_INITIALIZING;
          this.connectionRetryIntervalMs = ImmutableConfig.super.getConnectionRetryIntervalMs();
          connectionRetryIntervalMsBuildStage = STAGE_INITIALIZED;
        }
        return this.connectionRetryIntervalMs;
      }

      public void connectionRetryIntervalMs(long connectionRetryIntervalMs) {
        this.connectionRetryIntervalMs = connectionRetryIntervalMs;
        connectionRetryIntervalMsBuildStage = STAGE_INITIALIZED;
      }

      private byte connectionTimeoutMSBuildStage = STAGE_UNINITIALIZED;
      private int connectionTimeoutMS;

      public int getConnectionTimeoutMS() {
        if (connectionTimeoutMSBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (connectionTimeoutMSBuildStage == STAGE_UNINITIALIZED) {
          connectionTimeoutMSBuildStage = STAGE_INITIALIZING;
          this.connectionTimeoutMS = ImmutableConfig.super.getConnectionTimeoutMS();
          connectionTimeoutMSBuildStage = STAGE_INITIALIZED;
        }
        return this.connectionTimeoutMS;
      }

      public void connectionTimeoutMS(int connectionTimeoutMS) {
        this.connectionTimeoutMS = connectionTimeoutMS;
        connectionTimeoutMSBuildStage = STAGE_INITIALIZED;
      }

      private byte cardConnectionVerifierBuildStage = STAGE_UNINITIALIZED;
      private Optional<CardConnectionVerifier> cardConnectionVerifier;

      public Optional<CardConnectionVerifier> getCardConnectionVerifier() {
        if (cardConnectionVerifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (cardConnectionVerifierBuildStage == STAGE_UNINITIALIZED) {
          cardConnectionVerifierBuildStage = STAGE_INITIALIZING;
          this.cardConnectionVerifier = Objects.requireNonNull(ImmutableConfig.super.getCardConnectionVerifier(), "cardConnectionVerifier");
          cardConnectionVerifierBuildStage = STAGE_INITIALIZED;
        }
        return this.cardConnectionVerifier;
      }

      public void cardConnectionVerifier(Optional<CardConnectionVerifier> cardConnectionVerifier) {
        this.cardConnectionVerifier = cardConnectionVerifier;
        cardConnectionVerifierBuildStage = STAGE_INITIALIZED;
      }

      private byte isStrictCANModeBuildStage = STAGE_UNINITIALIZED;
      private boolean isStrictCANMode;

      public boolean isStrictCANMode() {
        if (isStrictCANModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (isStrictCANModeBuildStage == STAGE_UNINITIALIZED) {
          isStrictCANModeBuildStage = STAGE_INITIALIZING;
          this.isStrictCANMode = ImmutableConfig.super.isStrictCANMode();
          isStrictCANModeBuildStage = STAGE_INITIALIZED;
        }
        return this.isStrictCANMode;
      }

      public void isStrictCANMode(boolean isStrictCANMode) {
        this.isStrictCANMode = isStrictCANMode;
        isStrictCANModeBuildStage = STAGE_INITIALIZED;
      }

      private byte securityConfigBuildStage = STAGE_UNINITIALIZED;
      private Optional<SecurityConfig> securityConfig;

      public Optional<SecurityConfig> getSecurityConfig() {
        if (securityConfigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (securityConfigBuildStage == STAGE_UNINITIALIZED) {
          securityConfigBuildStage = STAGE_INITIALIZING;
          this.securityConfig = Objects.requireNonNull(ImmutableConfig.super.getSecurityConfig(), "securityConfig");
          securityConfigBuildStage = STAGE_INITIALIZED;
        }
        return this.securityConfig;
      }

      public void securityConfig(Optional<SecurityConfig> securityConfig) {
        this.securityConfig = securityConfig;
        securityConfigBuildStage = STAGE_INITIALIZED;
      }

      private String formatInitCycleMessage() {
        ArrayList<String> attributes = new ArrayList<>();
        if (callbackTimeoutMsBuildStage == STAGE_INITIALIZING) attributes.add("callbackTimeoutMs");
        if (connectionRetriesBuildStage == STAGE_INITIALIZING) attributes.add("connectionRetries");
        if (connectionRetryIntervalMsBuildStage == STAGE_INITIALIZING) attributes.add("connectionRetryIntervalMs");
        if (connectionTimeoutMSBuildStage == STAGE_INITIALIZING) attributes.add("connectionTimeoutMS");
        if (cardConnectionVerifierBuildStage == STAGE_INITIALIZING) attributes.add("cardConnectionVerifier");
        if (isStrictCANModeBuildStage == STAGE_INITIALIZING) attributes.add("isStrictCANMode");
        if (securityConfigBuildStage == STAGE_INITIALIZING) attributes.add("securityConfig");
        return CommonUtils.formatList("Cannot build Config, attribute initializers form cycle ", attributes);
      }
    }

    /**
     * @return The value of the {@code callbackTimeoutMs} attribute
     */
    @Override
    public long getCallbackTimeoutMs() {
      InitShim shim = this.initShim;
      return shim != null
          ? shim.getCallbackTimeoutMs()
          : this.callbackTimeoutMs;
    }

    /**
     * @return The value of the {@code connectionRetries} attribute
     */
    @Override
    public int getConnectionRetries() {
      InitShim shim = this.initShim;
      return shim != null
          ? shim.getConnectionRetries()
          : this.connectionRetries;
    }

    /**
     * @return The value of the {@code connectionRetryIntervalMs} attribute
     */
    @Override
    public long getConnectionRetryIntervalMs() {
      InitShim shim = this.initShim;
      return shim != null
          ? shim.getConnectionRetryIntervalMs()
          : this.connectionRetryIntervalMs;
    }

    /**
     * @return The value of the {@code connectionTimeoutMS} attribute
     */
    @Override
    public int getConnectionTimeoutMS() {
      InitShim shim = this.initShim;
      return shim != null
          ? shim.getConnectionTimeoutMS()
          : this.connectionTimeoutMS;
    }

    /**
     * @return The value of the {@code cardConnectionVerifier} attribute
     */
    @Override
    public Optional<CardConnectionVerifier> getCardConnectionVerifier() {
      InitShim shim = this.initShim;
      return shim != null
          ? shim.getCardConnectionVerifier()
          : this.cardConnectionVerifier;
    }

    /**
     * @return The value of the {@code isStrictCANMode} attribute
     */
    @Override
    public boolean isStrictCANMode() {
      InitShim shim = this.initShim;
      return shim != null
          ? shim.isStrictCANMode()
          : this.isStrictCANMode;
    }

    /**
     * @return The value of the {@code securityConfig} attribute
     */
    @Override
    public Optional<SecurityConfig> getSecurityConfig() {
      InitShim shim = this.initShim;
      return shim != null
          ? shim.getSecurityConfig()
          : this.securityConfig;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableConfig} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableConfig
          && equalTo((ImmutableConfig) another);
    }

    private boolean equalTo(ImmutableConfig another) {
      return callbackTimeoutMs == another.callbackTimeoutMs
          && connectionRetries == another.connectionRetries
          && connectionRetryIntervalMs == another.connectionRetryIntervalMs
          && connectionTimeoutMS == another.connectionTimeoutMS
          && cardConnectionVerifier.equals(another.cardConnectionVerifier)
          && isStrictCANMode == another.isStrictCANMode
          && securityConfig.equals(another.securityConfig);
    }

    /**
     * Computes a hash code from attributes: {@code callbackTimeoutMs}, {@code connectionRetries}, {@code connectionRetryIntervalMs}, {@code connectionTimeoutMS}, {@code cardConnectionVerifier}, {@code isStrictCANMode}, {@code securityConfig}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + Long.hashCode(callbackTimeoutMs);
      h += (h << 5) + connectionRetries;
      h += (h << 5) + Long.hashCode(connectionRetryIntervalMs);
      h += (h << 5) + connectionTimeoutMS;
      h += (h << 5) + cardConnectionVerifier.hashCode();
      h += (h << 5) + Boolean.hashCode(isStrictCANMode);
      h += (h << 5) + securityConfig.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code Config} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("Config{callbackTimeoutMs=");
      builder.append(callbackTimeoutMs);
      builder.append(", connectionRetries=");
      builder.append(connectionRetries);
      LongFieldAppender.appendLabeled(connectionRetryIntervalMs, ", connectionRetryIntervalMs=", ", connectionTimeoutMS=", builder);
      return builder.append(connectionTimeoutMS)
          .append(", cardConnectionVerifier=").append(cardConnectionVerifier)
          .append(", isStrictCANMode=").append(isStrictCANMode)
          .append(", securityConfig=").append(securityConfig)
          .append("}").toString();
    }
  }
}

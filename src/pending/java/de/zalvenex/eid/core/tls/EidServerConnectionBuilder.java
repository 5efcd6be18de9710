package de.zalvenex.eid.core.tls;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.core.ConnectionBuilderException;
import de.zalvenex.eid.core.ProxyUsage;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TlsConnectionFactory.eidServerConnection", generator = "Immutables")
public final class EidServerConnectionBuilder {
  private static final long INIT_BIT_CONNECTION_TIMEOUT_MS = 0x1L;
  private static final long INIT_BIT_CONNECTION_RETRIES = 0x2L;
  private static final long INIT_BIT_CONNECTION_RETRY_INTERVAL = 0x4L;
  private static final long INIT_BIT_TARGET_ADDRESS = 0x8L;
  private static final long INIT_BIT_ID = 0x10L;
  private static final long INIT_BIT_PRE_SHARED_KEY = 0x20L;
  private long initBits = 0x3fL;

  private int connectionTimeoutMs;
  private int connectionRetries;
  private long connectionRetryInterval;
  private ProxyUsage proxyUsage;
  private InetSocketAddress targetAddress;
  private String id;
  private byte[] preSharedKey;

  public EidServerConnectionBuilder() {
    proxyUsage(ProxyUsage.ENABLE);
  }

  public final EidServerConnectionBuilder connectionTimeoutMs(int connectionTimeoutMs) {
    this.connectionTimeoutMs = connectionTimeoutMs;
    initBits &= ~INIT_BIT_CONNECTION_TIMEOUT_MS;
    return this;
  }

  public final EidServerConnectionBuilder connectionRetries(int connectionRetries) {
    this.connectionRetries = connectionRetries;
    initBits &= ~INIT_BIT_CONNECTION_RETRIES;
    return this;
  }

  public final EidServerConnectionBuilder connectionRetryInterval(long connectionRetryInterval) {
    this.connectionRetryInterval = connectionRetryInterval;
    initBits &= ~INIT_BIT_CONNECTION_RETRY_INTERVAL;
    return this;
  }

  private final EidServerConnectionBuilder proxyUsage(ProxyUsage proxyUsage) {
    this.proxyUsage = proxyUsage;
    return this;
  }

  private final EidServerConnectionBuilder enableProxyUsage() {
    return proxyUsage(ProxyUsage.ENABLE);
  }

  public final EidServerConnectionBuilder disableProxyUsage() {
    return proxyUsage(ProxyUsage.DISABLE);
  }

  public final EidServerConnectionBuilder targetAddress(InetSocketAddress targetAddress) {
    this.targetAddress = java.util.Objects.requireNonNull(targetAddress, "targetAddress");
    initBits &= ~INIT_BIT_TARGET_ADDRESS;
    return this;
  }

  public final EidServerConnectionBuilder id(String id) {
    this.id = java.util.Objects.requireNonNull(id, "id");
    initBits &= ~INIT_BIT_ID;
    return this;
  }

  public final EidServerConnectionBuilder preSharedKey(byte... preSharedKey) {
    this.preSharedKey = preSharedKey.clone();
    initBits &= ~INIT_BIT_PRE_SHARED_KEY;
    return this;
  }

  public EidServerConnection build() throws ConnectionBuilderException {
    checkRequiredAttributes();
    return TlsConnectionFactory.eidServerConnection(connectionTimeoutMs, connectionRetries, connectionRetryInterval, proxyUsage, targetAddress, id, preSharedKey);
  }

  private boolean connectionTimeoutMsIsSet() {
    return (initBits & INIT_BIT_CONNECTION_TIMEOUT_MS) == 0;
  }

  private boolean connectionRetriesIsSet() {
    return (initBits & INIT_BIT_CONNECTION_RETRIES) == 0;
  }

  private boolean connectionRetryIntervalIsSet() {
    return (initBits & INIT_BIT_CONNECTION_RETRY_INTERVAL) == 0;
  }

  private boolean targetAddressIsSet() {
    return (initBits & INIT_BIT_TARGET_ADDRESS) == 0;
  }

  private boolean idIsSet() {
    return (initBits & INIT_BIT_ID) == 0;
  }

  private boolean preSharedKeyIsSet() {
    return (initBits & INIT_BIT_PRE_SHARED_KEY) == 0;
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!connectionTimeoutMsIsSet()) attributes.add("connectionTimeoutMs");
    if (!connectionRetriesIsSet()) attributes.add("connectionRetries");
    if (!connectionRetryIntervalIsSet()) attributes.add("connectionRetryInterval");
    if (!targetAddressIsSet()) attributes.add("targetAddress");
    if (!idIsSet()) attributes.add("id");
    if (!preSharedKeyIsSet()) attributes.add("preSharedKey");
    return CommonUtils.concatWithList("Cannot build eidServerConnection, some of required attributes are not set ", attributes);
  }
}

package de.zalvenex.eid.core.tls;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.core.ConnectionBuilderException;
import de.zalvenex.eid.core.ProxyUsage;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TlsConnectionFactory.eserviceConnection", generator = "Immutables")
public final class EserviceConnectionBuilder {
    private static final long INIT_BIT_CONNECTION_RETRIES = 2;
    private static final long INIT_BIT_CONNECTION_RETRY_INTERVAL = 4;
    private static final long INIT_BIT_CONNECTION_TIMEOUT_MS = 1;
    private static final long INIT_BIT_TARGET_ADDRESS = 8;
    private int connectionRetries;
    private long connectionRetryInterval;
    private int connectionTimeoutMs;
    private ProxyUsage proxyUsage;
    private InetSocketAddress targetAddress;
    private long initBits = 15;

    public EserviceConnectionBuilder() {
        this.proxyUsage(ProxyUsage.ENABLE);
    }

    private void checkRequiredAttributes() {
        if (this.initBits != 0) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
        }
    }

    private boolean connectionRetriesIsSet() {
        return (this.initBits & INIT_BIT_CONNECTION_RETRIES) == 0;
    }

    private boolean connectionRetryIntervalIsSet() {
        return (this.initBits & INIT_BIT_CONNECTION_RETRY_INTERVAL) == 0;
    }

    private boolean connectionTimeoutMsIsSet() {
        return (this.initBits & INIT_BIT_CONNECTION_TIMEOUT_MS) == 0;
    }

    private final EserviceConnectionBuilder enableProxyUsage() {
        return this.proxyUsage(ProxyUsage.ENABLE);
    }

    private String formatRequiredAttributesMessage() {
        ArrayList<String> arrayList = new ArrayList<>();
        if (!this.connectionTimeoutMsIsSet()) {
            arrayList.add("connectionTimeoutMs");
        }
        if (!this.connectionRetriesIsSet()) {
            arrayList.add("connectionRetries");
        }
        if (!this.connectionRetryIntervalIsSet()) {
            arrayList.add("connectionRetryInterval");
        }
        if (!this.targetAddressIsSet()) {
            arrayList.add("targetAddress");
        }
        return CommonUtils.concatWithList("Cannot build eserviceConnection, some of required attributes are not set ", arrayList);
    }

    private final EserviceConnectionBuilder proxyUsage(ProxyUsage proxyUsage) {
        this.proxyUsage = proxyUsage;
        return this;
    }

    private boolean targetAddressIsSet() {
        return (this.initBits & INIT_BIT_TARGET_ADDRESS) == 0;
    }

    public EserviceConnection build() throws ConnectionBuilderException {
        this.checkRequiredAttributes();
        return TlsConnectionFactory.eserviceConnection(
                this.connectionTimeoutMs,
                this.connectionRetries,
                this.connectionRetryInterval,
                this.proxyUsage,
                this.targetAddress);
    }

    public final EserviceConnectionBuilder connectionRetries(int connectionRetries) {
        this.connectionRetries = connectionRetries;
        this.initBits &= ~INIT_BIT_CONNECTION_RETRIES;
        return this;
    }

    public final EserviceConnectionBuilder connectionRetryInterval(long connectionRetryInterval) {
        this.connectionRetryInterval = connectionRetryInterval;
        this.initBits &= ~INIT_BIT_CONNECTION_RETRY_INTERVAL;
        return this;
    }

    public final EserviceConnectionBuilder connectionTimeoutMs(int connectionTimeoutMs) {
        this.connectionTimeoutMs = connectionTimeoutMs;
        this.initBits &= ~INIT_BIT_CONNECTION_TIMEOUT_MS;
        return this;
    }

    public final EserviceConnectionBuilder disableProxyUsage() {
        return this.proxyUsage(ProxyUsage.DISABLE);
    }

    public final EserviceConnectionBuilder targetAddress(InetSocketAddress targetAddress) {
        Objects.requireNonNull(targetAddress, "targetAddress");
        this.targetAddress = targetAddress;
        this.initBits &= ~INIT_BIT_TARGET_ADDRESS;
        return this;
    }
}

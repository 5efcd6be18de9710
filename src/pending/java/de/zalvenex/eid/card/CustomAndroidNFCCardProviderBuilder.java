package de.zalvenex.eid.card;

import android.app.Activity;

import com.sdk.getidlib.internal.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "AndroidNFCCardProvider.customAndroidNFCCardProvider", generator = "Immutables")
public final class CustomAndroidNFCCardProviderBuilder {
  private static final long INIT_BIT_ACTIVITY = 0x1L;
  private static final long INIT_BIT_SEARCH_TIMEOUT_MS = 0x2L;
  private static final long INIT_BIT_PRESENCE_CHECK_DELAY_MS = 0x4L;
  private static final long INIT_BIT_ISO_DEP_TIMEOUT_MS = 0x8L;
  private static final long INIT_BIT_REMOVAL_CHECK_INTERVAL_MS = 0x10L;
  private long initBits = 0x1f;

  private Activity activity;
  private long searchTimeoutMs;
  private int presenceCheckDelayMs;
  private int isoDepTimeoutMs;
  private int removalCheckIntervalMs;

  public final CustomAndroidNFCCardProviderBuilder activity(Activity activity) {
    this.activity = requireNonNull(activity, "activity");
    initBits &= ~INIT_BIT_ACTIVITY;
    return this;
  }

  public final CustomAndroidNFCCardProviderBuilder searchTimeoutMs(long searchTimeoutMs) {
    this.searchTimeoutMs = searchTimeoutMs;
    initBits &= ~INIT_BIT_SEARCH_TIMEOUT_MS;
    return this;
  }

  public final CustomAndroidNFCCardProviderBuilder presenceCheckDelayMs(int presenceCheckDelayMs) {
    this.presenceCheckDelayMs = presenceCheckDelayMs;
    initBits &= ~INIT_BIT_PRESENCE_CHECK_DELAY_MS;
    return this;
  }

  public final CustomAndroidNFCCardProviderBuilder isoDepTimeoutMs(int isoDepTimeoutMs) {
    this.isoDepTimeoutMs = isoDepTimeoutMs;
    initBits &= ~INIT_BIT_ISO_DEP_TIMEOUT_MS;
    return this;
  }

  public final CustomAndroidNFCCardProviderBuilder removalCheckIntervalMs(int removalCheckIntervalMs) {
    this.removalCheckIntervalMs = removalCheckIntervalMs;
    initBits &= ~INIT_BIT_REMOVAL_CHECK_INTERVAL_MS;
    return this;
  }

  public AndroidNFCCardProvider build() throws IOException {
    checkRequiredAttributes();
    return AndroidNFCCardProvider.customAndroidNFCCardProvider(activity, searchTimeoutMs, presenceCheckDelayMs, isoDepTimeoutMs, removalCheckIntervalMs);
  }

  private boolean activityIsSet() {
    return (initBits & INIT_BIT_ACTIVITY) == 0;
  }

  private boolean searchTimeoutMsIsSet() {
    return (initBits & INIT_BIT_SEARCH_TIMEOUT_MS) == 0;
  }

  private boolean presenceCheckDelayMsIsSet() {
    return (initBits & INIT_BIT_PRESENCE_CHECK_DELAY_MS) == 0;
  }

  private boolean isoDepTimeoutMsIsSet() {
    return (initBits & INIT_BIT_ISO_DEP_TIMEOUT_MS) == 0;
  }

  private boolean removalCheckIntervalMsIsSet() {
    return (initBits & INIT_BIT_REMOVAL_CHECK_INTERVAL_MS) == 0;
  }

  private static <T> T requireNonNull(T instance, String message) {
    if (instance == null) throw new NullPointerException(message);
    return instance;
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!activityIsSet()) attributes.add("activity");
    if (!searchTimeoutMsIsSet()) attributes.add("searchTimeoutMs");
    if (!presenceCheckDelayMsIsSet()) attributes.add("presenceCheckDelayMs");
    if (!isoDepTimeoutMsIsSet()) attributes.add("isoDepTimeoutMs");
    if (!removalCheckIntervalMsIsSet()) attributes.add("removalCheckIntervalMs");
    return CommonUtils.concatWithList("Cannot build customAndroidNFCCardProvider, some of required attributes are not set ", attributes);
  }
}

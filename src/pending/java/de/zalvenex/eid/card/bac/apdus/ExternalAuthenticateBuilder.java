package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CommandAPDU;
import com.sdk.getidlib.internal.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ExternalAuthenticateFactory.externalAuthenticate", generator = "Immutables")
public final class ExternalAuthenticateBuilder {
  private static final long INIT_BIT_DATA = 0x1L;
  private long initBits = 0x1L;

  private ByteArray data;

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of externalAuthenticate is strict, attribute is already set: ".concat(name));
  }

  /**
   * Builds a new {@link de.zalvenex.eid.card.bac.apdus.ExternalAuthenticateFactory#externalAuthenticate(ByteArray) externalAuthenticate command API}.
   * @return An instance of Command API
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public CommandAPDU<ExternalAuthenticateResult> build() {
    checkRequiredAttributes();
    return ExternalAuthenticateFactory.externalAuthenticate(data);
  }

  /**
   * Initializes the value for the {@link ExternalAuthenticateFactory#externalAuthenticate(ByteArray) Data} attribute.
   * <pre>
   * Payload when building the APDU
   * </pre>
   * 
   * @param data The value for data 
   * @return {@code this} builder for use in a chained invocation
   */
  public final ExternalAuthenticateBuilder data(ByteArray data) {
    checkNotIsSet(dataIsSet(), "data");
    this.data = Objects.requireNonNull(data, "data");
    initBits &= ~INIT_BIT_DATA;
    return this;
  }

  private boolean dataIsSet() {
    return (initBits & INIT_BIT_DATA) == 0;
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!dataIsSet()) attributes.add("data");
    return CommonUtils.concatWithList("Cannot build externalAuthenticate, some of required attributes are not set ", attributes);
  }
}

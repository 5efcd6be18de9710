package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.core.authentication.paos.steps.EAC1Step;
import de.zalvenex.eid.core.authentication.paos.steps.EAC2Step;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.sdk.getidlib.internal.CommonUtils;

import org.immutables.value.Generated;

@Generated(from = "EACResult", generator = "Immutables")
public final class ImmutableEACResult implements EACResult {
  private final EAC1Step.EAC1Context eAC1Context;
  private final EAC2Step.EAC2Context eAC2Context;

  private ImmutableEACResult(EAC1Step.EAC1Context eAC1Context, EAC2Step.EAC2Context eAC2Context) {
    this.eAC1Context = eAC1Context;
    this.eAC2Context = eAC2Context;
  }

  /**
   * @return The value of the {@code eAC1Context} attribute
   */
  @Override
  public EAC1Step.EAC1Context getEAC1Context() {
    return eAC1Context;
  }

  /**
   * @return The value of the {@code eAC2Context} attribute
   */
  @Override
  public EAC2Step.EAC2Context getEAC2Context() {
    return eAC2Context;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EACResult#getEAC1Context() eAC1Context} attribute.
   * A shallow reference equality check is used to return {@code this} when the value is unchanged.
   * @param value A new value for eAC1Context
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEACResult withEAC1Context(EAC1Step.EAC1Context value) {
    if (this.eAC1Context == value) return this;
    return new ImmutableEACResult(
        Objects.requireNonNull(value, "eAC1Context"),
        this.eAC2Context);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EACResult#getEAC2Context() eAC2Context} attribute.
   * A shallow reference equality check is used to return {@code this} when the value is unchanged.
   * @param value A new value for eAC2Context
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEACResult withEAC2Context(EAC2Step.EAC2Context value) {
    if (this.eAC2Context == value) return this;
    return new ImmutableEACResult(
        this.eAC1Context,
        Objects.requireNonNull(value, "eAC2Context"));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEACResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEACResult
        && equalTo((ImmutableEACResult) another);
  }

  private boolean equalTo(ImmutableEACResult another) {
    return eAC1Context.equals(another.eAC1Context)
        && eAC2Context.equals(another.eAC2Context);
  }

  /**
   * Computes a hash code from attributes: {@code eAC1Context}, {@code eAC2Context}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + eAC1Context.hashCode();
    h += (h << 5) + eAC2Context.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EACResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EACResult{"
        + "eAC1Context=" + eAC1Context
        + ", eAC2Context=" + eAC2Context
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link EACResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EACResult instance
   */
  public static ImmutableEACResult copyOf(EACResult instance) {
    if (instance instanceof ImmutableEACResult) {
      return (ImmutableEACResult) instance;
    }
    return ImmutableEACResult.builder()
        .eAC1Context(instance.getEAC1Context())
        .eAC2Context(instance.getEAC2Context())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEACResult ImmutableEACResult}.
   * <pre>
   * ImmutableEACResult.builder()
   *    .eAC1Context(de.zalvenex.eid.core.authentication.paos.steps.EAC1Step.EAC1Context) // required {@link EACResult#getEAC1Context() eAC1Context}
   *    .eAC2Context(de.zalvenex.eid.core.authentication.paos.steps.EAC2Step.EAC2Context) // required {@link EACResult#getEAC2Context() eAC2Context}
   *    .build();
   * </pre>
   * @return A new ImmutableEACResult builder
   */
  public static ImmutableEACResult.Builder builder() {
    return new ImmutableEACResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEACResult ImmutableEACResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EACResult", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_E_A_C1_CONTEXT = 0x1L;
    private static final long INIT_BIT_E_A_C2_CONTEXT = 0x2L;
    private long initBits = 0x3L;

    private EAC1Step.EAC1Context eAC1Context;
    private EAC2Step.EAC2Context eAC2Context;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link EACResult#getEAC1Context() eAC1Context} attribute.
     * @param eAC1Context The value for eAC1Context 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder eAC1Context(EAC1Step.EAC1Context eAC1Context) {
      checkNotIsSet(eAC1ContextIsSet(), "eAC1Context");
      this.eAC1Context = Objects.requireNonNull(eAC1Context, "eAC1Context");
      initBits &= ~INIT_BIT_E_A_C1_CONTEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link EACResult#getEAC2Context() eAC2Context} attribute.
     * @param eAC2Context The value for eAC2Context 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder eAC2Context(EAC2Step.EAC2Context eAC2Context) {
      checkNotIsSet(eAC2ContextIsSet(), "eAC2Context");
      this.eAC2Context = Objects.requireNonNull(eAC2Context, "eAC2Context");
      initBits &= ~INIT_BIT_E_A_C2_CONTEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEACResult ImmutableEACResult}.
     * @return An immutable instance of EACResult
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableEACResult build() {
      checkRequiredAttributes();
      return new ImmutableEACResult(eAC1Context, eAC2Context);
    }

    private boolean eAC1ContextIsSet() {
      return (initBits & INIT_BIT_E_A_C1_CONTEXT) == 0;
    }

    private boolean eAC2ContextIsSet() {
      return (initBits & INIT_BIT_E_A_C2_CONTEXT) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of EACResult is strict, attribute is already set: " + name);
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!eAC1ContextIsSet()) attributes.add("eAC1Context");
      if (!eAC2ContextIsSet()) attributes.add("eAC2Context");
      return CommonUtils.concatWithList("Cannot build EACResult, some of required attributes are not set ", attributes);
    }
  }
}

package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.sm.SMAdapter;
import de.zalvenex.eid.card.ta.TerminalAuthenticationChallengeStep;
import de.zalvenex.eid.core.callback.AuthenticationCallbackHelper;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.models.output.EAC1OutputTypeBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;
import com.sdk.getidlib.internal.CommonUtils;

/**
 * Immutable implementation of {@link EAC1Step.EAC1Context}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEAC1Context.builder()}.
 */
@Generated(from = "EAC1Step.EAC1Context", generator = "Immutables")
public final class ImmutableEAC1Context extends EAC1Step.EAC1Context {
  private final EAC1OutputTypeBuilder eac1OutputTypeBuilder;
  private final CVCertificate terminalCertificate;
  private final AuthenticationCallbackHelper callbackHelper;
  private final List<CVCertificate> cvCertificates;
  private final TerminalAuthenticationChallengeStep taStep;
  private final SMAdapter card;
  private final Optional<ByteArray> newCAR;
  private final Optional<ByteArray> oldCAR;

  private ImmutableEAC1Context(Builder builder) {
    this.eac1OutputTypeBuilder = builder.eac1OutputTypeBuilder;
    this.terminalCertificate = builder.terminalCertificate;
    this.callbackHelper = builder.callbackHelper;
    this.cvCertificates = createUnmodifiableList(true, builder.cvCertificates);
    this.taStep = builder.taStep;
    this.card = builder.card;
    this.newCAR = builder.newCAR;
    // Falls back to the default value of the abstract context when oldCAR was not set
    if (builder.oldCARIsSet()) {
      this.oldCAR = builder.oldCAR;
    } else {
      this.oldCAR = Objects.requireNonNull(super.getOldCAR(), "oldCAR");
    }
  }

  private ImmutableEAC1Context(
      EAC1OutputTypeBuilder eac1OutputTypeBuilder,
      CVCertificate terminalCertificate,
      AuthenticationCallbackHelper callbackHelper,
      List<CVCertificate> cvCertificates,
      TerminalAuthenticationChallengeStep taStep,
      SMAdapter card,
      Optional<ByteArray> newCAR,
      Optional<ByteArray> oldCAR) {
    this.eac1OutputTypeBuilder = eac1OutputTypeBuilder;
    this.terminalCertificate = terminalCertificate;
    this.callbackHelper = callbackHelper;
    this.cvCertificates = cvCertificates;
    this.taStep = taStep;
    this.card = card;
    this.newCAR = newCAR;
    this.oldCAR = oldCAR;
  }

  /**
   * @return The value of the {@code eac1OutputTypeBuilder} attribute
   */
  @Override
  public EAC1OutputTypeBuilder getEac1OutputTypeBuilder() {
    return eac1OutputTypeBuilder;
  }

  /**
   * @return The value of the {@code terminalCertificate} attribute
   */
  @Override
  public CVCertificate getTerminalCertificate() {
    return terminalCertificate;
  }

  /**
   * @return The value of the {@code callbackHelper} attribute
   */
  @Override
  public AuthenticationCallbackHelper getCallbackHelper() {
    return callbackHelper;
  }

  /**
   * @return The value of the {@code cvCertificates} attribute
   */
  @Override
  public List<CVCertificate> getCvCertificates() {
    return cvCertificates;
  }

  /**
   * @return The value of the {@code taStep} attribute
   */
  @Override
  public TerminalAuthenticationChallengeStep getTaStep() {
    return taStep;
  }

  /**
   * @return The value of the {@code card} attribute
   */
  @Override
  public SMAdapter getCard() {
    return card;
  }

  /**
   * @return The value of the {@code newCAR} attribute
   */
  @Override
  public Optional<ByteArray> getNewCAR() {
    return newCAR;
  }

  /**
   * @return The value of the {@code oldCAR} attribute
   */
  @Override
  public Optional<ByteArray> getOldCAR() {
    return oldCAR;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EAC1Step.EAC1Context#getEac1OutputTypeBuilder() eac1OutputTypeBuilder} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for eac1OutputTypeBuilder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEAC1Context withEac1OutputTypeBuilder(EAC1OutputTypeBuilder value) {
    if (this.eac1OutputTypeBuilder == value) return this;
    EAC1OutputTypeBuilder newValue = Objects.requireNonNull(value, "eac1OutputTypeBuilder");
    return new ImmutableEAC1Context(
        newValue,
        this.terminalCertificate,
        this.callbackHelper,
        this.cvCertificates,
        this.taStep,
        this.card,
        this.newCAR,
        this.oldCAR);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EAC1Step.EAC1Context#getTerminalCertificate() terminalCertificate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for terminalCertificate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEAC1Context withTerminalCertificate(CVCertificate value) {
    if (this.terminalCertificate == value) return this;
    CVCertificate newValue = Objects.requireNonNull(value, "terminalCertificate");
    return new ImmutableEAC1Context(
        this.eac1OutputTypeBuilder,
        newValue,
        this.callbackHelper,
        this.cvCertificates,
        this.taStep,
        this.card,
        this.newCAR,
        this.oldCAR);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EAC1Step.EAC1Context#getCallbackHelper() callbackHelper} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callbackHelper
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEAC1Context withCallbackHelper(AuthenticationCallbackHelper value) {
    if (this.callbackHelper == value) return this;
    AuthenticationCallbackHelper newValue = Objects.requireNonNull(value, "callbackHelper");
    return new ImmutableEAC1Context(
        this.eac1OutputTypeBuilder,
        this.terminalCertificate,
        newValue,
        this.cvCertificates,
        this.taStep,
        this.card,
        this.newCAR,
        this.oldCAR);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EAC1Step.EAC1Context#getCvCertificates() cvCertificates}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEAC1Context withCvCertificates(CVCertificate... elements) {
    List<CVCertificate> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEAC1Context(
        this.eac1OutputTypeBuilder,
        this.terminalCertificate,
        this.callbackHelper,
        newValue,
        this.taStep,
        this.card,
        this.newCAR,
        this.oldCAR);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EAC1Step.EAC1Context#getCvCertificates() cvCertificates}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of cvCertificates elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEAC1Context withCvCertificates(Iterable<? extends CVCertificate> elements) {
    if (this.cvCertificates == elements) return this;
    List<CVCertificate> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEAC1Context(
        this.eac1OutputTypeBuilder,
        this.terminalCertificate,
        this.callbackHelper,
        newValue,
        this.taStep,
        this.card,
        this.newCAR,
        this.oldCAR);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EAC1Step.EAC1Context#getTaStep() taStep} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for taStep
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEAC1Context withTaStep(TerminalAuthenticationChallengeStep value) {
    if (this.taStep == value) return this;
    TerminalAuthenticationChallengeStep newValue = Objects.requireNonNull(value, "taStep");
    return new ImmutableEAC1Context(
        this.eac1OutputTypeBuilder,
        this.terminalCertificate,
        this.callbackHelper,
        this.cvCertificates,
        newValue,
        this.card,
        this.newCAR,
        this.oldCAR);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EAC1Step.EAC1Context#getCard() card} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for card
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEAC1Context withCard(SMAdapter value) {
    if (this.card == value) return this;
    SMAdapter newValue = Objects.requireNonNull(value, "card");
    return new ImmutableEAC1Context(
        this.eac1OutputTypeBuilder,
        this.terminalCertificate,
        this.callbackHelper,
        this.cvCertificates,
        this.taStep,
        newValue,
        this.newCAR,
        this.oldCAR);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EAC1Step.EAC1Context#getNewCAR() newCAR} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newCAR
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEAC1Context withNewCAR(Optional<ByteArray> value) {
    if (this.newCAR == value) return this;
    Optional<ByteArray> newValue = Objects.requireNonNull(value, "newCAR");
    return new ImmutableEAC1Context(
        this.eac1OutputTypeBuilder,
        this.terminalCertificate,
        this.callbackHelper,
        this.cvCertificates,
        this.taStep,
        this.card,
        newValue,
        this.oldCAR);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EAC1Step.EAC1Context#getOldCAR() oldCAR} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oldCAR
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEAC1Context withOldCAR(Optional<ByteArray> value) {
    if (this.oldCAR == value) return this;
    Optional<ByteArray> newValue = Objects.requireNonNull(value, "oldCAR");
    return new ImmutableEAC1Context(
        this.eac1OutputTypeBuilder,
        this.terminalCertificate,
        this.callbackHelper,
        this.cvCertificates,
        this.taStep,
        this.card,
        this.newCAR,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEAC1Context} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEAC1Context
        && equalTo((ImmutableEAC1Context) another);
  }

  private boolean equalTo(ImmutableEAC1Context another) {
    return eac1OutputTypeBuilder.equals(another.eac1OutputTypeBuilder)
        && terminalCertificate.equals(another.terminalCertificate)
        && callbackHelper.equals(another.callbackHelper)
        && cvCertificates.equals(another.cvCertificates)
        && taStep.equals(another.taStep)
        && card.equals(another.card)
        && newCAR.equals(another.newCAR)
        && oldCAR.equals(another.oldCAR);
  }

  /**
   * Computes a hash code from attributes: {@code eac1OutputTypeBuilder}, {@code terminalCertificate}, {@code callbackHelper}, {@code cvCertificates}, {@code taStep}, {@code card}, {@code newCAR}, {@code oldCAR}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + eac1OutputTypeBuilder.hashCode();
    h += (h << 5) + terminalCertificate.hashCode();
    h += (h << 5) + callbackHelper.hashCode();
    h += (h << 5) + cvCertificates.hashCode();
    h += (h << 5) + taStep.hashCode();
    h += (h << 5) + card.hashCode();
    h += (h << 5) + newCAR.hashCode();
    h += (h << 5) + oldCAR.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EAC1Context} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EAC1Context{"
        + "eac1OutputTypeBuilder=" + eac1OutputTypeBuilder
        + ", terminalCertificate=" + terminalCertificate
        + ", callbackHelper=" + callbackHelper
        + ", cvCertificates=" + cvCertificates
        + ", taStep=" + taStep
        + ", card=" + card
        + ", newCAR=" + newCAR
        + ", oldCAR=" + oldCAR
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link EAC1Step.EAC1Context} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EAC1Context instance
   */
  public static ImmutableEAC1Context copyOf(EAC1Step.EAC1Context instance) {
    if (instance instanceof ImmutableEAC1Context) {
      return (ImmutableEAC1Context) instance;
    }
    return ImmutableEAC1Context.builder()
        .eac1OutputTypeBuilder(instance.getEac1OutputTypeBuilder())
        .terminalCertificate(instance.getTerminalCertificate())
        .callbackHelper(instance.getCallbackHelper())
        .addAllCvCertificates(instance.getCvCertificates())
        .taStep(instance.getTaStep())
        .card(instance.getCard())
        .newCAR(instance.getNewCAR())
        .oldCAR(instance.getOldCAR())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEAC1Context ImmutableEAC1Context}.
   * <pre>
   * ImmutableEAC1Context.builder()
   *    .eac1OutputTypeBuilder(de.zalvenex.eid.paos.models.output.EAC1OutputTypeBuilder) // required {@link EAC1Step.EAC1Context#getEac1OutputTypeBuilder() eac1OutputTypeBuilder}
   *    .terminalCertificate(de.zalvenex.eid.card.asn1.CVCertificate) // required {@link EAC1Step.EAC1Context#getTerminalCertificate() terminalCertificate}
   *    .callbackHelper(de.zalvenex.eid.core.callback.AuthenticationCallbackHelper) // required {@link EAC1Step.EAC1Context#getCallbackHelper() callbackHelper}
   *    .addCvCertificates(CVCertificate) // {@link EAC1Step.EAC1Context#getCvCertificates() cvCertificates} elements
   *    .addAllCvCertificates(Iterable&amp;lt;de.zalvenex.eid.card.asn1.CVCertificate&gt;) // add all one by one
   *    .taStep(de.zalvenex.eid.card.ta.TerminalAuthenticationChallengeStep) // required {@link EAC1Step.EAC1Context#getTaStep() taStep}
   *    .card(de.zalvenex.eid.card.sm.SMAdapter) // required {@link EAC1Step.EAC1Context#getCard() card}
   *    .newCAR(de.zalvenex.eid.core.support.Optional&amp;lt;de.zalvenex.eid.card.api.ByteArray&gt;) // required {@link EAC1Step.EAC1Context#getNewCAR() newCAR}
   *    .oldCAR(de.zalvenex.eid.core.support.Optional&amp;lt;de.zalvenex.eid.card.api.ByteArray&gt;) // optional {@link EAC1Step.EAC1Context#getOldCAR() oldCAR}
   *    .build();
   * </pre>
   * @return A new ImmutableEAC1Context builder
   */
  public static ImmutableEAC1Context.Builder builder() {
    return new ImmutableEAC1Context.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEAC1Context ImmutableEAC1Context}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "EAC1Step.EAC1Context", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_EAC1_OUTPUT_TYPE_BUILDER = 0x1L;
    private static final long INIT_BIT_TERMINAL_CERTIFICATE = 0x2L;
    private static final long INIT_BIT_CALLBACK_HELPER = 0x4L;
    private static final long INIT_BIT_TA_STEP = 0x8L;
    private static final long INIT_BIT_CARD = 0x10L;
    private static final long INIT_BIT_NEW_C_A_R = 0x20L;
    private static final long OPT_BIT_OLD_C_A_R = 0x1L;
    private long initBits = 0x3fL;
    private long optBits;

    private EAC1OutputTypeBuilder eac1OutputTypeBuilder;
    private CVCertificate terminalCertificate;
    private AuthenticationCallbackHelper callbackHelper;
    private final List<CVCertificate> cvCertificates = new ArrayList<CVCertificate>();
    private TerminalAuthenticationChallengeStep taStep;
    private SMAdapter card;
    private Optional<ByteArray> newCAR;
    private Optional<ByteArray> oldCAR;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link EAC1Step.EAC1Context#getEac1OutputTypeBuilder() eac1OutputTypeBuilder} attribute.
     * @param eac1OutputTypeBuilder The value for eac1OutputTypeBuilder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder eac1OutputTypeBuilder(EAC1OutputTypeBuilder eac1OutputTypeBuilder) {
      checkNotIsSet(eac1OutputTypeBuilderIsSet(), "eac1OutputTypeBuilder");
      this.eac1OutputTypeBuilder = Objects.requireNonNull(eac1OutputTypeBuilder, "eac1OutputTypeBuilder");
      initBits &= ~INIT_BIT_EAC1_OUTPUT_TYPE_BUILDER;
      return this;
    }

    /**
     * Initializes the value for the {@link EAC1Step.EAC1Context#getTerminalCertificate() terminalCertificate} attribute.
     * @param terminalCertificate The value for terminalCertificate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder terminalCertificate(CVCertificate terminalCertificate) {
      checkNotIsSet(terminalCertificateIsSet(), "terminalCertificate");
      this.terminalCertificate = Objects.requireNonNull(terminalCertificate, "terminalCertificate");
      initBits &= ~INIT_BIT_TERMINAL_CERTIFICATE;
      return this;
    }

    /**
     * Initializes the value for the {@link EAC1Step.EAC1Context#getCallbackHelper() callbackHelper} attribute.
     * @param callbackHelper The value for callbackHelper 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder callbackHelper(AuthenticationCallbackHelper callbackHelper) {
      checkNotIsSet(callbackHelperIsSet(), "callbackHelper");
      this.callbackHelper = Objects.requireNonNull(callbackHelper, "callbackHelper");
      initBits &= ~INIT_BIT_CALLBACK_HELPER;
      return this;
    }

    /**
     * Adds one element to {@link EAC1Step.EAC1Context#getCvCertificates() cvCertificates} list.
     * @param element A cvCertificates element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCvCertificates(CVCertificate element) {
      this.cvCertificates.add(Objects.requireNonNull(element, "cvCertificates element"));
      return this;
    }

    /**
     * Adds elements to {@link EAC1Step.EAC1Context#getCvCertificates() cvCertificates} list.
     * @param elements An array of cvCertificates elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCvCertificates(CVCertificate... elements) {
      for (CVCertificate element : elements) {
        this.cvCertificates.add(Objects.requireNonNull(element, "cvCertificates element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link EAC1Step.EAC1Context#getCvCertificates() cvCertificates} list.
     * @param elements An iterable of cvCertificates elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCvCertificates(Iterable<? extends CVCertificate> elements) {
      for (CVCertificate element : elements) {
        this.cvCertificates.add(Objects.requireNonNull(element, "cvCertificates element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link EAC1Step.EAC1Context#getTaStep() taStep} attribute.
     * @param taStep The value for taStep 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder taStep(TerminalAuthenticationChallengeStep taStep) {
      checkNotIsSet(taStepIsSet(), "taStep");
      this.taStep = Objects.requireNonNull(taStep, "taStep");
      initBits &= ~INIT_BIT_TA_STEP;
      return this;
    }

    /**
     * Initializes the value for the {@link EAC1Step.EAC1Context#getCard() card} attribute.
     * @param card The value for card 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder card(SMAdapter card) {
      checkNotIsSet(cardIsSet(), "card");
      this.card = Objects.requireNonNull(card, "card");
      initBits &= ~INIT_BIT_CARD;
      return this;
    }

    /**
     * Initializes the value for the {@link EAC1Step.EAC1Context#getNewCAR() newCAR} attribute.
     * @param newCAR The value for newCAR 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newCAR(Optional<ByteArray> newCAR) {
      checkNotIsSet(newCARIsSet(), "newCAR");
      this.newCAR = Objects.requireNonNull(newCAR, "newCAR");
      initBits &= ~INIT_BIT_NEW_C_A_R;
      return this;
    }

    /**
     * Initializes the value for the {@link EAC1Step.EAC1Context#getOldCAR() oldCAR} attribute.
     * @param oldCAR The value for oldCAR 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder oldCAR(Optional<ByteArray> oldCAR) {
      checkNotIsSet(oldCARIsSet(), "oldCAR");
      this.oldCAR = Objects.requireNonNull(oldCAR, "oldCAR");
      optBits |= OPT_BIT_OLD_C_A_R;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEAC1Context ImmutableEAC1Context}.
     * @return An immutable instance of EAC1Context
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableEAC1Context build() {
      checkRequiredAttributes();
      return new ImmutableEAC1Context(this);
    }

    private boolean oldCARIsSet() {
      return (optBits & OPT_BIT_OLD_C_A_R) != 0;
    }

    private boolean eac1OutputTypeBuilderIsSet() {
      return (initBits & INIT_BIT_EAC1_OUTPUT_TYPE_BUILDER) == 0;
    }

    private boolean terminalCertificateIsSet() {
      return (initBits & INIT_BIT_TERMINAL_CERTIFICATE) == 0;
    }

    private boolean callbackHelperIsSet() {
      return (initBits & INIT_BIT_CALLBACK_HELPER) == 0;
    }

    private boolean taStepIsSet() {
      return (initBits & INIT_BIT_TA_STEP) == 0;
    }

    private boolean cardIsSet() {
      return (initBits & INIT_BIT_CARD) == 0;
    }

    private boolean newCARIsSet() {
      return (initBits & INIT_BIT_NEW_C_A_R) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of EAC1Context is strict, attribute is already set: " + name);
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if (!eac1OutputTypeBuilderIsSet()) attributes.add("eac1OutputTypeBuilder");
      if (!terminalCertificateIsSet()) attributes.add("terminalCertificate");
      if (!callbackHelperIsSet()) attributes.add("callbackHelper");
      if (!taStepIsSet()) attributes.add("taStep");
      if (!cardIsSet()) attributes.add("card");
      if (!newCARIsSet()) attributes.add("newCAR");
      return CommonUtils.appendList("Cannot build EAC1Context, some of required attributes are not set ", attributes);
    }
  }

  // Creates an unmodifiable list; with clone set, the list is copied instead of wrapped.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return CollectionUtils.copyUnmodifiable(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  // Creates a safe list, depending on generation configuration option to skip nulls, reject them, or
  // perform no additional check.
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }
}

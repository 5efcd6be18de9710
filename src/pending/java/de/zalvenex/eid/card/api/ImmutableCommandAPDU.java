package de.zalvenex.eid.card.api;

import com.sdk.getidlib.internal.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CommandAPDU}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCommandAPDU.builder()}.
 */
@Generated(from = "CommandAPDU", generator = "Immutables")
public final class ImmutableCommandAPDU<R>
        implements CommandAPDU<R> {
    private final boolean isExtendedLength;
    private final Case getCase;
    private final CLA cLA;
    private final ByteArray bytes;
    private final ResponseAPDUHandler<R> responseHandler;

    private ImmutableCommandAPDU(
            boolean isExtendedLength,
            Case getCase,
            CLA cLA,
            ByteArray bytes,
            ResponseAPDUHandler<R> responseHandler) {
        this.isExtendedLength = isExtendedLength;
        this.getCase = getCase;
        this.cLA = cLA;
        this.bytes = bytes;
        this.responseHandler = responseHandler;
    }

    private boolean equalTo(ImmutableCommandAPDU<?> another) {
        return isExtendedLength == another.isExtendedLength
                && getCase.equals(another.getCase)
                && cLA.equals(another.cLA)
                && bytes.equals(another.bytes)
                && responseHandler.equals(another.responseHandler);
    }

    /**
     * @return The value of the {@code isExtendedLength} attribute
     */
    @Override
    public boolean isExtendedLength() {
        return isExtendedLength;
    }

    /**
     * @return The value of the {@code case} attribute
     */
    @Override
    public Case getCase() {
        return getCase;
    }

    /**
     * @return The value of the {@code cLA} attribute
     */
    @Override
    public CLA getCLA() {
        return cLA;
    }

    /**
     * @return The value of the {@code bytes} attribute
     */
    @Override
    public ByteArray getBytes() {
        return bytes;
    }

    /**
     * @return The value of the {@code responseHandler} attribute
     */
    @Override
    public ResponseAPDUHandler<R> getResponseHandler() {
        return responseHandler;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCommandAPDU} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCommandAPDU<?>
                && equalTo((ImmutableCommandAPDU<?>) another);
    }

    /**
     * Computes a hash code from attributes: {@code isExtendedLength}, {@code getCase}, {@code cLA}, {@code bytes}, {@code responseHandler}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Boolean.hashCode(isExtendedLength);
        h += (h << 5) + getCase.hashCode();
        h += (h << 5) + cLA.hashCode();
        h += (h << 5) + bytes.hashCode();
        h += (h << 5) + responseHandler.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CommandAPDU} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "CommandAPDU{"
                + "isExtendedLength=" + isExtendedLength
                + ", case=" + getCase
                + ", cLA=" + cLA
                + ", bytes=" + bytes
                + ", responseHandler=" + responseHandler
                + "}";
    }

    /**
     * Creates a copy of the {@code ImmutableCommandAPDU} with the value of the {@link CommandAPDU#getBytes() bytes} attribute changed.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for bytes
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommandAPDU<R> withBytes(ByteArray value) {
        if (this.bytes == value) return this;
        ByteArray newValue = Objects.requireNonNull(value, "bytes");
        return new ImmutableCommandAPDU<>(this.isExtendedLength, this.getCase, this.cLA, newValue, this.responseHandler);
    }

    /**
     * Creates a copy of the {@code ImmutableCommandAPDU} with the value of the {@link CommandAPDU#getCLA() cLA} attribute changed.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for cLA
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommandAPDU<R> withCLA(CLA value) {
        if (this.cLA == value) return this;
        CLA newValue = Objects.requireNonNull(value, "cLA");
        if (this.cLA.equals(newValue)) return this;
        return new ImmutableCommandAPDU<>(this.isExtendedLength, this.getCase, newValue, this.bytes, this.responseHandler);
    }

    /**
     * Creates a copy of the {@code ImmutableCommandAPDU} with the value of the {@link CommandAPDU#getCase() case} attribute changed.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for case
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommandAPDU<R> withCase(Case value) {
        if (this.getCase == value) return this;
        Case newValue = Objects.requireNonNull(value, "getCase");
        if (this.getCase.equals(newValue)) return this;
        return new ImmutableCommandAPDU<>(this.isExtendedLength, newValue, this.cLA, this.bytes, this.responseHandler);
    }

    /**
     * Creates a copy of the {@code ImmutableCommandAPDU} with the value of the {@link CommandAPDU#isExtendedLength() isExtendedLength} attribute changed.
     *
     * @param value A new value for isExtendedLength
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommandAPDU<R> withIsExtendedLength(boolean value) {
        if (this.isExtendedLength == value) return this;
        return new ImmutableCommandAPDU<>(value, this.getCase, this.cLA, this.bytes, this.responseHandler);
    }

    /**
     * Creates a copy of the {@code ImmutableCommandAPDU} with the value of the {@link CommandAPDU#getResponseHandler() responseHandler} attribute changed.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for responseHandler
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommandAPDU<R> withResponseHandler(ResponseAPDUHandler<R> value) {
        if (this.responseHandler == value) return this;
        ResponseAPDUHandler<R> newValue = Objects.requireNonNull(value, "responseHandler");
        return new ImmutableCommandAPDU<>(this.isExtendedLength, this.getCase, this.cLA, this.bytes, newValue);
    }

    /**
     * Creates a staged builder for {@link ImmutableCommandAPDU ImmutableCommandAPDU}.
     *
     * @param <R> generic parameter R
     * @return A new ImmutableCommandAPDU builder
     */
    public static <R> IsExtendedLengthBuildStage<R> builder() {
        return new Builder<>();
    }

    /**
     * Creates an immutable copy of a {@link CommandAPDU} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param <R>    generic parameter R
     * @param instance The instance to copy
     * @return A copied immutable CommandAPDU instance
     */
    public static <R> ImmutableCommandAPDU<R> copyOf(CommandAPDU<R> instance) {
        if (instance instanceof ImmutableCommandAPDU<?>) {
            return (ImmutableCommandAPDU<R>) instance;
        }
        return ImmutableCommandAPDU.<R>builder()
                .isExtendedLength(instance.isExtendedLength())
                .getCase(instance.getCase())
                .cLA(instance.getCLA())
                .bytes(instance.getBytes())
                .responseHandler(instance.getResponseHandler())
                .build();
    }

    /**
     * Builds instances of type {@link ImmutableCommandAPDU ImmutableCommandAPDU}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "CommandAPDU", generator = "Immutables")
    public static final class Builder<R> implements IsExtendedLengthBuildStage<R>, GetCaseBuildStage<R>, CLABuildStage<R>, BytesBuildStage<R>, ResponseHandlerBuildStage<R>, BuildFinal<R> {
        private static final long INIT_BIT_IS_EXTENDED_LENGTH = 0x1L;
        private static final long INIT_BIT_GET_CASE = 0x2L;
        private static final long INIT_BIT_C_L_A = 0x4L;
        private static final long INIT_BIT_BYTES = 0x8L;
        private static final long INIT_BIT_RESPONSE_HANDLER = 0x10L;
        private long initBits = 0x1f;

        private boolean isExtendedLength;
        private Case getCase;
        private CLA cLA;
        private ByteArray bytes;
        private ResponseAPDUHandler<R> responseHandler;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link CommandAPDU#isExtendedLength() isExtendedLength} attribute.
         * <p><em>Cannot be invoked twice.</em></p>
         *
         * @param isExtendedLength The value for isExtendedLength
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder<R> isExtendedLength(boolean isExtendedLength) {
            checkNotIsSet(isExtendedLengthIsSet(), "isExtendedLength");
            this.isExtendedLength = isExtendedLength;
            initBits &= ~INIT_BIT_IS_EXTENDED_LENGTH;
            return this;
        }

        /**
         * Initializes the value for the {@link CommandAPDU#getCase() case} attribute.
         * <p><em>Cannot be invoked twice.</em></p>
         *
         * @param getCase The value for getCase
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder<R> getCase(Case getCase) {
            checkNotIsSet(caseIsSet(), "case");
            this.getCase = Objects.requireNonNull(getCase, "getCase");
            initBits &= ~INIT_BIT_GET_CASE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommandAPDU#getCLA() cLA} attribute.
         * <p><em>Cannot be invoked twice.</em></p>
         *
         * @param cLA The value for cLA
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder<R> cLA(CLA cLA) {
            checkNotIsSet(cLAIsSet(), "cLA");
            this.cLA = Objects.requireNonNull(cLA, "cLA");
            initBits &= ~INIT_BIT_C_L_A;
            return this;
        }

        /**
         * Initializes the value for the {@link CommandAPDU#getBytes() bytes} attribute.
         * <p><em>Cannot be invoked twice.</em></p>
         *
         * @param bytes The value for bytes
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder<R> bytes(ByteArray bytes) {
            checkNotIsSet(bytesIsSet(), "bytes");
            this.bytes = Objects.requireNonNull(bytes, "bytes");
            initBits &= ~INIT_BIT_BYTES;
            return this;
        }

        /**
         * Initializes the value for the {@link CommandAPDU#getResponseHandler() responseHandler} attribute.
         * <p><em>Cannot be invoked twice.</em></p>
         *
         * @param responseHandler The value for responseHandler
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder<R> responseHandler(ResponseAPDUHandler<R> responseHandler) {
            checkNotIsSet(responseHandlerIsSet(), "responseHandler");
            this.responseHandler = Objects.requireNonNull(responseHandler, "responseHandler");
            initBits &= ~INIT_BIT_RESPONSE_HANDLER;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCommandAPDU ImmutableCommandAPDU}.
         *
         * @return An immutable instance of CommandAPDU
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        @Override
        public ImmutableCommandAPDU<R> build() {
            checkRequiredAttributes();
            return new ImmutableCommandAPDU<>(isExtendedLength, getCase, cLA, bytes, responseHandler);
        }

        private boolean isExtendedLengthIsSet() {
            return (initBits & INIT_BIT_IS_EXTENDED_LENGTH) == 0;
        }

        private boolean caseIsSet() {
            return (initBits & INIT_BIT_GET_CASE) == 0;
        }

        private boolean cLAIsSet() {
            return (initBits & INIT_BIT_C_L_A) == 0;
        }

        private boolean bytesIsSet() {
            return (initBits & INIT_BIT_BYTES) == 0;
        }

        private boolean responseHandlerIsSet() {
            return (initBits & INIT_BIT_RESPONSE_HANDLER) == 0;
        }

        private static void checkNotIsSet(boolean isSet, String name) {
            if (isSet) throw new IllegalStateException("Builder of CommandAPDU is strict, attribute is already set: ".concat(name));
        }

        private void checkRequiredAttributes() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if (!isExtendedLengthIsSet()) attributes.add("isExtendedLength");
            if (!caseIsSet()) attributes.add("case");
            if (!cLAIsSet()) attributes.add("cLA");
            if (!bytesIsSet()) attributes.add("bytes");
            if (!responseHandlerIsSet()) attributes.add("responseHandler");
            return CommonUtils.concatWithList("Cannot build CommandAPDU, some of required attributes are not set ", attributes);
        }
    }

    /**
     * Final stage of the staged builder.
     *
     * @param <R> generic parameter R
     */
    @Generated(from = "CommandAPDU", generator = "Immutables")
    public interface BuildFinal<R> {

        /**
         * Builds a new {@link ImmutableCommandAPDU ImmutableCommandAPDU}.
         *
         * @return An immutable instance of CommandAPDU
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        ImmutableCommandAPDU<R> build();
    }

    /**
     * Build stage of the staged builder.
     *
     * @param <R> generic parameter R
     */
    @Generated(from = "CommandAPDU", generator = "Immutables")
    public interface IsExtendedLengthBuildStage<R> {

        /**
         * Initializes the value for the {@link CommandAPDU#isExtendedLength() isExtendedLength} attribute.
         *
         * @param isExtendedLength The value for isExtendedLength
         * @return {@code this} builder for use in a chained invocation
         */
        GetCaseBuildStage<R> isExtendedLength(boolean isExtendedLength);
    }

    /**
     * Build stage of the staged builder.
     *
     * @param <R> generic parameter R
     */
    @Generated(from = "CommandAPDU", generator = "Immutables")
    public interface GetCaseBuildStage<R> {

        /**
         * Initializes the value for the {@link CommandAPDU#getCase() case} attribute.
         *
         * @param getCase The value for getCase
         * @return {@code this} builder for use in a chained invocation
         */
        CLABuildStage<R> getCase(Case getCase);
    }

    /**
     * Build stage of the staged builder.
     *
     * @param <R> generic parameter R
     */
    @Generated(from = "CommandAPDU", generator = "Immutables")
    public interface CLABuildStage<R> {

        /**
         * Initializes the value for the {@link CommandAPDU#getCLA() cLA} attribute.
         *
         * @param cLA The value for cLA
         * @return {@code this} builder for use in a chained invocation
         */
        BytesBuildStage<R> cLA(CLA cLA);
    }

    /**
     * Build stage of the staged builder.
     *
     * @param <R> generic parameter R
     */
    @Generated(from = "CommandAPDU", generator = "Immutables")
    public interface BytesBuildStage<R> {

        /**
         * Initializes the value for the {@link CommandAPDU#getBytes() bytes} attribute.
         *
         * @param bytes The value for bytes
         * @return {@code this} builder for use in a chained invocation
         */
        ResponseHandlerBuildStage<R> bytes(ByteArray bytes);
    }

    /**
     * Build stage of the staged builder.
     *
     * @param <R> generic parameter R
     */
    @Generated(from = "CommandAPDU", generator = "Immutables")
    public interface ResponseHandlerBuildStage<R> {

        /**
         * Initializes the value for the {@link CommandAPDU#getResponseHandler() responseHandler} attribute.
         *
         * @param responseHandler The value for responseHandler
         * @return {@code this} builder for use in a chained invocation
         */
        BuildFinal<R> responseHandler(ResponseAPDUHandler<R> responseHandler);
    }
}

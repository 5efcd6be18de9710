package de.zalvenex.eid.card.api;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.core.support.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ResponseAPDU}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableResponseAPDU.builder()}.
 */
@Generated(from = "ResponseAPDU", generator = "Immutables")
public final class ImmutableResponseAPDU
        implements ResponseAPDU {
    private final short sW;
    private final Optional<byte[]> data;

    private ImmutableResponseAPDU(short sW, Optional<byte[]> data) {
        this.sW = sW;
        this.data = data;
    }

    private boolean equalTo(ImmutableResponseAPDU another) {
        return sW == another.sW
                && data.equals(another.data);
    }

    /**
     * @return The value of the {@code sW} attribute
     */
    @Override
    public short getSW() {
        return sW;
    }

    /**
     * @return The value of the {@code data} attribute
     */
    @Override
    public Optional<byte[]> getData() {
        return data;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableResponseAPDU} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableResponseAPDU
                && equalTo((ImmutableResponseAPDU) another);
    }

    /**
     * Computes a hash code from attributes: {@code sW}, {@code data}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + sW;
        h += (h << 5) + data.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ResponseAPDU} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ResponseAPDU{"
                + "sW=" + sW
                + ", data=" + data
                + "}";
    }

    /**
     * Creates a staged builder for {@link ImmutableResponseAPDU ImmutableResponseAPDU}.
     *
     * @return A new ImmutableResponseAPDU builder
     */
    public static ImmutableResponseAPDU.SWBuildStage builder() {
        return new Builder();
    }

    /**
     * Creates an immutable copy of a {@link ResponseAPDU} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable ResponseAPDU instance
     */
    public static ImmutableResponseAPDU copyOf(ResponseAPDU instance) {
        if (instance instanceof ImmutableResponseAPDU) {
            return (ImmutableResponseAPDU) instance;
        }
        return ImmutableResponseAPDU.builder()
                .sW(instance.getSW())
                .data(instance.getData())
                .build();
    }

    /**
     * Creates a copy of the {@code ImmutableResponseAPDU} with the value of the {@link ResponseAPDU#getSW() sW} attribute changed.
     *
     * @param value Value for the sW attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableResponseAPDU withSW(short value) {
        if (this.sW == value) return this;
        return new ImmutableResponseAPDU(value, this.data);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ResponseAPDU#getData() data} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value New value for data
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableResponseAPDU withData(Optional<byte[]> value) {
        if (this.data == value) return this;
        Optional<byte[]> newValue = Objects.requireNonNull(value, "data");
        return new ImmutableResponseAPDU(this.sW, newValue);
    }

    /**
     * Builds instances of type {@link ImmutableResponseAPDU ImmutableResponseAPDU}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ResponseAPDU", generator = "Immutables")
    public static final class Builder implements SWBuildStage, DataBuildStage, BuildFinal {
        private static final long INIT_BIT_S_W = 0x1L;
        private static final long INIT_BIT_DATA = 0x2L;
        private long initBits = 0x3;

        private short sW;
        private Optional<byte[]> data;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link ResponseAPDU#getSW() sW} attribute.
         * <p><em>Cannot be invoked twice.</em></p>
         *
         * @param sW The value for sW
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder sW(short sW) {
            checkNotIsSet(sWIsSet(), "sW");
            this.sW = sW;
            initBits &= ~INIT_BIT_S_W;
            return this;
        }

        /**
         * Initializes the value for the {@link ResponseAPDU#getData() data} attribute.
         * <p><em>Cannot be invoked twice.</em></p>
         *
         * @param data The value for data
         * @return {@code this} builder for use in a chained invocation
         */
        @Override
        public final Builder data(Optional<byte[]> data) {
            checkNotIsSet(dataIsSet(), "data");
            this.data = Objects.requireNonNull(data, "data");
            initBits &= ~INIT_BIT_DATA;
            return this;
        }

        /**
         * Builds a new {@link ImmutableResponseAPDU ImmutableResponseAPDU}.
         *
         * @return An immutable instance of ResponseAPDU
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        @Override
        public ImmutableResponseAPDU build() {
            checkRequiredAttributes();
            return new ImmutableResponseAPDU(sW, data);
        }

        private boolean sWIsSet() {
            return (initBits & INIT_BIT_S_W) == 0;
        }

        private boolean dataIsSet() {
            return (initBits & INIT_BIT_DATA) == 0;
        }

        private static void checkNotIsSet(boolean isSet, String name) {
            if (isSet) throw new IllegalStateException("Builder of ResponseAPDU is strict, attribute is already set: ".concat(name));
        }

        private void checkRequiredAttributes() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if (!sWIsSet()) attributes.add("sW");
            if (!dataIsSet()) attributes.add("data");
            return CommonUtils.concatWithList("Cannot build ResponseAPDU, some of required attributes are not set ", attributes);
        }
    }

    /**
     * Final stage of the staged builder.
     */
    @Generated(from = "ResponseAPDU", generator = "Immutables")
    public interface BuildFinal {

        /**
         * Builds a new {@link ImmutableResponseAPDU ImmutableResponseAPDU}.
         *
         * @return An immutable instance of ResponseAPDU
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        ImmutableResponseAPDU build();
    }

    /**
     * Build stage of the staged builder.
     */
    @Generated(from = "ResponseAPDU", generator = "Immutables")
    public interface SWBuildStage {

        /**
         * Initializes the value for the {@link ResponseAPDU#getSW() sW} attribute.
         *
         * @param sW The value for sW
         * @return {@code this} builder for use in a chained invocation
         */
        DataBuildStage sW(short sW);
    }

    /**
     * Build stage of the staged builder.
     */
    @Generated(from = "ResponseAPDU", generator = "Immutables")
    public interface DataBuildStage {

        /**
         * Initializes the value for the {@link ResponseAPDU#getData() data} attribute.
         *
         * @param data The value for data
         * @return {@code this} builder for use in a chained invocation
         */
        BuildFinal data(Optional<byte[]> data);
    }
}

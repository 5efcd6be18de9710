package de.zalvenex.eid.core.http;

import com.sdk.getidlib.internal.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "HttpRequest", generator = "Immutables")
public final class ImmutableHttpRequest
    implements HttpRequest {

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableHttpRequest copyOf(HttpRequest instance) {
        if (instance instanceof ImmutableHttpRequest) {
            return (ImmutableHttpRequest) instance;
        }
        return ImmutableHttpRequest.builder()
                .internalRequest(instance.getInternalRequest())
                .build();
    }

    private boolean equalTo(ImmutableHttpRequest another) {
        return internalRequest.equals(another.internalRequest);
    }

    private final de.zalvenex.cz.msebera.android.httpclient.HttpRequest internalRequest;

    private ImmutableHttpRequest(de.zalvenex.cz.msebera.android.httpclient.HttpRequest internalRequest) {
        this.internalRequest = internalRequest;
    }

    @Override
    public de.zalvenex.cz.msebera.android.httpclient.HttpRequest getInternalRequest() {
        return internalRequest;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableHttpRequest
            && equalTo((ImmutableHttpRequest) another);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + internalRequest.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "HttpRequest{"
            + "internalRequest=" + internalRequest
            + "}";
    }

    public final ImmutableHttpRequest withInternalRequest(de.zalvenex.cz.msebera.android.httpclient.HttpRequest value) {
        if (this.internalRequest == value) return this;
        de.zalvenex.cz.msebera.android.httpclient.HttpRequest newValue = Objects.requireNonNull(value, "internalRequest");
        return new ImmutableHttpRequest(newValue);
    }

    @Generated(from = "HttpRequest", generator = "Immutables")
    public static final class Builder {

        private static final long INIT_BIT_INTERNAL_REQUEST = 0x1L;
        private long initBits = 0x1L;

        private de.zalvenex.cz.msebera.android.httpclient.HttpRequest internalRequest;

        private Builder() {
        }

        public final Builder internalRequest(de.zalvenex.cz.msebera.android.httpclient.HttpRequest internalRequest) {
            checkNotIsSet(internalRequestIsSet(), "internalRequest");
            this.internalRequest = Objects.requireNonNull(internalRequest, "internalRequest");
            initBits &= ~INIT_BIT_INTERNAL_REQUEST;
            return this;
        }

        public ImmutableHttpRequest build() {
            checkRequiredAttributes();
            return new ImmutableHttpRequest(internalRequest);
        }

        private boolean internalRequestIsSet() {
            return (initBits & INIT_BIT_INTERNAL_REQUEST) == 0;
        }

        private static void checkNotIsSet(boolean isSet, String name) {
            if (isSet) throw new IllegalStateException("Builder of HttpRequest is strict, attribute is already set: ".concat(name));
        }

        private void checkRequiredAttributes() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if (!internalRequestIsSet()) attributes.add("internalRequest");
            return CommonUtils.concatWithList("Cannot build HttpRequest, some of required attributes are not set ", attributes);
        }
    }
}

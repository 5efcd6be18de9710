package de.zalvenex.eid.card.sm;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.org.bouncycastle.crypto.params.KeyParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
		from = "SMKeys",
		generator = "Immutables"
)

public final class ImmutableSMKeys implements SMKeys {
	private final KeyParameter kMAC;
	private final KeyParameter kENC;

	private ImmutableSMKeys(
			KeyParameter kMAC,
			KeyParameter kENC) {
		this.kMAC = kMAC;
		this.kENC = kENC;
	}

	@Override
	public KeyParameter getKMAC() {
		return kMAC;
	}

	@Override
	public KeyParameter getKENC() {
		return kENC;
	}

	public final ImmutableSMKeys withKMAC(KeyParameter value) {
		if (this.kMAC == value) return this;
		KeyParameter newValue = Objects.requireNonNull(value, "kMAC");
		return new ImmutableSMKeys(newValue, this.kENC);
	}

	public final ImmutableSMKeys withKENC(KeyParameter value) {
		if (this.kENC == value) return this;
		KeyParameter newValue = Objects.requireNonNull(value, "kENC");
		return new ImmutableSMKeys(this.kMAC, newValue);
	}

	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableSMKeys
				&& equalTo((ImmutableSMKeys) another);
	}

	private boolean equalTo(ImmutableSMKeys another) {
		return kMAC.equals(another.kMAC)
				&& kENC.equals(another.kENC);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + kMAC.hashCode();
		h += (h << 5) + kENC.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return "SMKeys{"
				+ "kMAC=" + kMAC
				+ ", kENC=" + kENC
				+ "}";
	}

	public static ImmutableSMKeys copyOf(SMKeys instance) {
		if (instance instanceof ImmutableSMKeys) {
			return (ImmutableSMKeys) instance;
		}
		return ImmutableSMKeys.builder()
				.from(instance)
				.build();
	}

	public static ImmutableSMKeys.Builder builder() {
		return new ImmutableSMKeys.Builder();
	}

	@Generated(
			from = "SMKeys",
			generator = "Immutables"
	)
	public static final class Builder {
		private static final long INIT_BIT_K_M_A_C = 0x1L;
		private static final long INIT_BIT_K_E_N_C = 0x2L;
		private long initBits = 0x3L;

		private KeyParameter kMAC;
		private KeyParameter kENC;

		private Builder() {
		}

		public final ImmutableSMKeys.Builder from(SMKeys instance) {
			Objects.requireNonNull(instance, "instance");
			kMAC(instance.getKMAC());
			kENC(instance.getKENC());
			return this;
		}

		public final ImmutableSMKeys.Builder kMAC(KeyParameter kMAC) {
			this.kMAC = Objects.requireNonNull(kMAC, "kMAC");
			initBits &= ~INIT_BIT_K_M_A_C;
			return this;
		}

		public final ImmutableSMKeys.Builder kENC(KeyParameter kENC) {
			this.kENC = Objects.requireNonNull(kENC, "kENC");
			initBits &= ~INIT_BIT_K_E_N_C;
			return this;
		}

		public ImmutableSMKeys build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableSMKeys(kMAC, kENC);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_K_M_A_C) != 0) attributes.add("kMAC");
			if ((initBits & INIT_BIT_K_E_N_C) != 0) attributes.add("kENC");
			return CommonUtils.concatWithList("Cannot build SMKeys, some of required attributes are not set ", attributes);
		}
	}
}

package de.zalvenex.eid.card.pwd;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.pace.Secret;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@SuppressWarnings("unchecked")
@Generated(
		from = "ResetRetryCounterFactory.changePin",
		generator = "Immutables"
)
public final class ChangePinBuilder {
	private static final long INIT_BIT_NEW_SECRET = 0x1L;
	private long initBits = 0x1L;

	private Secret newSecret;

	private static void checkNotIsSet(boolean isSet, String name) {
		if (isSet)
			throw new IllegalStateException("Builder of changePin is strict, attribute is already set: " + name);
	}

	private void checkRequiredAttributes() {
		if (initBits != 0) {
			throw new IllegalStateException(formatRequiredAttributesMessage());
		}
	}

	private String formatRequiredAttributesMessage() {
		List<String> attributes = new ArrayList<>();
		if (!newSecretIsSet()) attributes.add("newSecret");
		return CommonUtils.concatWithList("Cannot build changePin, some of required attributes are not set ", attributes);
	}

	private boolean newSecretIsSet() {
		return (initBits & INIT_BIT_NEW_SECRET) == 0;
	}

	public CommandAPDU<Void> build() {
		checkRequiredAttributes();
		return ResetRetryCounterFactory.changePin(newSecret);
	}

	public final ChangePinBuilder newSecret(Secret newSecret) {
		checkNotIsSet(newSecretIsSet(), "newSecret");
		this.newSecret = Objects.requireNonNull(newSecret, "newSecret");
		initBits &= ~INIT_BIT_NEW_SECRET;
		return this;
	}
}

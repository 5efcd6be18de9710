/*
 * Singleton error value held in INSTANCE; equality is by type alone, so any two
 * UnknownBackendError objects compare equal, with a fixed hash code.
 */
package app.error;

public final class UnknownBackendError extends BaseError {
    public static final UnknownBackendError INSTANCE = new UnknownBackendError();

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			return !(other instanceof UnknownBackendError) ? false : true;
		}
	}

	@Override
	public final int hashCode() {
		return -653894473;
	}

	@Override
	public final String toString() {
		return "UnknownBackendError";
	}
}

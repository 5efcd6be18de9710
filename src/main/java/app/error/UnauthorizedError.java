/*
 * Singleton error value held in INSTANCE; equality is by type alone, so any two UnauthorizedError
 * objects compare equal, with a fixed hash code.
 */
package app.error;

public final class UnauthorizedError extends BaseError {
    public static final UnauthorizedError INSTANCE = new UnauthorizedError();

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			return !(other instanceof UnauthorizedError) ? false : true;
		}
	}

	@Override
	public final int hashCode() {
		return -1903415507;
	}

	@Override
	public final String toString() {
		return "UnauthorizedError";
	}
}

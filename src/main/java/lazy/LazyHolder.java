package lazy;

/**
 * Holds one value for a later caller; kind tells what it holds (4: the session checker).
 */
public final class LazyHolder {
    public Object value;
    public final int kind;

    public LazyHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

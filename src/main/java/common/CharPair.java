package common;

/**
 * Two values held together; the sticky header keeps its adapter position and view holder in one.
 */
public final class CharPair {
    public final Object first;
    public final Object second;

    public CharPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

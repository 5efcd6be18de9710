package converters;

/**
 * Converter given to the push event tracker at application start; its id tells which one it is.
 */
public final class BaseConverter {
    public final int id;

    public BaseConverter(int id) {
        this.id = id;
    }
}

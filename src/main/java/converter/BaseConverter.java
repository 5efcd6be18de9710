package converter;

/**
 * Module instance handed to the application component; it holds no state.
 */
public final class BaseConverter {
}

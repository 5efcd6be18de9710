package app.reflect;

import convert.ConversionCallback;

/**
 * Pairs a class with the callback used for it.
 */
public final class ClassHandlerBinding {

    public final Class type;
    public final ConversionCallback callback;

    /**
     * Type and callback are stored as given, with no null check.
     */
    public ClassHandlerBinding(Class type, ConversionCallback callback) {
        this.type = type;
        this.callback = callback;
    }
}

package app.reflect;

import convert.Converter;

/**
 * Pairs a class with the converter used for it.
 */
public final class ClassBinding {

    public final Class type;
    public final Converter converter;

    /**
     * Neither argument is checked, so a null type or converter is stored as given.
     */
    public ClassBinding(Class type, Converter converter) {
        this.type = type;
        this.converter = converter;
    }
}

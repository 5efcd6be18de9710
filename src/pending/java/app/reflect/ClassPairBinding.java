package app.reflect;

import convert.PairConverter;

/**
 * Pairs a source class and a target class with the converter used between them.
 */
public final class ClassPairBinding {

    public final Class sourceType;
    public final Class targetType;
    public final PairConverter converter;

    /**
     * None of the three arguments is checked, so nulls are stored as given.
     */
    public ClassPairBinding(Class sourceType, Class targetType, PairConverter converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}

/*
 * Binds a StringValuesBuilderImpl to a function of a name and its List of values, and forwards
 * each call to appendAllValues when dispatchId is 0.
 */
package de.zalvenex.mobile.io.ktor.util;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Appends a name and its values to the builder; dispatchId selects the variant.
public final class StringValuesMergeFunction implements Function2 {
    public final int dispatchId;
    public final StringValuesBuilderImpl builder;

    public StringValuesMergeFunction(StringValuesBuilderImpl stringValuesBuilderImpl, int id) {
        this.dispatchId = id;
        this.builder = stringValuesBuilderImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchId) {
            case 0:
                return StringValuesBuilderImpl.appendAllValues(this.builder, (String) obj, (List) obj2);

            // Every other id selects appendMissingValues; both helpers get the builder fixed at
            // construction, and whatever they produce is returned.
            default:
                return StringValuesBuilderImpl.appendMissingValues(this.builder, (String) obj, (List) obj2);
        }
    }
}

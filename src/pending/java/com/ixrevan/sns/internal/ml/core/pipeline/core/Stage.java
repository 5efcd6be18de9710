/*
 * One processing step that maps an input to an output.
 */
package com.ixrevan.sns.internal.ml.core.pipeline.core;

public interface Stage<I, O> {
    O apply(I i);
}

package com.ixrevan.sns.internal.ml.core.pipeline.core;

import com.ixrevan.sns.internal.core.common.MemoryCleaner;

/**
 * Base stage: subclasses implement process, apply adds the memory retry.
 */
public abstract class AbstractStage<T, R> implements Stage<T, R> {

    public AbstractStage() {
    }

    public abstract R process(T t);

    // Retries once after freeing memory when the stage runs out of memory
    @Override
    public R apply(T t) {
        try {
            return process(t);
        } catch (OutOfMemoryError unused) {
            MemoryCleaner.INSTANCE.clean();
            return process(t);
        }
    }
}

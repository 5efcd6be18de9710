/*
 * append returns a new pipeline whose stage is a Chain built from the added stage and this
 * pipeline. run feeds the input through that composed stage.
 */
package com.ixrevan.sns.internal.ml.core.pipeline.core;

public final class Pipeline<I, O> {
    public final Stage<I, O> stage;

    public Pipeline(Stage<I, O> stage) {
        this.stage = stage;
    }

    public static final <I, O> Stage<I, O> getStage(Pipeline<I, O> pipeline) {
        return pipeline.stage;
    }

    public final <T> Pipeline<I, T> append(Stage<O, T> stage) {
        return new Pipeline<>(new Chain(stage, this));
    }

    public final O run(I input) {
        return this.stage.apply(input);
    }
}

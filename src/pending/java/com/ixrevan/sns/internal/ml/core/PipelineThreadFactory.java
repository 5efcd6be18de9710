package com.ixrevan.sns.internal.ml.core;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory shared by two pools; kind picks which pool's thread builder is used.
 */
public final class PipelineThreadFactory implements ThreadFactory {
    public final int kind;
    public final ThreadPools threadPools;

    public PipelineThreadFactory(ThreadPools threadPools, int kind) {
        this.kind = kind;
        this.threadPools = threadPools;
    }

    // kind 0 creates threads for the cpu pool, any other value for the io pool
    @Override
    public final Thread newThread(Runnable runnable) {
        // Only 0 selects the cpu pool, so any unexpected kind silently falls back to io threads.
        switch (this.kind) {
            case 0:
                return ThreadPools.CpuThreads.newThread(this.threadPools, runnable);
            default:
                return ThreadPools.IoThreads.newThread(this.threadPools, runnable);
        }
    }
}

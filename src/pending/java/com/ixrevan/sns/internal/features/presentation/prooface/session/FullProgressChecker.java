/*
 * Reports whether a segment's progress is exactly 1.0, so a value such as 0.999 counts as not
 * full.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session;

public abstract class FullProgressChecker {
    public static final boolean isFullyProgressed(CallbackRemover.SegmentResult.Progress progress) {
        return progress.getProgress() == 1.0f;
    }
}

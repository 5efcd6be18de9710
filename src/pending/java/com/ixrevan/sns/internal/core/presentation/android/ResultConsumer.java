/*
 * Adapts g.b_2 results to BaseDialogFragment's static handlers, choosing both the handler and the
 * cast of the result by mode.
 */
package com.ixrevan.sns.internal.core.presentation.android;

import android.net.Uri;

import java.util.List;

public final class ResultConsumer implements g.b_2 {
    public final int mode;
    public final BaseDialogFragment fragment;

    public ResultConsumer(BaseDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // mode 0 receives a single Uri, any other mode a list of results.
    @Override
    public final void b(Object result) {
        switch (mode) {
            case 0:
                BaseDialogFragment.onUriResult(fragment, (Uri) result);
                return;
            // Any non-zero mode casts to List, so passing a Uri here, or a List to mode 0, throws
            // ClassCastException.
            default:
                BaseDialogFragment.onUriListResult(fragment, (List) result);
                return;
        }
    }
}

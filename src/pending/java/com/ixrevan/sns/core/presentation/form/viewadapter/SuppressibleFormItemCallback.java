/*
 * Wraps another FormItemCallback and forwards each of its eight events unchanged unless the
 * suppressed flag is set, in which case the event is dropped. The flag starts false, so events
 * pass through until setSuppressed(true) is called.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.form.FormItemCallback;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.List;

public final class SuppressibleFormItemCallback implements FormItemCallback {
    public final FormItemCallback delegate;
    /**
     * Checked on every call. While it is true, calls are discarded rather than queued, so clearing
     * it later does not replay events that arrived in between.
     */
    public boolean suppressed;

    public SuppressibleFormItemCallback(FormItemCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * For example, setSuppressed(true), then onItemTextChanged(item, "a"), then
     * setSuppressed(false) means the delegate never sees that text change.
     */
    public final void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    @Override
    public void onItemChanged(FormItem baseType) {
        // Each override uses the same guard: the delegate gets the exact arguments, and nothing is
        // recorded while suppressed.
        if (!this.suppressed) {
            this.delegate.onItemChanged(baseType);
        }
    }

    @Override
    public void onItemCleared(FormItem baseType) {
        if (!this.suppressed) {
            this.delegate.onItemCleared(baseType);
        }
    }

    @Override
    public void onItemFocused(FormItem baseType) {
        if (!this.suppressed) {
            this.delegate.onItemFocused(baseType);
        }
    }

    @Override
    public void onItemListChanged(FormItem baseType, List list) {
        if (!this.suppressed) {
            this.delegate.onItemListChanged(baseType, list);
        }
    }

    @Override
    public void onItemStateChanged(FormItem baseType, boolean firstFlag, boolean secondFlag) {
        if (!this.suppressed) {
            this.delegate.onItemStateChanged(baseType, firstFlag, secondFlag);
        }
    }

    @Override
    public void onItemTextChanged(FormItem baseType, String str) {
        if (!this.suppressed) {
            this.delegate.onItemTextChanged(baseType, str);
        }
    }

    @Override
    public void onItemTextCleared(FormItem baseType, String str) {
        if (!this.suppressed) {
            this.delegate.onItemTextCleared(baseType, str);
        }
    }

    @Override
    public void onItemTextFocused(FormItem baseType, String str) {
        if (!this.suppressed) {
            this.delegate.onItemTextFocused(baseType, str);
        }
    }
}

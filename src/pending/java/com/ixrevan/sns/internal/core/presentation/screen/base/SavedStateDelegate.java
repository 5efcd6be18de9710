/*
 * Backs a property with one SavedStateHandle key and falls back to a fixed default when the key
 * holds nothing.
 */
package com.ixrevan.sns.internal.core.presentation.screen.base;

import androidx.lifecycle.SavedStateHandle;

import kotlin.reflect.KProperty;

public final class SavedStateDelegate<D> {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final D defaultValue;

    public SavedStateDelegate(SavedStateHandle savedStateHandle, String key, D defaultValue) {
        this.savedStateHandle = savedStateHandle;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * thisRef and property are not consulted; only the key fixed at construction selects the
     * entry.
     */
    public final D getValue(Object thisRef, KProperty<?> property) {
        D value = (D) this.savedStateHandle.get(this.key);
        return value != null ? value : this.defaultValue;
    }

    /**
     * Storing null makes the next getValue return defaultValue rather than null.
     */
    public final void setValue(Object thisRef, KProperty<?> property, D value) {
        this.savedStateHandle.set(this.key, value);
    }
}

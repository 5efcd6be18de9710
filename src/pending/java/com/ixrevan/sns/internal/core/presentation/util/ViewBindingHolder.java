/*
 * Keeps a single ViewBinding inflated into a container and replaces it only when the requested
 * ViewBindingType has a different class from the last one. binding and lastType carry state
 * between bind calls, and onTypeChanged is told the old and new type on each swap. A call whose
 * type has the same class reuses the stored binding and only reruns onBind.
 */
package com.ixrevan.sns.internal.core.presentation.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.core.presentation.base.BaseProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewBindingHolder {
    public ViewBinding binding;
    public final ViewGroup container;
    public final Function2<? super BaseProgressView.ViewBindingType, ? super BaseProgressView.ViewBindingType, Unit> onTypeChanged;
    public BaseProgressView.ViewBindingType lastType;

    public ViewBindingHolder(ViewGroup viewGroup, Function2<? super BaseProgressView.ViewBindingType, ? super BaseProgressView.ViewBindingType, Unit> onTypeChanged) {
        this.container = viewGroup;
        this.onTypeChanged = onTypeChanged;
    }

    // Bits of mask mark the callbacks that fall back to null.
    public static ViewBinding bind$default(ViewBindingHolder holder, BaseProgressView.ViewBindingType type, Function2 inflater, Function1 onCreate, Function1 onBind, int mask, Object marker) {
        if ((mask & 4) != 0) {
            onCreate = null;
        }
        if ((mask & 8) != 0) {
            onBind = null;
        }
        return holder.bind(type, inflater, onCreate, onBind);
    }

    // Inflates a new binding only when the type's class changes, otherwise reuses the current one.
    public final ViewBinding bind(BaseProgressView.ViewBindingType type, Function2<? super LayoutInflater, ? super ViewGroup, ? extends ViewBinding> inflater, Function1<? super ViewBinding, Unit> onCreate, Function1<? super ViewBinding, Unit> onBind) {
        BaseProgressView.ViewBindingType previousType = this.lastType;
        // Classes are compared, not instances: bind(A) followed by a bind with another A instance
        // reuses the binding, and a later bind(B) inflates again.
        if (previousType == null || previousType.getClass() != type.getClass()) {
            if (this.container == null) {
                // A null container returns before lastType changes, so the next call still counts
                // as a type change.
                return null;
            }
            // Old views are removed first so that the container never holds two layouts.
            this.container.removeAllViews();
            ViewBinding newBinding = inflater.invoke(LayoutInflater.from(this.container.getContext()), this.container);
            Function2<? super BaseProgressView.ViewBindingType, ? super BaseProgressView.ViewBindingType, Unit> listener = this.onTypeChanged;
            if (listener != null) {
                // On the first bind the previous type passed is null.
                listener.invoke(this.lastType, type);
            }
            // lastType is updated even when the inflater returns null, so later calls with the
            // same class return null without inflating.
            this.lastType = type;
            this.binding = newBinding;
            if (newBinding != null) {
                if (onCreate != null) {
                    onCreate.invoke(newBinding);
                }
                if (onBind != null) {
                    onBind.invoke(newBinding);
                }
                return newBinding;
            }
            return newBinding;
        }
        ViewBinding current = this.binding;
        if (current == null) {
            current = null;
        }
        if (current != null) {
            // Reuse skips onCreate, which runs only right after inflation and before onBind.
            if (onBind != null) {
                onBind.invoke(current);
            }
            return current;
        }
        return null;
    }
}

/*
 * Builds a two-button alert dialog and holds the static handlers that its listeners call back
 * into. createDialog wires the positive button to DialogClickListener mode 0 and cancellation to
 * DialogCancelListener mode 0. These land in onPositiveClick and dismissAndInvokeOnCancel here,
 * and the negative button gets a DialogClickDispatcher built from onDismiss. Each handler here
 * dismisses the dialog first and only then runs its callback.
 */
package com.ixrevan.sns.internal.core.presentation.android;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.o_2;

import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder;
import com.ixrevan.sns.core.widget.applicantData.DialogClickDispatcher;
import com.ixrevan.sns.internal.core.common.ActivityUtils;

public final class AlertDialogFactory {
    public static final AlertDialogFactory INSTANCE = new AlertDialogFactory();

    // Bits of mask mark the callbacks that fall back to null.
    public static o_2 createDialog$default(AlertDialogFactory factory, Activity activity, CharSequence message, CharSequence positiveButtonText, CharSequence negativeButtonText, e10.a_2 onDismiss, e10.a_2 onPositive, int mask, Object marker) {
        if ((mask & 16) != 0) {
            onDismiss = null;
        }
        if ((mask & 32) != 0) {
            onPositive = null;
        }
        return factory.createDialog(activity, message, positiveButtonText, negativeButtonText, onDismiss, onPositive);
    }

    /**
     * onDismiss is handed to both the negative button's dispatcher and the cancel listener.
     */
    public final o_2 createDialog(Activity activity, CharSequence message, CharSequence positiveButtonText, CharSequence negativeButtonText, final e10.a_2 onDismiss, final e10.a_2 onPositive) {
        return new SNSAlertDialogBuilder(activity).setMessage(message)
                .setNegativeButton(negativeButtonText, new DialogClickDispatcher(onDismiss, 1))
                .setPositiveButton(positiveButtonText, new DialogClickListener(0, onPositive, activity))
                .setOnCancelListener(new DialogCancelListener(onDismiss, 0)).create();
    }

    public static final void dismissAndInvoke(e10.a_2 callback, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * With no callback, the positive button falls back to ActivityUtils.runDefaultAction on the
     * activity, so a null onPositive still triggers an action.
     */
    public static final void onPositiveClick(e10.a_2 callback, Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.invoke();
        } else {
            ActivityUtils.runDefaultAction(activity);
        }
    }

    public static final void dismissAndInvokeOnCancel(e10.a_2 callback, DialogInterface dialog) {
        dialog.dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }
}

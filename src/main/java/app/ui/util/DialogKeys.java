/*
 * Fixed list of the four dialog types that DialogManager.enqueueDialog accepts; it ignores any
 * other type.
 */
package app.ui.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DialogKeys {
    public static final List allowedDialogKeys = CollectionsKt.listOf(new String[]{"DIALOG_FINGER_PRINT", "DIALOG_LIMITS", "DIALOG_NET_BALANCE", "DIALOG_VERIFICATION_USER"});
}

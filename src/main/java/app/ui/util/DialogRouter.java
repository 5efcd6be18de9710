/*
 * Keeps the BaseActivity given to its constructor in host.
 */
package app.ui.util;

import java.util.ArrayList;

import app.ui.base.BaseActivity;

public final class DialogRouter {
    public final BaseActivity host;

    public DialogRouter(BaseActivity baseActivity) {
        this.host = baseActivity;
        new ArrayList();
    }
}

/*
 * Exposes one shared SharedHelper; loading the class also builds and discards an
 * OracleChatUserDataUI made from four nulls.
 */
package casino.chat;

import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI;

import app.support.SharedHelper;

public abstract class OracleChatHolder {
    public static final SharedHelper DEFAULT_INSTANCE = new SharedHelper();

    static {
        new OracleChatUserDataUI(null, null, null, null);
    }
}

/*
 * Holds one static f_2, created once when the class loads.
 */
package app.pool;

import app.callbacks.SwitchLambda;

import b2.f_2;

public abstract class SharedPool {
    public static final f_2 pool = new f_2(new SwitchLambda(5), -1365076217, false);
}

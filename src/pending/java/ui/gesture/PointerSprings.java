/*
 * Two shared ComposableLambda2 instances built once at class load, wrapping SwitchLambda(12) and
 * SwitchLambda(13) with fixed ints.
 */
package ui.gesture;

import app.callbacks.SwitchLambda;

import app.compose.ComposableLambda2;

public abstract class PointerSprings {
    public static final ComposableLambda2 tapSpring = new ComposableLambda2(new SwitchLambda(12), -1187715986, false);
    public static final ComposableLambda2 dragSpring = new ComposableLambda2(new SwitchLambda(13), 634775717, false);
}

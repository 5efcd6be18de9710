/*
 * Builds one shared ComposableLambda2 at class load, wrapping a SwitchLambda with a fixed key and
 * a false flag.
 */
package ui.chart;

import app.callbacks.SwitchLambda;

import composition.ComposableLambda2;

public abstract class ChartDefaults {
    public static final ComposableLambda2 defaultSpec;

    static {
        SwitchLambda switchLambda = new SwitchLambda(10);
        defaultSpec = new ComposableLambda2(switchLambda, -605761905, false);
    }
}

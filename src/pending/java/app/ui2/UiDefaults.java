/*
 * Builds one shared ComposableLambda2 when the class loads, wrapping a SwitchLambda(11) with the
 * fixed number -1852410988 and false.
 */
package app.ui2;

import app.callbacks.SwitchLambda;

import b2.ComposableLambda2;

public abstract class UiDefaults {
	public static final ComposableLambda2 LAMBDA;

	static {
		SwitchLambda switchLambda = new SwitchLambda(11);
		LAMBDA = new ComposableLambda2(switchLambda, -1852410988, false);
	}
}

/*
 * Abstract ViewGroup base exposing only the Context constructor; subclasses must still implement
 * ViewGroup's onLayout.
 */
package ui.views;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
	protected BaseViewGroup(Context context) {
		super(context);
	}
}

package ui.views;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
	protected BaseViewGroup() {
		// Passes a null context to ViewGroup; subclasses must not rely on getContext().
		super(null);
	}
}

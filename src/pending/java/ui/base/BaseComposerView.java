/*
 * Abstract Composer subclass whose constructor passes null for all three super arguments.
 */
package ui.base;

import androidx.compose.Composer;

public abstract class BaseComposerView extends Composer {
    protected BaseComposerView() {
        super(null, null, null);
    }
}

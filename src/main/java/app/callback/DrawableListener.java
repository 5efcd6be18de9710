/*
 * Callback for drawable changes; by default every update is ignored.
 */
package app.callback;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    default void onDrawableChanged(Drawable drawable) {
    }
}

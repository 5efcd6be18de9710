package graphics

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * Written from its caller (the GetID gallery document screen tints its pencil icons' backgrounds with it); the tree
 * holds it nowhere. The colour over the drawable, as the SDK's other screens tint their backgrounds.
 */
object ComposableHelpers {
    fun createColorFilter(color: Int): ColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

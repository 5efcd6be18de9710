/*
 * Once its XML inflation finishes, this widget inflates the login header layout into itself and
 * builds an IconBinding around the required header image. It then tints the binding's
 * imageButtonRegionShowHide view, but only for builds outside one flavor and when the theme check
 * returns false.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import app.ui.binding.IconBinding
import co.codemind.meridianbet.pe.R

class LoginHeaderImageWidget(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {
    private lateinit var binding: IconBinding

    @SuppressLint("ResourceType")
    override fun onFinishInflate() {
        // attachToRoot is false and the view is added explicitly, so view is the inflated layout's
        // own root rather than this widget, which the ConstraintLayout cast below relies on.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_login_header_image, this, false)
        addView(view)
        val headerImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.header_image)
        // The header image is required; a layout without it fails at once, and the exception
        // message names the missing resource.
        if (headerImage == null) {
            val resourceName = view.resources.getResourceName(R.id.header_image)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        binding = IconBinding(view as ConstraintLayout, headerImage)
        super.onFinishInflate()
        // Both conditions must hold before tinting: the flavor must differ from the one named here
        // and ThemeUtil.isNM must be false. SRC_IN keeps the icon's shape but paints it in the
        // given color.
        if (BuildConfigUtil.FLAVOR != "jogabets") {
            if (!ThemeUtil.isNM(context)) {
                binding.imageButtonRegionShowHide.setColorFilter(
                    context.getColor(be.evvaria.meridianbet.common.R.color.meridianDefaultLight),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}

/*
 * A ConstraintLayout card that inflates its own icon, title and description layout and fills those
 * views through setData.
 */
package com.sdk.getidlib.ui.features.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sdk.getidlib.R

class WelcomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The lookups are lazy, so they run after init has inflated the layout. The `!!` throws if the
     * layout lacks the id.
     */
    private val iconImageView by lazy {
        findViewById<AppCompatImageView>(R.id.welcomeCardIcon)!!
    }
    private val titleTextView by lazy {
        findViewById<AppCompatTextView>(R.id.welcomeCardTitle)!!
    }

    private val descriptionTextView by lazy {
        findViewById<AppCompatTextView>(R.id.welcomeCardDescription)!!
    }

    init {
        // Inflated with this view as parent, so the card's views become its children.
        View.inflate(context, R.layout.card_welcome, this)
    }

    fun setData(title: String, description: String, @DrawableRes icon: Int) {
        titleTextView.text = title
        descriptionTextView.text = description
        // Loads with no theme. An id that names no drawable throws Resources.NotFoundException.
        iconImageView.setImageDrawable(resources.getDrawable(icon, null))
    }
}

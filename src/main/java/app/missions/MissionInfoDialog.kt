/*
 * Shows one mission in a dialog. onCreateView inflates the layout, checks that each required child
 * view exists and packs them into a QuestionnaireRowBinding; onViewCreated then fills those views
 * from mission. The host must set mission, onCtaClick and ctaEnabled before the view is created,
 * because only onViewCreated reads them. Private extension properties give the binding's generic
 * slots the names this dialog uses. The close icon and the CTA button both dismiss the dialog, and
 * only the CTA button calls onCtaClick first.
 */
package app.missions

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.ui.binding.QuestionnaireRowBinding
import app.ui.util.setVisibleOrGone
import app.util.common.CommonUtils

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI

import co.codemind.meridianbet.pe.R as AppR

import com.bumptech.glide.Glide

class MissionInfoDialog : MissionsHiltDialogBase() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: QuestionnaireRowBinding
    /**
     * A null mission leaves the title, reward and description texts null and puts the back label
     * on the button.
     */
    @JvmField var mission: MissionsPerCategoryUI? = null
    /**
     * Called with Unit as its argument before dismissal; when null, the CTA tap only dismisses.
     */
    @JvmField var onCtaClick: ((Any) -> Unit)? = null
    /**
     * With the default false, the CTA button is not clickable and its overlay stays visible over
     * it.
     */
    var ctaEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the DialogFragment builds its dialog, or it has no
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let { CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(AppR.layout.dialog_mission_info, container, false)
        // Returns Nothing, so each `?:` below either yields a non-null view or throws with the
        // missing view's resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val buttonCtaLink = ViewBindings.findChildViewById<Button>(view, AppR.id.button_cta_link)
            ?: missingView(AppR.id.button_cta_link)
        val imageViewClose = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_close)
            ?: missingView(AppR.id.image_view_close)
        val imageViewIcon = ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_icon)
            ?: missingView(AppR.id.image_view_icon)
        val overlay = ViewBindings.findChildViewById<View>(view, AppR.id.overlay)
            ?: missingView(AppR.id.overlay)
        val textViewCoinReward = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_coin_reward)
            ?: missingView(AppR.id.text_view_coin_reward)
        val textViewDescription = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_description)
            ?: missingView(AppR.id.text_view_description)
        val textViewTitle = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_title)
            ?: missingView(AppR.id.text_view_title)
        val viewCtaButtonOverlay = ViewBindings.findChildViewById<View>(view, AppR.id.view_cta_button_overlay)
            ?: missingView(AppR.id.view_cta_button_overlay)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // The overlay view is passed in but has no named accessor below, so onViewCreated never
        // touches it.
        binding = QuestionnaireRowBinding(
            root, buttonCtaLink, imageViewClose, imageViewIcon, overlay,
            textViewCoinReward, textViewDescription, textViewTitle, viewCtaButtonOverlay
        )
        return root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            Glide.with(root.context)
                .load(mission?.imageUrl)
                .into(imageViewIcon)

            textViewTitle.text = mission?.name
            textViewCoinReward.text = mission?.awardDescription
            textViewDescription.text = mission?.description
            // The `== true` sends a null mission to the else branch, so the button then shows the
            // back label.
            if (mission?.isCTALinkVisible() == true) {
                buttonCtaLink.text = mission?.ctaName
            } else {
                // Even with this label, a tap still calls onCtaClick when the button is clickable.
                buttonCtaLink.text = getLocalizedString(R.string.back_label)
            }
            buttonCtaLink.isClickable = ctaEnabled
            // The overlay is shown exactly when the button is disabled; for example, ctaEnabled
            // false gives a visible overlay and a non-clickable button.
            viewCtaButtonOverlay.setVisibleOrGone(!ctaEnabled)
        }

        binding.apply {
            imageViewClose.setOnClickListener {
                dismiss()
            }
            // The callback runs before dismiss(), so the host sees the tap while the dialog is
            // still showing.
            buttonCtaLink.setOnClickListener {
                onCtaClick?.invoke(Unit)
                dismiss()
            }
            // setOnClickListener makes a view clickable, so clickability is set again from
            // ctaEnabled after the listener is attached.
            buttonCtaLink.isClickable = ctaEnabled
        }
    }

    // The binding is built by its variant 1 constructor; these name its slots as that constructor fills them.
    private val QuestionnaireRowBinding.buttonCtaLink get() = cancelButton as Button
    /**
     * Each cast throws ClassCastException if the slot holds a view of another type.
     */
    private val QuestionnaireRowBinding.imageViewClose get() = header as ImageView
    private val QuestionnaireRowBinding.imageViewIcon get() = submitButton as ImageView
    private val QuestionnaireRowBinding.textViewCoinReward get() = deactivationMessage as TextView
    private val QuestionnaireRowBinding.textViewDescription get() = progressBar as TextView
    private val QuestionnaireRowBinding.textViewTitle get() = questionnaireWidget as TextView
    /**
     * No cast is needed, because only View visibility is changed on this slot.
     */
    private val QuestionnaireRowBinding.viewCtaButtonOverlay get() = headerMessage
}

/*
 * Renders one ProfileDialogFieldUI as a row inside a ConstraintLayout. The item layout is inflated
 * and attached during construction. bind() shows the translated name and wires a click that passes
 * the field to event, which does nothing while event is null. setNotificationsCard() drives a
 * count badge.
 */
package dialog

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import co.codemind.meridianbet.pe.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as HiltContextWrapper
import app.format.NameResolver
import app.ui.binding.ProfileDialogItemBinding
import app.ui.util.setVisibleOrGone

class ProfileDialogItemView : ConstraintLayout {

    val translator = NameResolver.translator(context)
    var event: ((Any?) -> Unit)? = null

    /**
     * Property initializers run after super(context), so context is ready here; the view is added
     * by hand because attachToRoot is false.
     */
    private val binding = LayoutInflater.from(context).inflate(R.layout.widget_profile_dialog_item, this, false).let {
        addView(it)
        return@let ProfileDialogItemBinding.bind(it)
    }

    constructor(context: HiltContextWrapper) : super(context, null, 0)

    fun bind(profileDialogFieldUI: ProfileDialogFieldUI) {
        val message = profileDialogFieldUI.name
        binding.nameText.text = translator(message)
        binding.root.setOnClickListener {
            event?.let { listener -> listener(profileDialogFieldUI) }
        }
    }

    fun setNotificationsCard(count: Int) {
        binding.notificationsCount.setVisibleOrGone(count > 0)
        binding.notificationsCount.text = count.toString()
    }
}

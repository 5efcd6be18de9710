package ui.registration

import app.ui.binding.RegisterPeruCityBinding

/**
 * Told when the value list of one level of the Peruvian city picker opens or closes; [level] is
 * 0 department, 1 province, 2 district. Opening one level's list closes the lists of the other two
 * (setItemId closes a level's list).
 */
class RecyclerVisibilityListener(private val binding: RegisterPeruCityBinding, private val level: Int) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (!visible) return
        listOf(binding.departments, binding.province, binding.district).forEachIndexed { index, widget ->
            if (index != level) widget.setItemId("")
        }
    }
}

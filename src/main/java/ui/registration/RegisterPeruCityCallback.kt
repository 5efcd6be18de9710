/*
 * Handles a value picked in the department or province dropdown of RegisterPeruCityWidget. It
 * stores the pick in the widget and clears the levels below it, both in the widget's fields and in
 * the views. It then fills the next dropdown with sorted child names taken from widget.values and
 * asks the widget to revalidate.
 */
package ui.registration

import app.ui.binding.RegisterPeruCityBinding

// Mode 0 handles a selected department, any other mode a selected province.
class RegisterPeruCityCallback (private val widget: RegisterPeruCityWidget, private val binding: RegisterPeruCityBinding, private val mode: Int) : (String) -> Unit {
    override fun invoke(selected: String) {
        when (mode) {
            0 -> {
                widget.selectedDepartment = selected
                widget.selectedProvince = ""
                widget.selectedDistrict = ""

                binding.province.clearSelection()
                binding.district.clearSelection()

                // The first department with a matching name wins. Provinces with a null name are
                // dropped. An unknown department, or null lists, give an empty province list.
                val provinces = widget.values.departments
                    ?.find { it.departmentName == selected }
                    ?.provinces
                    ?.mapNotNull { it.providenceName }
                    ?.sorted()
                    .orEmpty()

                binding.province.setRecycler(provinces)
                // Revalidation runs after the new list is set, so the ValidateForm event carries
                // the cleared province and district.
                widget.notifySelectionChanged()
            }
            else -> {
                widget.selectedProvince = selected
                binding.district.clearSelection()
                widget.selectedDistrict = ""

                // Looks up the department through the stored selectedDepartment, so a province
                // pick before any department pick matches nothing and loads no districts.
                val districts = widget.values.departments
                    ?.find { it.departmentName == widget.selectedDepartment }
                    ?.provinces
                    ?.find { it.providenceName == selected }
                    ?.districts
                    ?.sorted()
                    .orEmpty()

                binding.district.setRecycler(districts)
                widget.notifySelectionChanged()
            }
        }
    }
}

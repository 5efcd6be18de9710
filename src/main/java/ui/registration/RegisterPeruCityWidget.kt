/*
 * A registration field that joins department, province and district pickers into one "CITY" value
 * separated by slashes. bind must run first: it inflates the layout once and sets binding and
 * editTextUi. setList then binds the three sub-fields, fills the department list and wires the
 * selection callbacks that keep the selected* fields in step with the pickers. getValue reports
 * those fields. setValue and restoreSelection push names back into the pickers.
 * notifySelectionChanged clears the shown errors and emits a ValidateForm event.
 */
package ui.registration

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.RegisterPeruCityBinding
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import co.codemind.meridianbet.pe.R
import app.format.NameResolver
import ui.events.ValidateForm

class RegisterPeruCityWidget @JvmOverloads constructor(
    context: Context,
) : BaseRegistrationFieldView(context, null, 0) {

    /**
     * Set only by bind, so every method that uses it throws UninitializedPropertyAccessException
     * if bind has not run.
     */
    private lateinit var binding: RegisterPeruCityBinding
    /**
     * Built once per widget.
     */
    val translator: Function1<*, *> = NameResolver.translator(context)

    lateinit var editTextUi: DefaultEditTextUI
    /**
     * setList replaces this. RegisterPeruCityCallback looks up provinces and districts in it.
     */
    var values: PeruvianCityListModel = PeruvianCityListModel()
    /**
     * With nothing chosen, getValue joins these into "//".
     */
    var selectedDepartment = ""
    var selectedProvince = ""
    var selectedDistrict = ""

    /**
     * For example, department A, province B and district C give "A/B/C". A null required flag
     * counts as not required.
     */
    override fun getValue(): RegistrationFilledRow =
        RegistrationFilledRow(
            id = "CITY",
            value = "$selectedDepartment/$selectedProvince/$selectedDistrict",
            isRequired = editTextUi.required ?: false
        )

    /**
     * Later calls return at once, which avoids adding a second copy of the layout but also keeps
     * the first editTextUi. Only the department picker receives the event here.
     */
    override fun bind(ui: DefaultEditTextUI) {
        if (this::binding.isInitialized) {
            return
        }
        editTextUi = ui
        val view = LayoutInflater.from(context).inflate(R.layout.widget_peru_registration, this, false)
        addView(view)
        binding = RegisterPeruCityBinding.bind(view)
        binding.departments.setEvent(event)
    }

    /**
     * Each picker is judged on its own: an empty selection shows the message on it, and a filled
     * one has its error cleared.
     */
    override fun showError(errorMessage: String) {
        if (selectedDepartment.isEmpty()) {
            binding.departments.showError(errorMessage)
        } else {
            binding.departments.reset()
        }
        if (selectedProvince.isEmpty()) {
            binding.province.showError(errorMessage)
        } else {
            binding.province.reset()
        }
        if (selectedDistrict.isEmpty()) {
            binding.district.showError(errorMessage)
        } else {
            binding.district.reset()
        }
    }

    /**
     * split always returns at least one element, so department is never null. "A/B" sets two
     * pickers, and parts after the third are ignored. Only the pickers change. The selected*
     * fields, and so getValue, keep their old contents.
     */
    override fun setValue(newValue: Any) {
        val values: List<String> = newValue.toString().split("/")
        val department: String? = if (values.isNotEmpty()) values[0] else null
        val province: String? = if (values.size > 1) values[1] else null
        val district: String? = if (values.size > 2) values[2] else null

        department?.let { binding.departments.setValue(it) }
        province?.let { binding.province.setValue(it) }
        district?.let { binding.district.setValue(it) }
    }

    override fun reset() {
        binding.departments.reset()
        binding.province.reset()
        binding.district.reset()
    }

    override fun setItemId(id: String?) {
        binding.departments.setItemId(null)
        binding.province.setItemId(null)
        binding.district.setItemId(null)
    }

    override fun getItemId(): String? {
        return editTextUi.id
    }

    /**
     * Call this only after bind, since it reads binding and editTextUi. All three sub-fields share
     * the id "CITY" and the widget's required flag. Department names that are null are dropped and
     * the rest are sorted.
     */
    fun setList(list: PeruvianCityListModel) {
        values = list
        with(binding) {
            departments.setShouldHaveOptionalOrRequired(shouldHaveOptionalOrRequired)
            province.setShouldHaveOptionalOrRequired(shouldHaveOptionalOrRequired)
            district.setShouldHaveOptionalOrRequired(shouldHaveOptionalOrRequired)

            departments.bind(
                DefaultEditTextUI(
                    "CITY",
                    be.evvaria.meridianbet.common.R.string.department_hint,
                    required = editTextUi.required
                )
            )
            val departmentNames =
                list.departments?.mapNotNull { it.departmentName }?.sorted() ?: emptyList()

            departments.setRecycler(departmentNames)

            province.bind(
                DefaultEditTextUI(
                    "CITY",
                    be.evvaria.meridianbet.common.R.string.province_hint,
                    required = editTextUi.required
                )
            )
            district.bind(
                DefaultEditTextUI(
                    "CITY",
                    be.evvaria.meridianbet.common.R.string.district_hint,
                    required = editTextUi.required
                )
            )

            // Mode 0 marks the department picker and 1 the province picker. A district pick only
            // records the value and revalidates, since no level lies below it.
            departments.onSelectedValue = RegisterPeruCityCallback(this@RegisterPeruCityWidget, binding, 0)
            province.onSelectedValue = RegisterPeruCityCallback(this@RegisterPeruCityWidget, binding, 1)
            district.onSelectedValue = {
                selectedDistrict = it
                notifySelectionChanged()
            }

            departments.onChangeRecyclerVisibility = RecyclerVisibilityListener(binding, 0)
            province.onChangeRecyclerVisibility = RecyclerVisibilityListener(binding, 1)
            district.onChangeRecyclerVisibility = RecyclerVisibilityListener(binding, 2)

        }
    }

    /**
     * Clears errors on all three pickers first, then emits the joined selection. If event is null,
     * nothing is emitted.
     */
    fun notifySelectionChanged() {
        reset()
        event?.invoke(ValidateForm("CITY", value.value.toString()))
    }

    fun setRecyclerVisible(visible: Boolean) {}

    /**
     * Nothing changes unless all three names are non-empty. Unlike setValue, this also updates the
     * selected* fields, so getValue returns the restored names. Each picker gets
     * setEnabledField(false) until clearSelection.
     */
    fun restoreSelection(departmentName: String?, provinceName: String?, districtName: String?) {
        if (departmentName.isNullOrEmpty() || provinceName.isNullOrEmpty() || districtName.isNullOrEmpty()) return

        binding.departments.setValue(departmentName)
        binding.departments.setEnabledField(false)
        selectedDepartment = departmentName

        binding.province.setValue(provinceName)
        binding.province.setEnabledField(false)
        selectedProvince = provinceName

        binding.district.setValue(districtName)
        binding.district.setEnabledField(false)
        selectedDistrict = districtName
    }

    /**
     * Empties the pickers, calls setEnabledField(true) on each, and blanks the selections so
     * getValue returns "//". No validation event is sent.
     */
    fun clearSelection() {
        binding.departments.setValue("")
        binding.departments.setEnabledField(true)
        binding.province.setValue("")
        binding.province.setEnabledField(true)
        binding.district.setValue("")
        binding.district.setEnabledField(true)
        selectedDepartment = ""
        selectedProvince = ""
        selectedDistrict = ""
    }
}

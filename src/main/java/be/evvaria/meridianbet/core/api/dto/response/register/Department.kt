/*
 * Holds one department's name and its provinces; both may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

class Department(departmentName: String?, provinces: ArrayList<ProvinceModel>?) {
    val departmentName = departmentName
    val provinces = provinces
}

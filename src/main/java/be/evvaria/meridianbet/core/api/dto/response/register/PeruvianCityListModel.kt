/*
 * Collects the departments that GetPeruvianCityListResponse fills, starting empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

class PeruvianCityListModel {
    val departments = arrayListOf<Department>()
}

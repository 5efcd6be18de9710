/*
 * Parses a map of department name to province name to district list and flattens it into a
 * PeruvianCityListModel of Department and ProvinceModel objects.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import core.mapping.Mapper
import java.util.HashMap

class GetPeruvianCityListResponse : HashMap<String, HashMap<String, List<String>>>(), Mapper<GetPeruvianCityListResponse, PeruvianCityListModel>  {
    override fun map(value: GetPeruvianCityListResponse): PeruvianCityListModel =
        PeruvianCityListModel().apply {
            // Departments and provinces come out in HashMap iteration order, which need not match
            // the server's order.
            value.entries.forEach { departmentMap ->
                departments.add(
                    Department(
                        departmentName = departmentMap.key,
                        provinces = departmentMap.value.entries.mapTo(ArrayList()) { provinceEntry ->
                            ProvinceModel(
                                providenceName = provinceEntry.key,
                                districts = provinceEntry.value
                            )
                        }
                    )
                )
            }
        }
}

/*
 * A list click that identifies its region by name only, not by id.
 */
package app.braratro

data class OnRegionClick(val regionName: String) : ListItemClick()

/*
 * Describes one text input field: its id, hint number, visibility and validation flags, display
 * order, page, pattern strings, forbidden domains and nested child fields of the same type. Most
 * flags are nullable Booleans, so null stays distinct from false. The suffix method returns an
 * empty string when passed false. Otherwise it returns a space plus the alias for "label_req" only
 * when required is true, and for "label_opt" when required is false or null.
 */
package be.evvaria.meridianbet.core.modelui

import app.format.NameResolver

/**
 * Data class equality and hashCode include the var properties, so changing one changes the
 * instance's hash.
 */
data class DefaultEditTextUI(var id: String = "",
                             var hint: Int = 0,
                             var visible: Boolean? = null,
                             var required: Boolean? = null,
                             var unique: Boolean? = null,
                             var canBeUsedForLogin: Boolean? = null,
                             val displayOrder: Int? = null,
                             val shouldValideOnTextChange: Boolean? = null,
                             val innerList: List<DefaultEditTextUI> = emptyList(),
                             val page: Int = 0,
                             val registrationEmailNotificationSelected: Boolean? = null,
                             val registrationPushNotificationSelected: Boolean? = null,
                             val registrationSMSNotificationSelected: Boolean? = null,
                             val registrationGDPRSelected: Boolean? = null,
                             var isEditable: Boolean = true,
                             var regex: String? = null,
                             var rule: String? = null,
                            val forbiddenDomain: List<String>?=null,
                            ) {

  // Label suffix marking the field as required or optional, resolved from translation keys
  fun getRequiredOrOptional(haveRequiredOrOptional: Boolean) = if (!haveRequiredOrOptional) ""
  else " ${NameResolver.resolveAlias(if (required == true) "label_req" else "label_opt")}"
}

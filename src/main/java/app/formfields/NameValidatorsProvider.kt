/*
 * Holds a lambda that builds name validators, translating the allowed-characters message each time
 * it runs.
 */
package app.formfields

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.ValidationHelper

object NameValidatorsProvider {
    val instance = {
        ValidationHelper.getNameFieldValidators(
            Localization.translation(TranslationKey.PROFILEDATA_FORM_ALLOWEDCHARACTERS)
        )
    }
}

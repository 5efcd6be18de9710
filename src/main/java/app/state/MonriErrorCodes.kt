/*
 * Turns response codes from the Monri payment gateway into text keys, and keeps two pieces of
 * shared state beside that lookup: a nullable Monri client slot and the gateway host chosen by
 * build type. Callers pass the code they received to getErrorKey and get back a key that always
 * starts with "lma_", so even an unlisted code yields a usable key.
 */
package app.state

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import com.monri.android.Monri

/**
 * Being an object, there is one instance per process, so the field and the host below are shared
 * by every caller.
 */
object MonriErrorCodes {

    /**
     * Starts as null and nothing here assigns it; whatever client is stored becomes visible to all
     * callers, and every reader must handle the null case.
     */
    var monri: Monri? = null

    /**
     * Evaluated once, when the object is first touched. Only the exact build type "debug" selects
     * the test host; any other value, including a differently cased "Debug", selects the
     * production host.
     */
    val baseUrl = if (BuildConfigUtil.BUILD_TYPE == "debug") "https://ipgtest.monri.com" else "https://ipg.monri.com"

    /**
     * Matching is on the exact text of the code. For example, "1016" gives
     * "lma_not_sufficient_funds", but "1016 " with a trailing space, or a code without its leading
     * zeros such as "0" for approved, falls through to "lma_unknown_code".
     */
    fun getErrorKey(code: String): String {
        // Each branch is a distinct literal, so the branch order, which is grouped rather than
        // numeric, does not change the result. "1017" and "1018" share one key, and any code not
        // listed, for example "1006", returns the fallback key.
        return when (code) {
            "0000" -> "lma_approved"

            "1001" -> "lma_card_expired"
            "1002" -> "lma_card_suspicious"
            "1003" -> "lma_card_suspended"
            "1004" -> "lma_card_stolen"
            "1005" -> "lma_card_lost"
            "1011" -> "lma_card_not_found"
            "1012" -> "lma_cardholder_not_found"
            "1014" -> "lma_account_not_found"
            "1015" -> "lma_invalid_request"
            "1016" -> "lma_not_sufficient_funds"
            "1017", "1018" -> "lma_previously_reversed"
            "1019" -> "lma_further_activity_prevents_reversal"
            "1020" -> "lma_further_activity_prevents_void"
            "1021" -> "lma_original_transaction_has_been_voided"
            "1022" -> "lma_preauthorization_is_not_allowed_for_this_card"
            "1023" -> "lma_only_full_3d_authentication_is_allowed_for_this_card"
            "1024" -> "lma_installments_are_not_allowed_for_this_card"
            "1025" -> "lma_transaction_with_installments_can_not_be_send_as_preauthorization"
            "1026" -> "lma_installments_are_not_allowed_for_non_zaba_cards"

            "1050" -> "lma_transaction_declined"
            "1802" -> "lma_missing_fields"
            "1803" -> "lma_extra_fields_exist"
            "1804" -> "lma_invalid_card_number"
            "1806" -> "lma_card_not_active"
            "1808" -> "lma_card_not_configured"
            "1810" -> "lma_invalid_amount"
            "1811" -> "lma_system_error_database"
            "1812" -> "lma_system_error_transaction"
            "1813" -> "lma_cardholder_not_active"
            "1814" -> "lma_cardholder_not_configured"
            "1815" -> "lma_cardholder_expired"
            "1816" -> "lma_original_not_found"
            "1817" -> "lma_usage_limit_reached"
            "1818" -> "lma_configuration_error"
            "1819" -> "lma_invalid_terminal"
            "1820" -> "lma_inactive_terminal"
            "1821" -> "lma_invalid_merchant"
            "1822" -> "lma_duplicate_entity"
            "1823" -> "lma_invalid_acquirer"

            "5000" -> "lma_request_in_progress"
            "5001" -> "lma_risk_number_of_repeats_per_pan"
            "5003" -> "lma_risk_number_of_repeats_per_bin"
            "5005" -> "lma_risk_percentage_of_declined_transactions"
            "5006" -> "lma_risk_number_of_refunded_transactions"
            "5007" -> "lma_risk_percentage_increment_of_sum_on_amount_of_refunded_transactions"
            "5009" -> "lma_risk_number_of_chargebacks"
            "5010" -> "lma_risk_sum_on_amount_of_chargebacks"
            "5011" -> "lma_risk_number_of_retrieval_requests"
            "5012" -> "lma_risk_sum_on_amount_of_retrieval_requests"
            "5013" -> "lma_risk_average_amount_per_transaction"
            "5014" -> "lma_risk_percentage_increment_of_average_amount_per_transaction"
            "5015" -> "lma_risk_percentage_increment_of_number_of_transactions"
            "5016" -> "lma_risk_total_sum_on_amount"
            "5017" -> "lma_risk_percentage_increment_of_total_sum_on_amount"
            "5018" -> "lma_risk_minimum_amount_per_transaction"
            "5019" -> "lma_risk_maximum_amount_per_transaction"
            "5020" -> "lma_risk_number_of_approved_transactions_per_pan"
            "5021" -> "lma_risk_sum_on_amount_of_approved_transactions_per_pan"
            "5022" -> "lma_risk_sum_on_amount_of_approved_transactions_per_bin"
            "5023" -> "lma_risk_number_of_approved_transactions_per_pan_and_mcc_on_amount"
            "5050" -> "lma_risk_number_of_repeats_per_ip"
            "5051" -> "lma_risk_number_of_repeats_per_cardholder_name"
            "5052" -> "lma_risk_number_of_repeats_per_cardholder_email"

            "2000" -> "lma_internal_error_host_down"
            "2001" -> "lma_internal_error_host_timeout"
            "2002" -> "lma_internal_error_invalid_message"
            "2003" -> "lma_internal_error_message_format_error"
            "2013" -> "lma_3d_secure_error_invalid_request"

            "3000" -> "lma_time_expired"
            "3100" -> "lma_function_not_supported"
            "3200" -> "lma_timeout"
            "3201" -> "lma_authorization_host_not_active"
            "3202" -> "lma_system_not_ready"

            // 3D Secure
            "4001" -> "lma_3d_secure_error_eci_7"
            "4002" -> "lma_3d_secure_error_not_3d_secure_store_policy"
            "4003" -> "lma_3d_secure_error_not_authenticated"

            "6000" -> "lma_systan_mismatch"

            else -> "lma_unknown_code"
        }
    }
}

/*
 * Fetches donations and their donors through FavoriteLeagueService and maps the responses to UI
 * models. Both requests build their URL from the donors URL in RegistrationConfigHolder and fall
 * back to a fixed default host when it is missing. Both also turn any thrown exception into
 * ErrorCode.UNKNOWN. Donations are also narrowed to the website id from the initial configuration.
 */
package app.donation.coroutines

import be.evvaria.meridianbet.core.api.dto.response.donations.DonationListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonatorsListResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.mapToUI
import be.evvaria.meridianbet.core.api.dto.response.donations.mapToUIDonators
import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.account.FavoriteLeagueService
import config.AppConfigHolder
import com.bumptech.glide.RegistrationConfigHolder
import app.base.BaseRepository

class DonationsUseCase(private val api: FavoriteLeagueService) : BaseRepository() {

    /**
     * The id goes into the query string as is, so 42 gives .../api/get_donators?donations_id=42.
     */
    suspend fun getDonators(donationId: Long): SessionBase {
        val apiResult = try {
            val url = "${RegistrationConfigHolder.config?.donorsUrl ?: "https://donors.example"}/api/get_donators?donations_id=$donationId"
            api.fetchDonators(url)
        } catch (e: Exception) {
            return ErrorState(ErrorCode.UNKNOWN)
        }

        return when (apiResult) {
            is ErrorState -> ErrorState(apiResult.error)
            else -> {
                // A null response body gives SuccessState(null) here rather than an empty list,
                // unlike getDonations.
                val donatorsResponse =
                    (apiResult as SuccessState).data as DonatorsListResponse?

                SuccessState(donatorsResponse?.map { it.mapToUIDonators() })
            }
        }
    }

    suspend fun getDonations(): SessionBase {
        // This is read before the request, and the filter below keeps only donations whose
        // websiteId equals it.
        val websiteId = AppConfigHolder.initialConfiguration?.donationsWebsiteId ?: ""

        val apiResult = try {
            api.fetchDonations("${RegistrationConfigHolder.config?.donorsUrl ?: "https://donors.example"}/api/get_donations")
        } catch (e: Exception) {
            return ErrorState(ErrorCode.UNKNOWN)
        }

        return when (apiResult) {
            is ErrorState -> ErrorState(apiResult.error)
            else -> {
                val donationsList =
                    (apiResult as SuccessState).data as DonationListResponse?

                // only open donations of this website
                val donations = donationsList
                    ?.map { it.mapToUI() }
                    ?.filter { it.websiteId == websiteId && !it.isFinished() }
                    ?.sortedByDescending { it.isNewDonation }
                    ?: emptyList()

                SuccessState(donations)

            }
        }
    }
}

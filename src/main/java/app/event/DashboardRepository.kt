package app.event

import app.auth.email.DefaultPayinUseCase
import app.base.BaseRepository
import app.result.SessionBase
import app.result.SuccessState
import app.format.TicketFormatUtils
import app.storage.AccountFlows
import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequest
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI
import com.bumptech.glide.e_2

/**
 * The Sumsub verification summary of the verification screen (LoadingViewModel.fetchSummary,
 * posted to loadingState). The applicant record comes from the Sumsub microservice through
 * DefaultPayinUseCase.getApplicant (which reloads the account first); the status it shows is saved on
 * the player's account (updateSumSubStatus).
 */
class DashboardRepository(private val applicantSource: DefaultPayinUseCase, private val accountFlows: AccountFlows) : BaseRepository() {

    /**
     * The applicant's review: reviewStatus from its "review" object, reviewAnswer and
     * reviewRejectType from the review's "reviewResult", as Sumsub's applicant record nests them;
     * missing parts stay null. Errors are passed on unchanged.
     */
    suspend fun fetchSports(): SessionBase {
        val result = applicantSource.getApplicant()
        if (result !is SuccessState) return result
        val review = (result.data as Map<*, *>?)?.get("review") as Map<*, *>?
        val reviewResult = review?.get("reviewResult") as Map<*, *>?
        val status = SumSumCheckStatusUI(
            review?.get("reviewStatus")?.toString(),
            reviewResult?.get("reviewRejectType")?.toString(),
            reviewResult?.get("reviewAnswer")?.toString(),
        )
        updateSumSubStatus(status)
        return SuccessState(status)
    }

    /**
     * PUT v2/account/sumsub: the applicant's status, as the verification screen labels it, and the
     * applicant's id. Its result is not checked, as after the applicant's reset (SumSubUseCase 5).
     */
    private suspend fun updateSumSubStatus(status: SumSumCheckStatusUI) {
        accountFlows.profileSource.api.updateSumSub(
            UpdateSumSubRequest(TicketFormatUtils.documentStatusLabel(status), e_2.m ?: "").mapToHashMap()
        )
    }
}

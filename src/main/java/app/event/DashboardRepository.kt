package app.event

import app.auth.email.DefaultPayinUseCase
import app.base.BaseRepository
import app.result.SessionBase
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI

/**
 * The Sumsub verification summary of the verification screen (LoadingViewModel.fetchSummary,
 * posted to loadingState). The applicant record comes from the Sumsub microservice through
 * DefaultPayinUseCase.getApplicant (which reloads the account first).
 */
class DashboardRepository(private val applicantSource: DefaultPayinUseCase) : BaseRepository() {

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
        return SuccessState(
            SumSumCheckStatusUI(
                review?.get("reviewStatus")?.toString(),
                reviewResult?.get("reviewRejectType")?.toString(),
                reviewResult?.get("reviewAnswer")?.toString(),
            )
        )
    }
}

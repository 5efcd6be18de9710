package com.sdk.getidlib.presentation.global

import android.util.Log

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

/**
 * Runs a request while showing the loading state, except on a progress screen, which handles its
 * own loading.
 */
internal class BasePresenterImplDoRequestClosure(
    private val isProgressScreen: Boolean,
    private val presenter: BasePresenterImpl<*>,
    private val request: suspend () -> Any,
    private val errorFun: (Throwable) -> Unit,
    private val returnFun: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        if (!isProgressScreen) (presenter.view as BaseContract.View).showLoading()

        // Failed requests are only logged; returnFun then receives null. A cancelled scope is
        // passed on instead, so nothing runs for a stopped screen
        val result = try {
            presenter.handleRequest(request, errorFun)
        } catch (e: HttpException) {
            Log.e("request", e.message, e)
            null
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.e("request", e.message, e)
            null
        }

        // Reached on failure too, because both catches swallow the error, so loading is always
        // hidden.
        if (!isProgressScreen) (presenter.view as BaseContract.View).hideLoading()

        returnFun(result)
    }
}

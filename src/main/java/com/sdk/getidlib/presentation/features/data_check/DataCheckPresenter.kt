/*
 * Shows the progress of the verification checks on the data-check screen and ends the flow once
 * they are done. On start it builds a fixed list of four placeholder items, passes it to the view
 * and launches the first request. Each successful response with an id updates the matching items
 * and passes the list again. It then polls after one second while the overall state is
 * "processing", or calls finishSdk otherwise. Responses without an id are retried after one second
 * until three successful responses have been counted.
 */
package com.sdk.getidlib.presentation.features.data_check

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.app.data_checks.DataCheckItem
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.data_checks.ServicesResultData
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DataCheckPresenter(
    private val repository: DataCheckRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<DataCheckContract.View>(),
    DataCheckContract.Presenter {
    override lateinit var view: DataCheckContract.View

    override var flowScreen: String = Screens.DataCheck.screenKey

    override var eventScreenName: String = "data-check"

    override var formTitleScreen: String? = null

    /**
     * Counts every successful response, with or without an id, and is never reset, so it limits
     * how long id-less responses keep being retried.
     */
    private var applicationRequestCount: Int = 0

    /**
     * Must be filled by initiateDataCheckItems before getDataChecks reads it, or the lateinit
     * access throws; onStart keeps that order.
     */
    lateinit var dataChecksList: MutableList<DataCheckItem>

    private suspend fun getDataChecks() {
        doRequest(
            showProgress = true,
            apiCall = {
                repository.getDataChecks()
            },
            onSuccess = {
                applicationRequestCount++
                if (!it?.id.isNullOrEmpty()) {
                    // An item keeps its placeholder state when its type has no branch below or
                    // when its service result is null.
                    val services  = it?.servicesResults
                    dataChecksList.forEachIndexed { index, dataCheckItem ->
                        when(dataCheckItem.type) {
                            "docCheck" -> updateDataCheckItem(services?.docCheck, index)
                            "livenessCheck" -> updateDataCheckItem(services?.livenessCheck, index)
                            "faceMatching" -> updateDataCheckItem(services?.faceMatching, index)
                            "profileCheck" -> updateDataCheckItem(services?.profileCheck, index)
                        }
                    }
                    // The view receives the same mutable list instance each time it is updated.
                    view.setItemsList(dataChecksList)
                    // Poll again while the checks are still being processed
                    if (it?.processingState == "processing") {
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(1000)
                            getDataChecks()
                        }
                    } else {
                        // Any other overall state, including null, ends the flow.
                        finishSdk()
                    }
                } else if (applicationRequestCount < 3) {
                    // Reached only for a null or empty id. If no earlier response was counted, the
                    // first and second such responses bring the count to 1 and 2, and a retry
                    // follows each. The third brings it to 3, so polling stops without calling
                    // finishSdk.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(1000)
                        getDataChecks()
                    }
                }
            },
            null
        )
    }

    private fun initiateDataCheckItems() {
        // A new list is made on every call, so each start resets all four items to their
        // placeholder state.
        dataChecksList = mutableListOf()
        // The order values 0 to 3 follow the insertion order: profile, document, face matching,
        // liveness.
        dataChecksList.add(
            DataCheckItem(
                type = "profileCheck",
                title = getStringRes(R.string.loading_profile),
                order = 0,
                processingState = "processing",
                status = "",
            )
        )
        dataChecksList.add(
            DataCheckItem(
                type = "docCheck",
                title = getStringRes(R.string.loading_doc),
                order = 1,
                processingState = "processing",
                status = "",
            )
        )
        dataChecksList.add(
            DataCheckItem(
                type = "faceMatching",
                title = getStringRes(R.string.loading_face),
                order = 2,
                processingState = "processing",
                status = "",
            )
        )
        dataChecksList.add(
            DataCheckItem(
                type = "livenessCheck",
                title = getStringRes(R.string.loading_liveness),
                order = 3,
                processingState = "processing",
                status = "",
            )
        )

        view.setItemsList(dataChecksList)
    }

    /**
     * Keeps the item's type, title and order, and takes processingState and status from the
     * result; a null result leaves the item as it was.
     */
    private fun updateDataCheckItem(dataCheckResult: ServicesResultData?, index: Int) {
        if (dataCheckResult != null) {
            dataChecksList[index] = DataCheckItem(
                type = dataChecksList[index].type,
                title = dataChecksList[index].title,
                order = dataChecksList[index].order,
                processingState = dataCheckResult.processingState,
                status = dataCheckResult.status
            )
        }
    }


    /**
     * onClickAgree runs first; the completion event is sent only when setup holds a non-empty
     * application id, and a null id is treated as empty.
     */
    override fun finishSdk() {
        onClickAgree()
        val applicationId = setupRepository.applicationId.orEmpty()
        if(applicationId.isNotEmpty()) {
            eventsRepository.verificationFlowComplete(GetIDApplication(applicationId))
        }
    }

    override fun onStart() {
        super.onStart()

        // The list is built before the request coroutine starts because the response handler reads
        // dataChecksList.
        initiateDataCheckItems()
        CoroutineScope(Dispatchers.Main).launch {
            getDataChecks()
        }

        view.changeToolbarMode(ActionBarMode.HIDE)
    }
}

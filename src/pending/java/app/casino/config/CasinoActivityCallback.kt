/*
 * Dispatches callbacks from CasinoActivity through one Function1 whose integer kind picks the
 * branch, so a single class serves every lambda the activity registers. Most branches cast the
 * untyped argument to the type their kind expects (StateEvent, FormErrorBase, LeftMenuEvent,
 * UiEvent, ScreenEvent or DialogEvent), and a wrong type makes the cast throw. State is shared
 * through the activity: its view models, the pending-launch fields casinoBridge and pendingFlag,
 * and the notification dialog handler. Kind 9 installs kind 15 as the notification dialog's
 * listener, so screen events from that dialog come back here, and any kind not listed falls into
 * the game-launch branch at the end.
 */
package app.casino.config

import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.util.openLinkInBrowser
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import app.dialog3.SessionDurationDialog
import app.constants.ErrorCodeConstants
import app.casino.ui3.RegularCasinoGameRequest
import app.core.model.ApiError2
import app.core.model.FormErrorBase
import app.core.model.TermsAndConditionsError
import app.notifications.AcceptCasinoPromotionFromPopup
import app.notifications.ChangeNotificationState
import app.notifications.LaunchCasinoPage
import app.notifications.OnLinkClick
import app.notifications.ScreenEvent
import app.notifications.SetNotificationSeenInPopUp
import app.notifications.SetNotificationStateToSeen
import app.result.ErrorState
import app.result.StateEvent
import app.result.SuccessState
import t1.WebDialogCallback
import dialog.CancelEvent
import dialog.ConfirmEvent
import dialog.DialogEvent
import dialog.OnLinkClicked
import casino.ui2.OnLaunchGame
import casino.ui2.UiEvent
import app.ui.hilt2.WebDialog

class CasinoActivityCallback(
    val activity: CasinoActivity,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * p1 is ignored by kinds 0, 1, 4, 6, 8 and 19; every other branch casts it to a non-null type,
     * so a null argument there makes the cast fail.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // The category is reset to CASINO every time, while leaving a bonus page also
                // needs both checks below.
                activity.getCasinoPagesViewModel().setCategory("CASINO")
                // The bonus page is left only when navigation is BONUS and shouldLeaveBonusPage
                // agrees; the page id then becomes -1, which kind 1 treats as no page when
                // building a launch request.
                if (activity.getCasinoPageViewModel().getNavigationType() == "BONUS" &&
                    activity.getCasinoPagesViewModel().shouldLeaveBonusPage()
                ) {
                    activity.getCasinoPageViewModel().setNavigationType("CASINO")
                    activity.getCasinoPageViewModel().setCasinoPageId(-1)
                }
            }

            1 -> {
                activity.getCasinoPagesViewModel().setCategory("CASINO")
                // A deferred launch is replayed once as a REAL account, STANDARD variant request
                // built from the stored bridge data.
                if (activity.pendingFlag) {
                    // Example: ciduGame 0 becomes null through takeIf. A page id of 5 is sent only
                    // when campaignId is null, so a campaign launch always carries a null
                    // casinoPageId, and a page id of -1 also gives null. A null gameSlug is sent
                    // as an empty string.
                    activity.casinoBridge?.let { dataHolder ->
                        activity.handleUiEvent(
                            OnLaunchGame(
                                RegularCasinoGameRequest(
                                    gameSlug = dataHolder.gameSlug ?: "",
                                    gameId = dataHolder.gameId,
                                    gameName = dataHolder.gameName,
                                    accountType = "REAL",
                                    ciduGame = dataHolder.ciduGame.takeIf { it >= 1 },
                                    casinoPageId = if (activity.getCasinoPageViewModel().getCasinoPageId() != -1 && dataHolder.campaignId == null) activity.getCasinoPageViewModel().getCasinoPageId() else null,
                                    campaignId = dataHolder.campaignId,
                                    gameVariant = "STANDARD",
                                )
                            )
                        )
                    }
                    // Both fields are cleared even when casinoBridge was null, so a pending flag
                    // without data is dropped and not retried.
                    activity.casinoBridge = null
                    activity.pendingFlag = false
                }
            }

            2 -> {
                // The session-duration dialog opens only for a success whose data is non-null; the
                // cast requires that data to be a Long or null.
                val state = (p1 as StateEvent<*>).state
                if (state is SuccessState<*> && state.data as Long? != null) {
                    SessionDurationDialog().show(
                        activity.supportFragmentManager,
                        "LIMIT_SESSION_DURATION_DIALOG"
                    )
                }
            }

            3 -> {
                val state = (p1 as StateEvent<*>).state
                if (state is SuccessState<*>) {
                    // The dialog appears only when showDialog is set, and markNetBalanceShown runs
                    // right after showNetBalance to record it as shown.
                    val netProfit = state.data as LifetimeNetProfitUI?
                    if (netProfit != null && netProfit.showDialog) {
                        activity.showNetBalance(netProfit)
                        activity.getUserViewModel().netProfitManager.markNetBalanceShown()
                    }
                }
            }

            // When getNotificationDialogHandler returns null, this call and every other handler
            // call in this class do nothing.
            4 -> activity.getNotificationDialogHandler()?.onStateUpdated()

            5 -> {
                // Codes listed in handledErrorCodes go to onHandledError; any other API error, and
                // any form error that is not an ApiError2, dismisses the dialog.
                val error = p1 as FormErrorBase
                if (error is ApiError2) {
                    if (ErrorCodeConstants.handledErrorCodes.contains(error.errorResponse.errorCode())) {
                        activity.getNotificationDialogHandler()?.onHandledError()
                    } else {
                        activity.getNotificationDialogHandler()?.dismiss()
                    }
                } else {
                    activity.getNotificationDialogHandler()?.dismiss()
                }
            }

            6 -> activity.getNotificationDialogHandler()?.dismiss()

            7 -> {
                // Handled exactly like kind 5.
                val error = p1 as FormErrorBase
                if (error is ApiError2) {
                    if (ErrorCodeConstants.handledErrorCodes.contains(error.errorResponse.errorCode())) {
                        activity.getNotificationDialogHandler()?.onHandledError()
                    } else {
                        activity.getNotificationDialogHandler()?.dismiss()
                    }
                } else {
                    activity.getNotificationDialogHandler()?.dismiss()
                }
            }

            8 -> {
                // While popups are paused, nothing is requested here.
                if (!activity.popupNotificationsPaused) {
                    activity.getNotificationViewModel().showPopupIfAlertHaveUnSeenData()
                }
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val notifications = p1 as List<NotificationsUI>
                // Kind 15 of a new callback bound to the same activity becomes the dialog's
                // listener before any item is added. Items are then added in list order, and an
                // empty list only sets the listener.
                activity.getNotificationDialogHandler()?.eventListener = CasinoActivityCallback(activity, 15)
                for (item in notifications) {
                    activity.getNotificationDialogHandler()?.addNotification(item)
                }
            }

            10 -> activity.showError(p1 as FormErrorBase)

            11 -> {
                val error = p1 as FormErrorBase
                if (error is TermsAndConditionsError) {
                    activity.showTermsAndConditionsDialog()
                }
            }

            // Kinds 12 and 13 both forward to handleLeftMenuEvent, while kinds 16 and 17 forward
            // to onLeftMenuEvent instead.
            12 -> activity.handleLeftMenuEvent(p1 as LeftMenuEvent)

            13 -> activity.handleLeftMenuEvent(p1 as LeftMenuEvent)

            14 -> activity.handleUiEvent(p1 as UiEvent)

            15 -> {
                // ScreenEvent types not matched below fall into else and are ignored.
                when (val myScreenEvent = p1 as ScreenEvent) {
                    is OnLinkClick -> {
                        val link = myScreenEvent.link
                        // The link opens in an in-app WebDialog with no HTML and no title,
                        // third-party cookies off and an empty header map; page completion is sent
                        // to WebDialogCallback kind 9.
                        val params = hashMapOf<String, String?>()
                        WebDialog().apply {
                            url = link
                            htmlData = null
                            acceptThirdPartyCookies = false
                            allowLeftCash = false
                            acceptLeftCash = false
                            title = null
                            onPageError = null
                            headers = params
                            onPageFinished = WebDialogCallback(this@CasinoActivityCallback.activity, 9)
                        }.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                    }

                    is SetNotificationStateToSeen -> {
                        // A null oldState is sent as an empty string here and in the two branches
                        // below.
                        activity.getNotificationViewModel().setNotificationStateToSeen(
                            myScreenEvent.id,
                            myScreenEvent.bulkId,
                            myScreenEvent.oldState ?: ""
                        )
                    }

                    is AcceptCasinoPromotionFromPopup -> {
                        activity.getNotificationViewModel().acceptCasinoPromotionFromPopup(
                            myScreenEvent.id,
                            myScreenEvent.bulkId,
                            myScreenEvent.oldState ?: "",
                            myScreenEvent.overrideOtherBonuses,
                            myScreenEvent.type
                        )
                    }

                    is ChangeNotificationState -> {
                        activity.getNotificationViewModel().setNotificationState(
                            myScreenEvent.id,
                            myScreenEvent.bulkId,
                            myScreenEvent.state,
                            myScreenEvent.oldState ?: "",
                            myScreenEvent.overrideOtherBonuses,
                            myScreenEvent.type
                        )
                    }

                    is SetNotificationSeenInPopUp -> {
                        activity.getNotificationViewModel().setNotificationSeenInPopUp(myScreenEvent.notification)
                    }

                    is LaunchCasinoPage -> {
                        // The page is looked up by id among the loaded pages; if none matches, the
                        // navigation type falls back to CASINO, but the requested id is still set.
                        val page = activity.getCasinoPagesViewModel().getCasinoPages()
                            .firstOrNull { (it as CasinoPageUI).casinoPageId == myScreenEvent.casinoPageId } as CasinoPageUI?
                        val navType = page?.casinoNavigationItemType ?: "CASINO"
                        activity.getCasinoPageViewModel().setNavigationType(navType)
                        activity.getCasinoPageViewModel().setCasinoPageId(myScreenEvent.casinoPageId)
                    }

                    else -> Unit
                }
            }

            16 -> activity.onLeftMenuEvent(p1 as LeftMenuEvent)

            17 -> activity.onLeftMenuEvent(p1 as LeftMenuEvent)

            18 -> {
                // Cancel reloads all platform balances, confirm calls confirm on the user view
                // model, and a link opens in the external browser.
                when (val dialogEvent = p1 as DialogEvent) {
                    is CancelEvent -> activity.getUserViewModel().getAllPlatformBalances()
                    is ConfirmEvent -> activity.getUserViewModel().confirm()
                    is OnLinkClicked -> activity.openLinkInBrowser(dialogEvent.link)
                }
            }

            19 -> {
                // This is the same bonus-page exit as kind 0, except that the category is set only
                // when the exit actually happens.
                if (activity.getCasinoPageViewModel().getNavigationType() == "BONUS" &&
                    activity.getCasinoPagesViewModel().shouldLeaveBonusPage()
                ) {
                    activity.getCasinoPagesViewModel().setCategory("CASINO")

                    activity.getCasinoPageViewModel().setNavigationType("CASINO")
                    activity.getCasinoPageViewModel().setCasinoPageId(-1)
                }
            }

            20 -> {
                // Kinds 20 and 21 and the else branch handle a game-launch result the same way;
                // they differ only in the flag passed to openGameActivity, which is none,
                // isRealPlayGame or isFreePlayGame.
                when (val state = (p1 as StateEvent<*>).state) {
                    is SuccessState<*> -> {
                        (state.data as LaunchCasinoGameUI?)?.let {
                            activity.openGameActivity(
                                url = it.url,
                                html = it.html
                            )
                        }
                    }

                    is ErrorState<*> -> {
                        // An error state with a null error shows nothing, and a success with null
                        // data opens nothing; state types other than these two match neither
                        // branch.
                        state.error?.let { activity.showError(it) }
                    }
                }
            }

            21 -> {
                when (val state = (p1 as StateEvent<*>).state) {
                    is SuccessState<*> -> {
                        (state.data as LaunchCasinoGameUI?)?.let {
                            activity.openGameActivity(
                                url = it.url,
                                html = it.html,
                                isRealPlayGame = true
                            )
                        }
                    }

                    is ErrorState<*> -> {
                        state.error?.let { activity.showError(it) }
                    }
                }
            }

            else -> {
                // Every kind outside 0 through 21, negative values included, ends here and is
                // treated as a free-play launch result.
                when (val state = (p1 as StateEvent<*>).state) {
                    is SuccessState<*> -> {
                        (state.data as LaunchCasinoGameUI?)?.let {
                            activity.openGameActivity(
                                url = it.url,
                                html = it.html,
                                isFreePlayGame = true
                            )
                        }
                    }

                    is ErrorState<*> -> {
                        state.error?.let { activity.showError(it) }
                    }
                }
            }
        }
    }

}

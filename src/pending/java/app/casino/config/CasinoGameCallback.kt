/*
 * Dispatches callbacks for CasinoGameActivity by an integer kind. Account updates can end a
 * real-money game when the balance is low, page URLs are checked against exit URLs, the WebView is
 * stored on the activity, and a session-duration limit opens a dialog. A result of -1 is RESULT_OK
 * for the caller.
 */
package app.casino.config

import android.content.Intent
import android.webkit.WebView

import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.core.modelui.MyAccountUI

import bq.AppConfigHolder
import app.dialog3.SessionDurationDialog
import app.result.StateEvent
import app.result.SuccessState

class CasinoGameCallback(
    val activity: CasinoGameActivity,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val state = (p1 as StateEvent<*>).state
                if (state is SuccessState<*>) {
                    val event = state.data as MyAccountUI?
                    if (event != null) {
                        activity.activeCasinoPromotionId = event.activeCasinoPromotionId
                        // Comparing with false means a null isFreePlayGame skips the balance
                        // check; a null balances object counts as a balance of 0.0.
                        if (activity.isFreePlayGame == false) {
                            val balance = event.balances?.standardBalanceAmount ?: 0.0
                            // Leaves the game with a low-deposit result when the balance is under the configured limit.
                            if (activity.getUserViewModel().isBalanceLow(balance) && !activity.depositLowShown) {
                                val intent = Intent()
                                intent.putExtra("DEPOSIT_LOW", "DEPOSIT_LOW")
                                // The RESULT_OK result carries the DEPOSIT_LOW extra.
                                activity.setResult(-1, intent)
                                activity.finish()
                            }
                        }
                    }
                }
            }

            1 -> invoke(activity, url = p1 as String)

            2 -> activity.webView = p1 as WebView

            else -> {
                // Every other kind, negative values included, is read as a session-duration state,
                // just as in CasinoActivityCallback kind 2.
                val state = (p1 as StateEvent<*>).state
                if (state is SuccessState<*> && state.data as Long? != null) {
                    SessionDurationDialog().show(
                        activity.supportFragmentManager,
                        "LIMIT_SESSION_DURATION_DIALOG"
                    )
                }
            }
        }
    }

    private fun invoke(activity: CasinoGameActivity, url: String) {
        // URLs are checked in order: the lobby URL, then exitUrl, each finishing with RESULT_OK,
        // and a null configuration never matches. A URL that contains exitUrlFragment or equals
        // redirectUrl finishes without setting a result, and this applies only when both the URL
        // and the fragment are non-empty.
        if (url == AppConfigHolder.initialConfiguration?.androidCasinoLobbyURL) {
            activity.setResult(-1)
            activity.finish()
        } else if (url == activity.exitUrl) {
            activity.setResult(-1)
            activity.finish()
        } else if (url.isNotEmpty() && activity.exitUrlFragment.isNotEmpty()) {
            if (url.contains(activity.exitUrlFragment) || url == activity.redirectUrl) {
                activity.finish()
            }
        }
    }
}

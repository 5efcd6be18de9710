/*
 * Handles observed values for several kinds of observer. Kind 0 completes an IM verification
 * session; on failure it reacts to the error's extra string with a dialog or a lookup of installed
 * share apps. Kind 1 and the default branch store the value in a holder, and kind 2 passes a
 * camera status on. Kind 4 feeds a ticket list to a fragment's adapter and view model, then
 * launches a delayed UI update. Each branch casts target and the observed value to the types it
 * expects.
 */
package im.verification

// Left out of src/main/java/im/verification/VerificationObserver.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use CameraStatus, DebugLog, IMCallbackManager, ShareTargetSheet, CompleteSessionResult, ShareTarget, ..., which exist nowhere in the tree and DelayedUiUpdate, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-29)
import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.cashout.DelayedUiUpdate
import be.evvaria.meridianbet.core.modelui.TicketUI
import jalvedor.ticket2.TicketAdapter
import camera.CameraStatus
import im.core.DebugLog
import im.core.IMCallbackManager
import im.dialog.ShareTargetSheet
import im.model.CompleteSessionResult
import im.model.ShareTarget
import im.service.IMServices
import im.session.IMSession
import im.util.isPackageInstalled
import kotlinx.coroutines.launch

// first commit, lines 45-153
            0 -> {
                val verificationActivity = target as IMVerificationActivity
                // n is reset to false before any outcome is handled; only the "pending" error
                // branch below sets it back to true.
                val response = value as CompleteSessionResult?
                verificationActivity.n = false
                // A null or unsuccessful response logs its error extra to DebugLog and is then
                // matched against three extras. Any other extra, or a null one, only logs, hides
                // loading and returns.
                if (response == null || !response.success) {
                    val debugLog = DebugLog.getInstance()
                    debugLog.text = "${debugLog.text}completeSession - error: ${response?.error?.extra}\n"
                    // For not_found, a dialog is shown whose Ok button calls y with
                    // session_not_found.
                    if (response?.error?.extra == "not_found") {
                        // If building or showing the dialog throws, the stack trace is printed and
                        // y is still called with the same code the button would pass.
                        try {
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(verificationActivity)
                            builder.setTitle("Error")
                            builder.setMessage("The session has expired or could not be found. Please try again.")
                            builder.setPositiveButton(
                                "Ok"
                            ) { dialog, which -> verificationActivity.y("session_not_found") }
                            builder.show()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            IMCallbackManager.getInstance()
                            verificationActivity.y("session_not_found")
                        }
                    }
                    // Mirrors the not_found case with its own message and the code
                    // session_already_completed.
                    if (response?.error?.extra == "finished") {
                        try {
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(verificationActivity)
                            builder.setTitle("Error")
                            builder.setMessage("The session has already completed. Please back to the app.")
                            builder.setPositiveButton(
                                "Ok"
                            ) { dialog, which -> verificationActivity.y("session_already_completed") }
                            builder.show()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            IMCallbackManager.getInstance()
                            verificationActivity.y("session_already_completed")
                        }
                    }
                    // Pending: the web view is made visible (0 is View.VISIBLE), and the share
                    // targets from the app config are checked against the installed packages.
                    if (response?.error?.extra == "pending") {
                        verificationActivity.n = true
                        val appConfig = IMServices.getInstance().getRepository()
                            .fetchAppConfig(verificationActivity.applicationContext)
                        val binding = verificationActivity.l
                        binding.webView.visibility = 0
                        var shareTargets: List<ShareTarget>? = null
                        // fetchAppConfig returning null leaves shareTargets null, and the package
                        // check is skipped.
                        if (appConfig != null) {
                            shareTargets = appConfig.getShareTargets()
                        }
                        if (shareTargets != null) {
                            val packageManager = verificationActivity.packageManager
                            val checkedTargets = ArrayList<ShareTarget>()
                            // A target becomes available if its package or its fallback package is
                            // installed. An installed fallback overwrites packageName, so a target
                            // with both installed ends up using the fallback. Example: primary
                            // missing and fallback installed gives packageName set to the fallback
                            // and isAvailable true. These ShareTarget objects from the config are
                            // changed in place.
                            for (shareTarget in shareTargets) {
                                val packageName = shareTarget.packageName
                                val fallbackPackageName = shareTarget.fallbackPackageName
                                if (isPackageInstalled(packageManager, packageName)) {
                                    shareTarget.isAvailable = true
                                }
                                if (fallbackPackageName != null && isPackageInstalled(packageManager, fallbackPackageName)) {
                                    shareTarget.packageName = fallbackPackageName
                                    shareTarget.isAvailable = true
                                }
                                checkedTargets.add(shareTarget)
                            }
                            // Only the available targets are kept; with zero, or with two or more,
                            // no sheet is opened here.
                            val availableTargets = ArrayList<ShareTarget>()
                            for (shareTarget in checkedTargets) {
                                if (shareTarget.isAvailable) {
                                    availableTargets.add(shareTarget)
                                }
                            }
                            // A single installed app is opened directly in the picker sheet.
                            if (availableTargets.size == 1) {
                                IMSession.getInstance()
                                val shareTargetSheet = ShareTargetSheet()
                                shareTargetSheet.targets = availableTargets
                                verificationActivity.x(shareTargetSheet)
                            }
                        }
                    }
                    // Every failure path, including those that showed a dialog, hides loading
                    // before returning.
                    verificationActivity.hideLoading()
                    return
                }
                // On success the data is appended to the DebugLog text and then passed to z; null
                // data stops after logging.
                val completeSessionResponse = response.data
                val debugLog = DebugLog.getInstance()
                debugLog.text = "${debugLog.text}completeSession - success: ${completeSessionResponse?.describe()} \n"
                if (completeSessionResponse == null) {
                    return
                }
                verificationActivity.z(completeSessionResponse)
                return
            }

            /**
             * Kind 1 stores each value in the holder as it arrives; the default branch does the
             * same with a ValueHolder.
             */
            1 -> (target as StateHolder<Any?>).value = value
            /**
             * The target and the value, cast to CameraStatus, go to CameraX.a.
             */
            2 -> CameraX.a(target as CameraX, value as CameraStatus)

// first commit, lines 185-211
            4 -> {
                val evtaVioFragment = target as EvtaVioFragment
                val state2 = (value as StateHandler<*>).state
                if (state2 is SuccessState<*>) {
                    // While reloadPending is true, success states are ignored entirely, including
                    // the view model update.
                    if (!evtaVioFragment.reloadPending) {
                        // A null list is stored in the view model as empty but is not submitted to
                        // the adapter.
                        val tickets = state2.data as List<TicketUI>?
                        evtaVioFragment.getTicketsViewModel().tickets = tickets ?: emptyList()
                        // The adapter gets the list only when it is non-null and refreshing is
                        // false. In both cases a DelayedUiUpdate is launched in the fragment's
                        // lifecycleScope, so it is cancelled along with that lifecycle.
                        if (tickets != null && !evtaVioFragment.refreshing) {
                            ((evtaVioFragment.binding.ticketsList as RecyclerView).adapter as TicketAdapter).submitList(
                                tickets
                            )
                            evtaVioFragment.lifecycleScope.launch(block = DelayedUiUpdate(evtaVioFragment))
                        } else {
                            evtaVioFragment.lifecycleScope.launch(block = DelayedUiUpdate(evtaVioFragment))
                        }
                    }
                } else if (state2 !is ErrorState) {
                    throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                (target as ValueHolder<Any?>).value = value
            }

/*
 * Routes login and check-in callbacks to the LoginFragment held as viewModel, with caseId choosing
 * the branch. Each branch casts p1 to the type it expects, so a value of another type, or null
 * where the cast is non-nullable, throws. Cases 2 and 5 store the incoming OAuthModel on
 * viewModel.oAuthModel, and cases 4, 7, 8, 12 and 13 read it back for the account id, credentials
 * and flow name. Case 5 writes flowName, and case 7 reads it to choose between recording the
 * check-in result on the account and acting on it locally. Every branch that displays an error
 * also turns loading off.
 */
package app.login

import android.os.Bundle
import android.widget.Button
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import app.checkin.CheckInCanceled
import app.checkin.CheckInEvent
import app.checkin.CheckInEventNone
import app.checkin.CheckInGetIdEventError
import app.checkin.CheckInGetIdEventSuccess
import config.AppConfigHolder
import app.core.model.ErrorCode
import app.core.model.FormErrorBase
import app.core.model.MessageException
import app.format.NameResolver
import app.session2.RegistrationState
import app.ui.util.DialogNavigator
import java.util.Date

class CheckInFlowHandler(val viewModel: LoginFragment, val caseId: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (caseId) {
      0 -> {
        // Copies the chosen account's username and password into the login form.
        val it = p1 as ChooseUserAccountUI
        viewModel.fillCredentials(SignInValue(it.username, it.password))
      }
      // Cases 1, 3 and 6 forward the form error to handleLoginEvent unchanged.
      1 -> viewModel.handleLoginEvent(p1 as FormErrorBase)
      2 -> {
        val model = p1 as OAuthModel?
        viewModel.oAuthModel = model
        val currentUsername = RegistrationState.documentNumber
        val lastCheckInTime = model?.unicoFaceRecognitionTime ?: 0L
        // The period is in minutes and is compared in milliseconds. A 30-minute period gives a
        // limit of 1,800,000 ms, so a last check 40 minutes ago (2,400,000 ms) triggers a recheck.
        // A time of 0, meaning none was recorded, also triggers one. A null period skips straight
        // to signInWithOAuth.
        val recheckPeriodInMinutes = AppConfigHolder.initialConfiguration?.checkInConfig?.faceRecognitionRecheckPeriod
        // Face recognition is repeated once the recheck period has passed since the last one
        if (recheckPeriodInMinutes != null && (lastCheckInTime == 0L || Date().time - lastCheckInTime > recheckPeriodInMinutes * 60000)) {
          // Only a verified account goes to face recognition; an unverified one signs in directly
          // below.
          if (viewModel.oAuthModel?.verified == true) {
            // With camera permission, the face-capture config is fetched for the stored model and
            // the OAuth sign-in below is skipped.
            if (DialogNavigator.hasCameraPermission(viewModel)) {
              viewModel.oAuthModel?.let { oauthResponse ->
                viewModel.authViewModel.fetchUnicoConfig(oauthResponse)
              }
              return
            }
            // Without permission, camera access is requested from the host activity and loading
            // stops; this call does not go on to sign in.
            viewModel.getHomeActivity()?.let { activity ->
              ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CAMERA"), 88)
            }
            viewModel.setLoadingState(false)
            return
          }
        }
        // Reached when no recheck is due, when the period is unset, or when the account is not
        // verified.
        viewModel.signInWithOAuth()
      }
      3 -> viewModel.handleLoginEvent(p1 as FormErrorBase)
      4 -> {
        // A null value does nothing; otherwise autofill is blocked before the capture screen opens
        // with the stored OAuth model.
        val unicoData = p1 as UnicoDataForSdkUI?
        if (unicoData != null) {
          viewModel.autoFillBlocked = true
          viewModel.navigationController.launchUnico(unicoData, true, true, viewModel.oAuthModel)
        }
      }
      5 -> {
        val model = p1 as OAuthModel?
        viewModel.oAuthModel = model
        // A null model or an unlisted status matches no branch, so nothing is started.
        when (model?.checkInStatus ?: "") {
          "SUCCESS" -> {
            // A completed check-in starts the self flow for the account; a missing account id
            // becomes an empty string.
            viewModel.oAuthModel?.flowName = "meridianbet-br-self"
            viewModel.getAccountViewModel().startCheckInFlow(StartCheckInFlowModel("meridianbet-br-self", viewModel.oAuthModel?.accountId ?: ""))
          }

          "PENDING" -> {
            // A pending check-in is re-submitted as NEW and keeps its app id and status.
            viewModel.oAuthModel?.flowName = "meridianbet-br-self"
            viewModel.getAccountViewModel().updateCheckIn(
              CheckInUpdateValue(
                "NEW", model?.accountId?.toLong() ?: 0L, CheckInEventNone, "meridianbet-br-kyc",
                checkInAppId = model?.checkInAppId,
                createTime = model?.createTime,
                checkInStatus = model?.checkInStatus
              )
            )
          }

          "NEW", "FAILED" -> {
            // New or failed check-ins are reset to NEW without an app id, then the KYC flow is
            // started; the update is issued before the flow starts.
            viewModel.oAuthModel?.flowName = "meridianbet-br-kyc"
            viewModel.getAccountViewModel().updateCheckIn(
              CheckInUpdateValue(
                "NEW", model?.accountId?.toLong() ?: 0L, CheckInEventNone, "meridianbet-br-kyc",
                checkInAppId = null, createTime = model?.createTime,
                checkInStatus = model?.checkInStatus
              )
            )
            viewModel.getAccountViewModel().startCheckInFlow(StartCheckInFlowModel("meridianbet-br-kyc", viewModel.oAuthModel?.accountId ?: ""))
          }
        }
      }
      6 -> viewModel.handleLoginEvent(p1 as FormErrorBase)
      7 -> {
        // A null event is ignored.
        val event = p1 as CheckInEvent?
        if (event != null) {
          // The flow name set in case 5 decides whether the event is recorded on the account or
          // handled locally.
          if (viewModel.oAuthModel?.flowName == "meridianbet-br-kyc") {
            when (event) {
              CheckInCanceled -> {
                // Cancelling in the KYC flow records FAILED with the personal id, or an empty
                // string when it is absent.
                viewModel.getAccountViewModel().updateCheckIn(
                  CheckInUpdateValue(
                    "FAILED", viewModel.oAuthModel?.accountId?.toLong() ?: 0L, event, "meridianbet-br-kyc",
                    viewModel.oAuthModel?.personalId ?: "", createTime = viewModel.oAuthModel?.createTime
                  )
                )
              }

              is CheckInGetIdEventSuccess -> {
                // Success records SUCCESS together with the event's app id.
                viewModel.getAccountViewModel().updateCheckIn(
                  CheckInUpdateValue(
                    "SUCCESS", viewModel.oAuthModel?.accountId?.toLong() ?: 0L, event, "meridianbet-br-kyc",
                    viewModel.oAuthModel?.personalId ?: "", event.appId, viewModel.oAuthModel?.createTime
                  )
                )
              }

              CheckInEventNone -> {
              }

              is CheckInGetIdEventError -> {
                viewModel.getAccountViewModel().updateCheckIn(
                  CheckInUpdateValue(
                    "FAILED", viewModel.oAuthModel?.accountId?.toLong() ?: 0L, event, "meridianbet-br-kyc",
                    createTime = viewModel.oAuthModel?.createTime
                  )
                )
              }
            }
          } else {
            // Outside the KYC flow, cancellation and errors stop loading and show a message, while
            // success requests the id for the event's app id.
            when (event) {
              CheckInCanceled -> {
                viewModel.setLoadingState(false)
                viewModel.displayError(MessageException(NameResolver.resolve("check_in_canceled")))
              }

              is CheckInGetIdEventError -> {
                viewModel.setLoadingState(false)
                viewModel.displayError(MessageException(event.message))
              }

              CheckInEventNone -> {
              }

              is CheckInGetIdEventSuccess -> {
                viewModel.getAccountViewModel().getId(event.appId)
              }
            }
          }
        }
      }

      8 -> {
        // Bets are toggled, then the stored OAuth credentials sign in; with no stored model only
        // the toggle happens.
        viewModel.getAccountViewModel().toggleBets()
        val model = viewModel.oAuthModel
        if (model != null) {
          viewModel.setLoadingState(true)
          viewModel.getSignInViewModel().signIn(SignInValue(model.username, model.password))
        }
      }
      9 -> {
        val error = p1 as FormErrorBase
        viewModel.setLoadingState(false)
        viewModel.displayError(error)
      }
      10 -> {
        // Credentials are saved only when the biometric result carries a cipher.
        val auth = p1 as BiometricPrompt.AuthenticationResult
        viewModel.setLoadingState(true)
        val cipher = auth.cryptoObject?.cipher
        if (cipher != null) {
          viewModel.getBiometricViewModel().saveCredentials(cipher)
        }
      }
      11 -> {
        // Uses the form's current credentials when no value arrives, then ends loading, checks the
        // cookie widget and posts a read trigger.
        val signInValue = p1 as SignInValue?
        viewModel.offerFingerprintEnrollment(true, signInValue ?: viewModel.currentCredentials())
        viewModel.setLoadingState(false)
        viewModel.getHomeActivity()?.checkShouldShowCookieWidget()
        viewModel.sessionViewModel.markReadTrigger.postValue(Unit)
      }
      12 -> {
        val value = p1 as CheckInUpdateValue?
        if (value != null) {
          // Matches case 7 outside the KYC flow, except that success toggles bets and signs in
          // with the stored credentials instead of fetching an id.
          when (value.event) {
            CheckInCanceled -> {
              viewModel.setLoadingState(false)
              viewModel.displayError(MessageException(NameResolver.resolve("check_in_canceled")))
            }

            is CheckInGetIdEventError -> {
              viewModel.setLoadingState(false)
              viewModel.displayError(MessageException((value.event as CheckInGetIdEventError).message))
            }

            CheckInEventNone -> {
            }

            is CheckInGetIdEventSuccess -> {
              viewModel.getAccountViewModel().toggleBets()
              val model = viewModel.oAuthModel
              if (model != null) {
                viewModel.setLoadingState(true)
                viewModel.getSignInViewModel().signIn(SignInValue(model.username, model.password))
              }
            }
          }
        }
      }
      13 -> {
        val error = p1 as FormErrorBase
        // A check-in already in progress is not shown as an error; the self flow is started again
        // for the account.
        if (error == ErrorCode.CHECK_IN_IN_PROGRESS) {
          viewModel.getAccountViewModel().startCheckInFlow(StartCheckInFlowModel("meridianbet-br-self", viewModel.oAuthModel?.accountId ?: ""))
        } else {
          viewModel.setLoadingState(false)
          viewModel.displayError(error)
        }
      }
      // A null value leaves the form untouched.
      14 -> {
        (p1 as SignInValue?)?.let { signInValue ->
          viewModel.fillCredentials(signInValue)
        }
      }

      15 -> {
        viewModel.displayError(p1 as FormErrorBase)
        viewModel.setLoadingState(false)
      }
      16 -> {
        val navigationController = viewModel.navigationController
        // The typed username is read before the field is cleared below, so the OTP dialog receives
        // it under the USERNAME key.
        val username = (viewModel.binding.usernameInput as DefaultEditTextWidget).value.value.toString()
        // The dialog reports its result through a LoginDialogCallback built with id 1.
        val callback = LoginDialogCallback(viewModel, 1)
        val dialog = OtpLoginDialogFragment()
        dialog.resultCallback = callback
        val bundle = Bundle()
        bundle.putString("USERNAME", username)
        dialog.arguments = bundle
        dialog.show(navigationController.fragmentManager, "LOGIN_FRAGMENT")
        (viewModel.binding.usernameInput as DefaultEditTextWidget).setValue("")
        (viewModel.binding.loginButton as Button).isEnabled = false
        viewModel.setLoadingState(false)
        (viewModel.binding.loginButton as Button).isEnabled = true
      }
      else -> {
        // Any other caseId stops loading, re-enables the login button and shows the error.
        val error = p1 as FormErrorBase
        viewModel.setLoadingState(false)
        (viewModel.binding.loginButton as Button).isEnabled = true
        viewModel.displayError(error)
      }
    }
  }
}

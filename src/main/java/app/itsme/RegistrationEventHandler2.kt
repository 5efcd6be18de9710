/*
 * Acts as a callback whose behaviour is fixed by the branch number given at construction, so one
 * class yields many distinct handlers for a RegistrationStepsDialog. Each branch casts its
 * argument to the type it expects. It then drives the fragment's view models or the widgets behind
 * its binding: 0 and 1 act on detection results, 2 to 7 push form state into the pages widget, and
 * any other number starts an external registration. A wrong argument type makes the cast throw
 * ClassCastException.
 */
package app.itsme

import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import app.core.model.FormErrorBase
import app.core.model.RegistrationSubmitError
import app.ui.util.DialogNavigator.hasCameraPermission
import app.ui.util.DialogNavigator.showBlinkingUrlDialog
import app.ui.util.DialogNavigator.showItsmeUrlDialog
import app.util2.normalizeUrl
import be.evvaria.meridianbet.core.modelui.HideErrorModelUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationEventHandler2(fragment: RegistrationStepsDialog, branch: Int) : Function1<Any?, Unit> {
    val fragment = fragment
    val branch = branch
    override fun invoke(p1: Any?): Unit {
        when (branch) {
            0 -> {
                val event = (p1 as DialogBase?)
                if (event is BlinkingDetectedData) {
                    // Only a BlinkingDetectedData result submits the form, tagged "BLINKING" with
                    // the detected session; any other event, or null, does nothing.
                    fragment.getRegistrationViewModel().submitForm("BLINKING", event.session)
                    return
                }
                return
            }

            1 -> {
                val event = (p1 as DialogBase?)
                if (event is TokenDetectedData) {
                    (fragment.binding!!.buttonView as FastRegisterWidget).setLoading(true)
                    with(fragment.getRegistrationViewModel()) {
                        val token = event.token
                        viewModelScope.launch(Dispatchers.IO) {
                            fetchUserDataWithToken(token)
                        }
                    }
                    return
                }
                return
            }

            2 -> {
                val data = (p1 as RegistrationResponseUI?)
                // The outcome depends only on the user view model's error list: if it is empty,
                // inputs are re-enabled and shown errors cleared; otherwise all errors are shown.
                if (fragment.getUserViewModel().errors.none()) {
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setInputsEnabled(true)
                    (fragment.binding!!.headerView as RegistrationPagesWidget).clearErrors()
                    return
                }
                (fragment.binding!!.headerView as RegistrationPagesWidget).setFormErrors(fragment.getUserViewModel().errors)
                return
            }

            3 -> {
                val data = (p1 as FormErrorBase?)
                if (data is RegistrationSubmitError) {
                    // Submit errors come first and the view model's errors are appended, so 2
                    // submit errors plus 1 pending error show 3 entries; other error types go to
                    // displayError, and every case then disables inputs and hides suggestions.
                    val mappedErrors = data.list.toMutableList()
                    mappedErrors.addAll(fragment.getUserViewModel().errors)
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setFormErrors(mappedErrors)
                } else {
                    data?.let { fragment.displayError(it) }
                }
                (fragment.binding!!.headerView as RegistrationPagesWidget).setInputsEnabled(false)
                (fragment.binding!!.headerView as RegistrationPagesWidget).showSuggestions(false)
                return
            }

            4 -> {
                val data = (p1 as HideErrorModelUI?)
                (fragment.binding!!.headerView as RegistrationPagesWidget).clearFieldError(data?.registrationRowId)
                return
            }

            5 -> {
                val data = (p1 as FormErrorBase?)
                // Unlike branch 3, this shows only the submit errors, with no merging and no
                // disabling of inputs.
                if (data is RegistrationSubmitError) {
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setFormErrors(data.list)
                }
                return
            }

            6 -> {
                val data = (p1 as String?)
                (fragment.binding!!.headerView as RegistrationPagesWidget).setSelectedCountryCode(data ?: "")
                return
            }

            7 -> {
                val data = (p1 as GetBirthdayAndGenderValue?)
                data?.let {
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setBirthDate(birthDate = it.birthDayDate, gender = data.gender)
                }
                return
            }

            else -> {
                val data = (p1 as RegisterExternallyUI?)
                // Without camera permission it only requests it, with request code 88, and opens
                // no dialog; with no activity attached nothing happens.
                if (!fragment.hasCameraPermission()) {
                    val activity = fragment.activity
                    if (activity != null) {
                        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.CAMERA"), 88)
                    }
                } else {
                    (fragment.binding!!.buttonView as FastRegisterWidget).resetProviders()
                    // A null event or an unknown provider falls to the last case, which opens the
                    // same dialog as "BLINKING" but with branch 0 of this class as its dismiss
                    // handler; a missing URL becomes an empty string.
                    when (data?.provider) {
                        "BLINKING" -> {
                            fragment.activity?.showBlinkingUrlDialog(data?.url ?: "", dismissCallbackEnabled = true, onDismiss = RegistrationEventHandler(fragment, 28))
                        }

                        "ITSME" -> {
                            fragment.activity?.showItsmeUrlDialog(url = (data?.url ?: "").normalizeUrl(), dismissCallbackEnabled = true, onDismiss = RegistrationEventHandler(fragment, 29))
                        }

                        else -> {
                            fragment.activity?.showBlinkingUrlDialog(data?.url ?: "", dismissCallbackEnabled = true, onDismiss = RegistrationEventHandler2(fragment, 0))
                        }
                    }
                }
                return
            }
        }
    }
}

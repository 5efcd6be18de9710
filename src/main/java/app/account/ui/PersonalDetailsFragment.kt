/*
 * Shows a personal-details form as a title-less dialog, reads its field widgets into a map keyed
 * by each widget's tag, and hands that map to AccountViewModel to update the account.
 * onViewCreated localizes the labels, tags the change-email inputs, registers numbered
 * AccountFormCallback observers on the live data of four view models, and wires buttons to
 * numbered listeners built around this fragment or its binding. saveDetails and the
 * face-recognition result in onResume both go through collectFormValues. submitEmailChange reads
 * the change-email panel the same way. All of these read binding, so they must run after
 * onCreateView has set it.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import app.betting.actions.ClickActionListener
import observers.observeData
import observers.observeEvent
import app.viewmodel.AccountViewModel
import app.viewmodel.AuthViewModel
import app.viewmodel.RegistrationViewModel
import app.viewmodel.StateViewModel
import app.ui.base.BaseActivity
import app.ui.binding.PersonalDetailsBinding
import config.AppConfigHolder
import app.ui.util.setVisibleOrGone
import ui.registration.BaseRegistrationFieldView
import ui.registration.RegisterPeruCityWidget
import app.account.ui.HiltBaseFragmentA2 as BasePersonalDetailsFragment
import app.account.ui.DialogClickListenerB as DetailsClickListener

class PersonalDetailsFragment : BasePersonalDetailsFragment() {

    /**
     * Each view model comes from viewModels(), so it is scoped to this fragment, not the host
     * activity; the names stand as they are, with accountViewModel holding the
     * RegistrationViewModel whose birthday, nationality, zip, city and address states are observed
     * below.
     */
    val detailsViewModel: AccountViewModel by viewModels()
    val accountViewModel: RegistrationViewModel by viewModels()
    val registerViewModel: StateViewModel by viewModels()
    val userViewModel: AuthViewModel by viewModels()
    var accountUi = MyAccountUI()

    /**
     * Set only in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PersonalDetailsBinding

    /** The last-known-location client behind the street field's "current location" (AccountFormCallback 16). */
    var googleApiClient: FusedLocationProviderClient? = null


    /**
     * The result maps tags to current widget values, which may be null, plus four fixed keys. For
     * example, a form with fields tagged "firstName" and "city" yields those two keys plus
     * "email", "newsletterEmail", "newsletterSms" and "newsletterPush".
     */
    fun collectFormValues(): HashMap<String, Any?> {
        val formValues = hashMapOf<String, Any?>()

        // Children are read in layout order and each field's tag becomes its key, so a later field
        // with the same tag overwrites an earlier one. A `continue` skips only the current field.
        for (index in 0 until binding.constraintLayoutWidgets.childCount) {
            val child = binding.constraintLayoutWidgets.getChildAt(index)
            // Only registration field views are read; any other child view in the container is
            // passed over.
            if (child is BaseRegistrationFieldView) {
                val isPeruCity = child is RegisterPeruCityWidget
                // A city field that does not match the Peruvian city setting is skipped
                if (isPeruCity && AppConfigHolder.initialConfiguration?.peruvianCityAdjustments != true) {
                    continue
                }

                // When the Peruvian city setting is on, a plain (non-Peruvian) city field is also
                // skipped. Only one of the two city widgets is collected.
                if (child.tag.toString() == "city" && !isPeruCity) {
                    // A missing configuration counts as off. With the setting true, the Peruvian
                    // widget is kept and the plain "city" field is dropped; with false or null,
                    // the reverse happens. A non-Peruvian field with any other tag is always kept.
                    val value = AppConfigHolder.initialConfiguration?.peruvianCityAdjustments
                    if (value == true) {
                        continue
                    }
                }

                // The field's current value goes in as is, null included, so a key can be present
                // with a null value.
                formValues[child.tag.toString()] = child.value.value
            }
        }

        // A non-null new email from the change-email panel takes precedence; only when it is null
        // does the existing email widget's value go in.
        formValues["email"] =
            binding.changeEmail.changeProperty.newValueWidget.value.value ?: (binding.emailWidget.value.value)
        // Switch states are always stored as Booleans, whatever the field loop produced.
        formValues["newsletterEmail"] = binding.switchCompatNewsletterEmail.isChecked
        formValues["newsletterSms"] = binding.switchCompatNewsletterSms.isChecked
        formValues["newsletterPush"] = binding.switchCompatNewsletterPush.isChecked
        return formValues
    }

    fun saveDetails() {

        // No validation is done here; the map goes straight to the view model, and its reply
        // arrives on accountResultLiveData, which is observed in onViewCreated.
        val details = collectFormValues()
        detailsViewModel.updateMyAccountWithForm(details)
    }

    /**
     * The change-email panel's save (ClickActionListener 23, wired below): the panel's fields,
     * keyed by their tags, go to the view model's check; its answer comes back on sessionLiveData
     * (AccountFormCallback 13 saves the form with the new email, 14 shows the field errors).
     */
    fun submitEmailChange() {
        val values = hashMapOf<String, Any?>()
        // Only the direct children of the panel's root are read, so the two inputs tagged in
        // onViewCreated give the keys "NEW_EMAIL" and "REPEAT_NEW_EMAIL".
        val fields = binding.changeEmail.changeProperty.root
        for (index in 0 until fields.childCount) {
            val child = fields.getChildAt(index)
            if (child is BaseRegistrationFieldView) {
                values[child.tag.toString()] = child.value.value
            }
        }
        detailsViewModel.validateChangeEmail(values)
    }

    /**
     * A null address, or a null city or postal code, writes an empty string, so the field is
     * cleared rather than left with its old text.
     */
    fun fillAddress(address: GeoCodeModel?) {
        binding.cityWidget.setValue(address?.city ?: "")
        binding.postalCodeWidget.setValue(address?.postalCodeValue ?: "")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set in onCreate because DialogFragment applies it when the dialog is
        // created, which happens after this point.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = PersonalDetailsBinding.inflate(inflater, container, false)

        binding.cardviewHeader.headerText.text = getLocalizedString(R.string.personal_details)

        // `activity` can be null once the fragment is detached, so the cast is nullable and the
        // client is then left unset.
        val hostActivity = activity as BaseActivity?
        googleApiClient = hostActivity?.let { LocationServices.getFusedLocationProviderClient(it) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // sdkLoaded is a shared nullable flag. Null means no result is pending, true resubmits the
        // current form after face recognition, and false shows the failure toast. Clearing it
        // afterwards makes each result handled once instead of on every resume.
        UnicoActivity.sdkLoaded?.let {
            if (it) {
                detailsViewModel.updateMyAccountAfterUnico(collectFormValues())

            } else showToastDialog(
                getLocalizedString(R.string.unico_face_recognition_faild),
                true
            )
            UnicoActivity.sdkLoaded = null
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.apply {
            changeEmail.btnSave.text = getLocalizedString(R.string.button_save)
            changeEmail.btnCancel.text = getLocalizedString(R.string.button_cancel)
            changeEmail.changeEmailTextInstructions.text = getLocalizedString(R.string.change_email_instructions)

            changeEmail.changeProperty.apply {
                // These tags become the map keys that submitEmailChange sends to
                // validateChangeEmail.
                newValueWidget.tag = "NEW_EMAIL"
                repeatNewValueWidget.tag = "REPEAT_NEW_EMAIL"
            }

            btnChangeEmail.text = getLocalizedString(R.string.change_email)
            textViewNewsletterEmail.text = getLocalizedString(R.string.newletter_email)
            textViewNewsletterSms.text = getLocalizedString(R.string.newletter_sms)
            textViewNewsletterPush.text = getLocalizedString(R.string.newletter_push)
            btnSave.text = getLocalizedString(R.string.button_save)
            btnCancel.text = getLocalizedString(R.string.button_cancel)
            verifyBlinking.setStatusStyle(
                R.drawable.fast_registar_item_bg_blinking,
                R.drawable.blinking_main,
                getLocalizedString(R.string.fast_register_verify)
            )
            textViewDeactivate.text = getLocalizedString(R.string.label_deactivate_account)
            // The deactivate label shows only when the configuration flag is true; a missing
            // configuration hides it.
            textViewDeactivate.setVisibleOrGone(AppConfigHolder.initialConfiguration?.brDeactivationAccount ?: false)
            verifyItsme.setStatusStyle(
                R.drawable.fast_registar_item_bg_itsme,
                R.drawable.ic_itsme,
                getLocalizedString(R.string.itsme_verify_button)
            )
            verifySumsub.setStatusStyle(
                R.drawable.fast_registar_item_bg_sumsub,
                R.drawable.ic_sumsub_icon,
                getLocalizedString(R.string.sumsub_verify)
            )
            verifyUnico.setStatusStyle(
                R.drawable.fast_registar_item_bg_sumsub,
                R.drawable.ic_sumsub_icon,
                getLocalizedString(R.string.unico_verify)
            )
        }

        // Each observer gets its own AccountFormCallback with a distinct number. Where two are
        // passed, observeData receives two handlers for the same live data.
        observeData(userViewModel.successState, AccountFormCallback(this, 0))

        observeData(accountViewModel.birthdayState, AccountFormCallback(this, 7))

        observeEvent(detailsViewModel.accountResultLiveData, AccountFormCallback(this, 8))

        observeData(
            detailsViewModel.kycLiveData,
            AccountFormCallback(this, 9),
            AccountFormCallback(this, 10)
        )

        observeData(
            detailsViewModel.paymentLiveData,
            AccountFormCallback(this, 11),
            AccountFormCallback(this, 12)
        )

        observeData(
            detailsViewModel.sessionLiveData,
            AccountFormCallback(this, 13),
            AccountFormCallback(this, 14)
        )

        observeData(
            registerViewModel.notificationsLiveData,
            AccountFormCallback(this, 15),
            AccountFormCallback(this, 1)
        )

        observeData(accountViewModel.nationalityState, AccountFormCallback(this, 2))

        observeData(
            accountViewModel.zipState,
            AccountFormCallback(this, 3),
            AccountFormCallback(this, 4)
        )

        observeData(accountViewModel.cityState, AccountFormCallback(this, 5))

        observeData(accountViewModel.addressState, AccountFormCallback(this, 6))

        // The initial account load runs only when no deposit is pending. Bonuses are loaded and a
        // GetMyAccountValue(true) request is posted, which postValue delivers on the main thread
        // later.
        if (detailsViewModel.isDepositPending.not()) {
            detailsViewModel.loadBonuses()
            detailsViewModel.accountRequestLiveData.postValue(GetMyAccountValue(true))
        }

        binding.apply {
            // Inside binding.apply, this is the binding, so the visibility listeners receive the
            // binding. The other listeners receive the fragment through the labelled
            // this@PersonalDetailsFragment.
            btnChangeEmail.setOnClickListener(VisibilityClickListener(this, 0))
            changeEmail.changeEmailHeader.backButton.setOnClickListener(VisibilityClickListener(this, 1))
            changeEmail.btnCancel.setOnClickListener(VisibilityClickListener(this, 2))

            btnSave.setOnClickListener(DetailsClickListener(this@PersonalDetailsFragment, 1))
            btnCancel.setOnClickListener(DetailsClickListener(this@PersonalDetailsFragment, 2))
            cardviewHeader.backButton.setOnClickListener(DetailsClickListener(this@PersonalDetailsFragment, 3))

            // ClickActionListener gets action 23 along with both the fragment and the binding.
            changeEmail.btnSave.setOnClickListener(ClickActionListener(23, this@PersonalDetailsFragment, this))

            // Each verification widget gets its own VerificationAction number, so one action type
            // can tell the four widgets apart.
            verifyBlinking.listener = VerificationAction(this@PersonalDetailsFragment, 5)
            verifySumsub.listener = VerificationAction(this@PersonalDetailsFragment, 0)
            verifyUnico.listener = VerificationAction(this@PersonalDetailsFragment, 1)

            textViewDeactivate.setOnClickListener(DetailsClickListener(this@PersonalDetailsFragment, 0))
            verifyItsme.listener = VerificationAction(this@PersonalDetailsFragment, 2)
        }
    }

    companion object {
        @JvmStatic
        fun bindEmailField(widget: DefaultEditTextWidget, ui: MyAccountUI) {
            widget.bind(
                DefaultEditTextUI(
                    id = when (widget.tag) {
                        "oldValue" -> "OLD_EMAIL"
                        "newValue" -> "NEW_EMAIL"
                        else -> "REPEAT_NEW_EMAIL"
                    },
                    hint = when (widget.tag) {
                        "oldValue" -> R.string.old_email
                        "newValue" -> R.string.new_email
                        else -> R.string.repeat_new_email
                    },
                    required = true,
                    isEditable = true
                )
            )
            // Only the old-email field is filled with the account's email and styled as disabled.
            // The other two start empty while still marked required and editable.
            if (widget.tag == "oldValue") {
                widget.setValue(ui.email)
                widget.setDisabledStyle()
            }
        }
    }
}

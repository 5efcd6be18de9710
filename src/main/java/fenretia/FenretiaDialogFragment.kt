/*
 * Shows a no-title dialog for a payment, using an inflated binding and two view models, one for
 * payments and one for the account. onViewCreated reads amount, currency, company name and payment
 * id from the arguments and wires the widget and the back button. It then routes each observed
 * LiveData to a FenretiaEventHandler tagged with its own number. Once the observers are attached,
 * it starts both payment loads and the account fetch.
 */
package fenretia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.pe.databinding.FenretiaFragmentBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.PaymentViewModel
import app.core.delegates.observeLiveData
import app.core.delegates.observeLiveData as observeLiveDataWith

class FenretiaDialogFragment : HiltComponentFragment() {

    val fenretiaViewModel: PaymentViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    @JvmField
    var binding: FenretiaFragmentBinding? = null

    var amount: Double? = null
    var currency: String? = null
    var companyName: String? = null
    var paymentId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FenretiaFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing keys fall back to Bundle defaults: amount becomes 0.0, paymentId becomes 0 and
        // the strings become null. Without arguments, the fields keep their initial values.
        arguments?.run {
            amount = getDouble("amount")
            companyName = getString("companyName")
            currency = getString("currency")
            paymentId = getInt("paymentId")
        }

        // This relies on onCreateView having already set binding, since the double-bang throws if
        // binding is null.
        binding!!
                .run {
                    fenretiaWidget.setListener { FenretiaEventHandler(this@FenretiaDialogFragment, 6).invoke(it) }
                    headerDialog.backButton.setOnClickListener { dismiss()  }
                    observeLiveData(accountViewModel.myAccountLiveDataMapped, FenretiaEventHandler(this@FenretiaDialogFragment, 0))
                    observeLiveDataWith(fenretiaViewModel.refreshState, FenretiaEventHandler(this@FenretiaDialogFragment, 1))
                    observeLiveDataWith(
                            fenretiaViewModel.successState,
                            { },
                            FenretiaEventHandler(this@FenretiaDialogFragment, 2),
                        )
                    observeLiveDataWith(fenretiaViewModel.cancelState, FenretiaEventHandler(this@FenretiaDialogFragment, 3), FenretiaEventHandler(this@FenretiaDialogFragment, 4))
                    observeLiveDataWith(fenretiaViewModel.pinState, FenretiaEventHandler(this@FenretiaDialogFragment, 5))
                    // The loads are issued with ready 1 and then ready 2, after every observer has
                    // been registered.
                    fenretiaViewModel.load(ready = 1)
                    fenretiaViewModel.load(ready = 2)
                    accountViewModel.fetchAccount()
                }
    }

}

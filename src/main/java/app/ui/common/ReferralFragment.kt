/*
 * Shows the refer-a-friend screen. onCreateView inflates the layout, checks each required child
 * view and builds the binding, throwing with the id of the first child that is missing.
 * onViewCreated then sets the fixed labels, asks both view models to load, and observes their
 * LiveData. When referral info arrives, it fills the description and the referral code. The
 * binding is set only in onCreateView, so anything that reads it must run after that returns.
 */
package app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.core.delegates.observeLiveData
import app.core.delegates.observeLiveDataWithCallback
import app.viewmodel.AccountViewModel
import app.viewmodel.MissionsViewModel
import be.evvaria.meridianbet.core.modelui.missions.GetReferFriendMissionUI
import app.ui.binding.BottomChooseBankAccountBinding
import be.evvaria.meridianbet.shared.ui.view.missions.refer.WidgetReferAFriendRow
import be.evvaria.meridianbet.common.R as CommonR
import co.codemind.meridianbet.pe.R
import app.viewmodel.AccountViewModel as MainViewModel

class ReferralFragment : BaseHiltFragment() {

    /**
     * It is assigned only at the end of a successful onCreateView, so reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomChooseBankAccountBinding

    /**
     * Both are scoped to this fragment through viewModels(), so their state lasts only as long as
     * this fragment instance.
     */
    private val referralViewModel: MissionsViewModel by viewModels()
    private val missionsViewModel: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves the view detached, and the fragment framework attaches the view
        // this method returns.
        val view = inflater.inflate(R.layout.fragment_missions_referral, container, false)
        // Looks up every required child view; the id of the first missing one is reported
        var missingId = R.id.button_share
        // missingId is set just before each lookup, so when a lookup fails it holds that view's
        // id; if image_view_icon is absent, the nesting stops there and the error names
        // image_view_icon.
        val buttonShare = ViewBindings.findChildViewById<Button>(view, R.id.button_share)
        if (buttonShare != null) {
            missingId = R.id.constraintLayout
            // constraintLayout is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout) != null) {
                missingId = R.id.image_view_copy_code
                val imageViewCopyCode = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_copy_code)
                if (imageViewCopyCode != null) {
                    missingId = R.id.image_view_copy_link
                    val imageViewCopyLink = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_copy_link)
                    if (imageViewCopyLink != null) {
                        missingId = R.id.image_view_icon
                        val imageViewIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_icon)
                        if (imageViewIcon != null) {
                            // The root is cast only after the first five lookups succeed; a root
                            // of any other type throws ClassCastException at this point.
                            val root = view as NestedScrollView
                            missingId = R.id.text_view_code_copied
                            val textViewCodeCopied = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_code_copied)
                            if (textViewCodeCopied != null) {
                                missingId = R.id.text_view_description
                                val textViewDescription = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_description)
                                if (textViewDescription != null) {
                                    missingId = R.id.text_view_link_copied
                                    val textViewLinkCopied = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_link_copied)
                                    if (textViewLinkCopied != null) {
                                        missingId = R.id.text_view_refferal_code
                                        val textViewReferralCode = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_refferal_code)
                                        if (textViewReferralCode != null) {
                                            missingId = R.id.text_view_refferal_link
                                            val textViewReferralLink = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_refferal_link)
                                            if (textViewReferralLink != null) {
                                                missingId = R.id.view_copy_link
                                                val viewCopyLink = ViewBindings.findChildViewById<View>(view, R.id.view_copy_link)
                                                if (viewCopyLink != null) {
                                                    missingId = R.id.view_first_deposit
                                                    val viewFirstDeposit = ViewBindings.findChildViewById<WidgetReferAFriendRow>(view, R.id.view_first_deposit)
                                                    if (viewFirstDeposit != null) {
                                                        missingId = R.id.view_header_space
                                                        val viewHeaderSpace = ViewBindings.findChildViewById<View>(view, R.id.view_header_space)
                                                        if (viewHeaderSpace != null) {
                                                            missingId = R.id.view_joined_referals
                                                            val viewJoinedReferrals = ViewBindings.findChildViewById<WidgetReferAFriendRow>(view, R.id.view_joined_referals)
                                                            if (viewJoinedReferrals != null) {
                                                                missingId = R.id.view_points_earned
                                                                val viewPointsEarned = ViewBindings.findChildViewById<WidgetReferAFriendRow>(view, R.id.view_points_earned)
                                                                if (viewPointsEarned != null) {
                                                                    // This is reached only when all fourteen kept
                                                                    // children were found, and it passes them with the
                                                                    // root in the order the constructor expects.
                                                                    binding = BottomChooseBankAccountBinding(
                                                                        root, buttonShare, imageViewCopyCode,
                                                                        imageViewCopyLink, imageViewIcon,
                                                                        textViewCodeCopied, textViewDescription,
                                                                        textViewLinkCopied, textViewReferralCode,
                                                                        textViewReferralLink, viewCopyLink,
                                                                        viewFirstDeposit, viewHeaderSpace,
                                                                        viewJoinedReferrals, viewPointsEarned
                                                                    )
                                                                    // Returning here skips the throw below, which runs
                                                                    // only when some lookup returned null.
                                                                    return root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full type-qualified name of the missing id, which makes the
        // message say which view was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * This runs after onCreateView has returned, so the binding is set by now.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.buttonAddBankAccount as Button).text = getLocalizedString(CommonR.string.mission_share_refer_code)
        (binding.textViewDeleteDesc as TextView).text = getLocalizedString(CommonR.string.link_copied)
        // The share button and the two copied notices get their localized texts here; other texts
        // wait for the observers.
        binding.textViewDeleteCard.text = getLocalizedString(CommonR.string.code_copied)

        // Both loads are started before the observers below are attached.
        referralViewModel.loadReferToFriendInfo()
        missionsViewModel.fetchAccount()

        observeLiveDataWithCallback(missionsViewModel.accountResultLiveData, {})
        observeLiveData(referralViewModel.errorLiveData, {})
        // The refer-a-friend mission: its description and the player's code (the first commit's body of this
        // observer is the pending ActionDispatcher's case 13; its link and count rows wait there)
        observeLiveData(referralViewModel.referFriendInfo, { info: Any? ->
            (info as GetReferFriendMissionUI?)?.let {
                // Only the description and the referral code are filled from the mission; the
                // other rows are left as the layout has them.
                binding.textViewDeleteCardDesc.text = it.description
                (binding.textViewHeader as TextView).text = it.referralCode
            }
        })
    }

}

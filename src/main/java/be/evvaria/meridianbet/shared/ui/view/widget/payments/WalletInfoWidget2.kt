package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.format.NameResolver
import app.payments.ui.WalletInfoAction
import app.payments.ui.WalletInfoClickListener
import app.payments.ui.WalletInfoThirdAction
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import config.AppConfigHolder
import be.evvaria.meridianbet.core.modelui.AccountBalancesModelUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import co.codemind.meridianbet.pe.R
import format.currencySymbol
import format.formatTwoDecimalsCeiling

/**
 * Wallet summary of the deposit and withdraw screens: balance, bonus, casino promotion and reserved
 * funds, the lifetime net profit row, and the refresh, release-funds and cancel-reservation
 * controls. Each control reports its WalletInfoAction through [event].
 */
class WalletInfoWidget2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /** Receives the WalletInfoAction of each control; null until a screen sets it. */
    @JvmField
    var event: ((WalletInfoAction) -> Unit)? = null

    private val balanceValue: TextView
    private val bonusValue: TextView
    private val casinoPromoValue: TextView
    private val reservedValue: TextView
    private val totalBalanceValue: TextView
    private val bonusGroup: Group
    private val casinoPromoGroup: Group
    private val totalBalanceGroup: Group
    private val releaseFundsButton: Button
    private val actionButton: Button
    private val refreshButton: ImageView
    private val progress: ProgressBar

    init {
        inflate(context, R.layout.widget_wallet_info2, this)
        balanceValue = requireViewById<TextView>(R.id.text_view_balance)
        bonusValue = requireViewById<TextView>(R.id.text_view_bonus_balance)
        casinoPromoValue = requireViewById<TextView>(R.id.text_view_casino_promo_balance)
        reservedValue = requireViewById<TextView>(R.id.text_view_reserved_balance)
        totalBalanceValue = requireViewById<TextView>(R.id.text_view_total_balance)
        bonusGroup = requireViewById<Group>(R.id.group_bonus_balance)
        casinoPromoGroup = requireViewById<Group>(R.id.group_casino_promo_balance)
        totalBalanceGroup = requireViewById<Group>(R.id.group_total_balance)
        releaseFundsButton = requireViewById<Button>(R.id.button_release_funds)
        actionButton = requireViewById<Button>(R.id.button_cancel_reservation)
        refreshButton = requireViewById<ImageView>(R.id.image_view_refresh_balance)
        progress = requireViewById<ProgressBar>(R.id.progress_wallet_info)

        requireViewById<TextView>(R.id.text_view_balance_label).text = label(R.string.wallet_info_balance)
        requireViewById<TextView>(R.id.text_view_bonus_balance_label).text = label(R.string.wallet_info_bonus)
        requireViewById<TextView>(R.id.text_view_casino_promo_balance_label).text = label(R.string.wallet_info_casino_promo)
        requireViewById<TextView>(R.id.text_view_reserved_balance_label).text = label(R.string.wallet_info_reserved)
        requireViewById<TextView>(R.id.text_view_total_balance_label).text = label(R.string.wallet_info_total_balance)
        releaseFundsButton.text = label(R.string.wallet_info_release_funds)
        actionButton.text = label(R.string.wallet_info_cancel_reservation)

        // 0 refreshes the balance, 1 asks to release reserved funds, 2 opens the balance details.
        refreshButton.setOnClickListener(WalletInfoClickListener(this, 0))
        releaseFundsButton.setOnClickListener(WalletInfoClickListener(this, 1))
        balanceValue.setOnClickListener(WalletInfoClickListener(this, 2))
        actionButton.setOnClickListener {
            // Disabled until the reservation result arrives (enableReleaseFunds), so a second tap
            // cannot send a second request.
            actionButton.isEnabled = false
            showLoading(true)
            event?.invoke(WalletInfoThirdAction.INSTANCE)
        }
        setReleaseFundsVisible(false)
        totalBalanceGroup.visibility = View.GONE
    }

    private fun label(resId: Int): String = NameResolver.resolveResourceName(resId, context)

    fun setEvent(event: (WalletInfoAction) -> Unit) {
        this.event = event
    }

    fun setLoading(isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        refreshButton.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    fun showLoading(isLoading: Boolean) {
        setLoading(isLoading)
    }

    /** Shows the reserved funds row with its release and cancel controls. */
    fun setReleaseFundsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        reservedValue.visibility = visibility
        requireViewById<TextView>(R.id.text_view_reserved_balance_label).visibility = visibility
        actionButton.visibility = visibility
        releaseFundsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun enableReleaseFunds() {
        actionButton.isEnabled = true
        releaseFundsButton.isEnabled = true
    }

    fun bindBalances(balances: AccountBalancesModelUI, isBalanceHidden: Boolean) {
        balanceValue.text = balances.getDisplayBalance(isBalanceHidden)
        bonusValue.text = balances.getDisplayBonusBalance(isBalanceHidden)
        casinoPromoValue.text = balances.getDisplayCasinoPromoBalance(isBalanceHidden)
        reservedValue.text = balances.getDisplayReservedBalance(isBalanceHidden)
        // Release of reserved funds is offered only when the market allows it and money is reserved.
        val canRelease = AppConfigHolder.initialConfiguration?.enableReleaseReservedFunds == true && balances.reservedMoneyAmount > 0.0
        releaseFundsButton.visibility = if (canRelease) View.VISIBLE else View.GONE
    }

    /** The casino promotion row is shown only while the account has an active promotion. */
    fun updateCasinoPromotion(account: MyAccountUI) {
        casinoPromoGroup.visibility = if (account.activeCasinoPromotionId != null) View.VISIBLE else View.GONE
    }

    /** The bonus balance row belongs to the bonus account, so it follows the account's bonus flag. */
    fun updateSolreDor(account: MyAccountUI) {
        bonusGroup.visibility = if (account.solreDorActive == true && !BuildConfigUtil.FLAVOR.contains("casino")) View.VISIBLE else View.GONE
    }

    fun setTotalBalance(netProfit: LifetimeNetProfitUI) {
        totalBalanceValue.text = netProfit.lifetimeNetProfit.formatTwoDecimalsCeiling() + " " + netProfit.currency.currencySymbol()
    }

    fun setVisibleTotalBalance(visible: Boolean) {
        totalBalanceGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Casino-only flavors have no sport bonus balance, so the bonus row is hidden there. */
    fun updateBonusVisibilityForFlavor() {
        bonusGroup.visibility = if (BuildConfigUtil.FLAVOR.contains("casino")) View.GONE else View.VISIBLE
    }
}

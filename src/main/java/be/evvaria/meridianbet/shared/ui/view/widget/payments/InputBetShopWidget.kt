/*
 * Bet shop picker with autocomplete: typing in the edit text filters the shop list shown in a
 * recycler view, and tapping a row makes that shop the choice. The text watcher, setup and
 * updateState all refresh the list through filterBetShops, which keeps shops whose name contains
 * the current text mValue, ignoring case. The chosen shop lives in betShopUI, and withdrawEvent
 * hears each new choice and each time a choice is dropped. setup must run before any typing,
 * because it attaches the watcher and fills the list. setText detaches the watcher while it
 * writes, so text set by code does not drop the choice.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BetShopUI
import app.payments.ui.BankConfigAdapter
import app.payment.rows.AutocompleteTextWatcher
import app.payments.ui.WithdrawBetShopEvent
import app.ui.binding.InputBetShopBinding
import app.ui.util.setVisibleOrGone
import java.util.Locale

class InputBetShopWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * The chosen shop. It is null while nothing is chosen and becomes null again as soon as the
     * user edits the text.
     */
    var betShopUI: BetShopUI? = null
    /**
     * Whether the list is open. The arrow toggles it and selectBetShop closes it.
     */
    var expand: Boolean = false
    /**
     * Copy of the edit text's focus, written by the focus listener just before it calls
     * updateState.
     */
    var hasFocus: Boolean = false
    var betShops = emptyList<BetShopUI>()
    var withdrawEvent: ((WithdrawBetShopEvent) -> Unit)? = null
    var event: ((WithdrawBetShopEvent) -> Unit)? = null

    /**
     * Current filter text, kept in step with the edit text by the watcher and by setText.
     */
    var mValue = ""
    private val binding =
        InputBetShopBinding.inflate(LayoutInflater.from(context), this)

    // Typing drops a chosen shop (reported as a null choice) and filters the list by the new text.
    private val textWatcher =
        AutocompleteTextWatcher { text, _, _, _ ->
            this@InputBetShopWidget.mValue = text?.toString() ?: ""
            // The event fires only on the change from a chosen shop to none, so further keystrokes
            // send no more null choices.
            if (betShopUI != null) {
                betShopUI = null
                withdrawEvent?.invoke(WithdrawBetShopEvent(null))
            }
            filterBetShops()
        }

    fun getValue(): BetShopUI? {
        return betShopUI
    }

    fun getEditText(): EditText {
        return binding.customEditText
    }

    /**
     * The first filter runs with mValue still empty, so every shop is listed. The watcher is
     * attached last.
     */
    fun setup(hint: String, betShops: List<BetShopUI>, event: ((WithdrawBetShopEvent) -> Unit)?) {
        this.withdrawEvent = event
        this.betShops = betShops
        filterBetShops()
        binding.customEditText.setHintText(hint)
        binding.customEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Opening the list clears the text. The attached watcher sees that change, so opening also
     * drops any chosen shop and reports a null choice before every shop is listed again.
     */
    fun updateState() {
        if (this.expand) {
            binding.customEditText.setText("")
            this.mValue = ""
            filterBetShops()
        }
        // Losing focus with no shop chosen reports a null choice, even if one was already sent.
        if (!hasFocus && this.betShopUI == null) {
            withdrawEvent?.invoke(WithdrawBetShopEvent(null))
        }
        updateAppearance()
        binding.itemsRecyclerView.setVisibleOrGone(expand)
    }

    /**
     * A non-null error turns the background red. Null restores the background that matches the
     * expanded state.
     */
    fun showError(error: String?) {
        if (error == null) {
            updateAppearance()
        } else {
            binding.customEditText.background =
                binding.customEditText.context.getDrawable(R.drawable.payment_row_red)
        }
    }

    /**
     * Example: mValue "cen" keeps a shop named "Centro". A shop with a null name is treated as ""
     * and is kept only while mValue is empty.
     */
    fun filterBetShops() {
        val list = ArrayList<BetShopUI>()
        for (betShopUI in betShops) {
            val name = betShopUI.name ?: ""
            val betshopa = name.lowercase(Locale.ROOT).contains(mValue.lowercase(Locale.ROOT))
            if (betshopa) {
                list.add(betShopUI)
            }
        }
        if (list.isEmpty()) {

        }
        // Results reach the screen only through the BankConfigAdapter installed in init. With any
        // other adapter, nothing is submitted.
        val adapter = binding.itemsRecyclerView.adapter as? BankConfigAdapter
        adapter?.let {
            adapter.submitList(list)
        }
    }

    /**
     * The arrow toggles the list, and every focus change refreshes state. The adapter is created
     * only if none is set, and its row clicks go to selectBetShop.
     */
    init {
        binding.arrowImage.setOnClickListener {
            this.expand = this.expand.not()
            updateState()
        }
        binding.customEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                this.hasFocus = hasFocus
                updateState()
            }
        if (binding.itemsRecyclerView.adapter == null) {
            val adapter =
                BankConfigAdapter {
                    selectBetShop(it)
                }
            binding.itemsRecyclerView.adapter = adapter
        }
    }


    /**
     * An open list shows the down arrow and the selected background. A closed list shows the right
     * arrow and the deselected background.
     */
    fun updateAppearance() {
        val icon =
            if (expand) R.drawable.ic_arrow_bottom_black else R.drawable.ic_arrow_right_black
        binding.arrowImage.setImageResource(icon)

        val background = if (expand) {
            R.drawable.withdraw_autocomplete_textview_selected
        } else {
            R.drawable.withdraw_autocomplete_textview_deselected
        }
        binding.customEditText.background = context.getDrawable(background)
    }

    /**
     * Order matters. The choice is stored and reported before the name is written, and setText
     * keeps the watcher from clearing it. Clearing focus can fire the focus listener, which
     * already runs updateState with expand false.
     */
    fun selectBetShop(bank: BetShopUI) {
        betShopUI = bank
        expand = false
        withdrawEvent?.invoke(WithdrawBetShopEvent(bank))
        setText(bank.name ?: "")
        binding.customEditText.clearFocus()
        updateState()
    }

    /**
     * The watcher is removed around the write, so setting text neither clears betShopUI nor
     * refilters. The cursor is then moved to the end.
     */
    fun setText(amount: String) {
        binding.customEditText.removeTextChangedListener(textWatcher)
        mValue = amount
        binding.customEditText.setText(amount)
        binding.customEditText.setSelection(binding.customEditText.length())
        binding.customEditText.addTextChangedListener(textWatcher)
    }
}

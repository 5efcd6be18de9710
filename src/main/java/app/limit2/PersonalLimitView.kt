/*
 * Builds one editable row for a personal limit: the init block inflates the row layout, binds its
 * child views and sets up the numeric input, and bindTransaction then fills the row from a
 * LimitTransactionDataUI. Each text change goes through onTextChanged, which writes the parsed
 * amount back into the bound transaction's currentValue and forwards the text to the
 * SetLimitCallback given through setListener. When the eGamesWeeklyDepositLimit flag is on and the
 * bound transaction is a weekly deposit, the field is locked to its default value, clear keeps it,
 * and an approved exceed-limit result shows it as unlimited. showError and reset switch the row
 * between its error and normal look.
 */
package app.limit2

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import config.AppConfigHolder
import app.core.model.FormError
import app.core.model.RequiredLimitError
import app.core.model.ValidationLimitError
import app.format.NameResolver
import app.format.TicketFormatUtils
import app.ui.binding.PersonalLimitBinding
import app.ui.click.ClickDispatcher
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.NextParam
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import co.codemind.meridianbet.pe.R.id as Ids
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import java.util.Locale

class PersonalLimitView(context: Context) : LimitInputView(context) {


    /**
     * Maps a string resource id to its localized value, typed Any? so each caller either casts it
     * to String or interpolates it into a label.
     */
    val translator: (Int) -> Any? = NameResolver.translator(context)

    /**
     * Read once at construction; false when no initial configuration is loaded, which turns off
     * every weekly-deposit special case below.
     */
    val eGamesWeeklyDepositLimit = AppConfigHolder.initialConfiguration?.eGamesWeeklyDepositLimit ?: false

    /**
     * Receives the OnTextChanged events; while it is null, typing still updates data but nothing
     * is sent.
     */
    var event: SetLimitCallback? = null

    private lateinit var binding: PersonalLimitBinding

    /**
     * The transaction last given to bindTransaction; onTextChanged edits its currentValue in
     * place, so the object passed in sees each typed amount.
     */
    var data: LimitTransactionDataUI? = null

    init {
        // Created from code, so the layout is inflated right away.
        onFinishInflate()
    }


    fun clear() {
        //  If weekly is an exception we will keep the value from default value
        if (eGamesWeeklyDepositLimit && data?.isWeeklyDeposit() == true) return
        binding.editText.setText("")
    }

    override fun getInput(): EditText? {
        return binding.editText
    }

    override fun bindTransaction(transaction: LimitTransactionUI) {

        // Other LimitTransactionUI types are ignored and leave any previous data and text in
        // place.
        if (transaction !is LimitTransactionDataUI) return

        // data is assigned before showNextLimit so that any text-change handling triggered by its
        // setText writes into this transaction rather than the previous one.
        data = transaction


        // Locked case: the field is disabled and greyed out and shows the transaction's
        // defaultValue instead of its current value.
        if (eGamesWeeklyDepositLimit && data?.isWeeklyDeposit() == true) {
            binding.editText.isEnabled = false

            binding.editText.setTextColor(context.getColor(R.color.disabled_notifications_button_color))
            binding.hint.setTextColor(context.getColor(R.color.disabled_notifications_button_color))
            showNextLimit(
                TicketFormatUtils.formatWholeOrDefault(null, transaction.defaultValue),
                transaction.getNextParam()
            )
        } else {
            showNextLimit(
                TicketFormatUtils.formatWholeOrDefault(null, transaction.currentValue?.value),
                transaction.getNextParam()
            )
        }
        binding.nextLimit.text = "${translator.invoke(R.string.next_limit_value)}:"
        binding.nextStartTime.text = "${translator.invoke(R.string.next_limit_time)}:"

        // The alias key is built from limit type and period and lowercased with Locale.ROOT, e.g.
        // DEPOSIT and WEEKLY give title_deposit_weekly regardless of the device locale.
        val title: String = NameResolver.resolveAlias(
            "title_${transaction.limitType}_${transaction.timePeriod}".lowercase(Locale.ROOT)
        )
        // The hint shows the currency symbol for the transaction's alphabetic currency code.
        val hint: String =
            TicketFormatUtils.currencySymbol(transaction.currency.alphabeticCode)

        binding.title.text = title
        binding.hint.text = hint

    }


    override fun setListener(callback: SetLimitCallback?) {
        event = callback

    }


    private fun showError(message: String) {
        binding.errorMessage.text = message
        binding.errorMessage.setVisibleOrGone(true)
        binding.editText.showErrorBackground()

    }

    fun showError(error: FormError) {

        // RequiredLimitError and any unrecognised error both show the required-field text; only a
        // ValidationLimitError uses its own message, resolved as an alias.
        val text: String = when (error) {
            is RequiredLimitError -> translator.invoke(R.string.error_required_field) as String
            is ValidationLimitError -> NameResolver.resolveAlias(error.message)
            else -> translator.invoke(R.string.error_required_field) as String
        }
        showError(text)
    }

    fun reset() {
        // Undoes showError: the message is cleared and hidden and the input gets its normal
        // background back.
        binding.errorMessage.text = ""
        binding.errorMessage.visibility = View.GONE
        binding.editText.refreshBackground()
    }

    override fun showExceedLimit(exceedLimitUI: ExceedLimitUI?) {

        exceedLimitUI ?: return
        // A null result is ignored; otherwise only an APPROVED result on a locked weekly deposit
        // changes the row, replacing the value with the unlimited text and, with nextParam null,
        // hiding the next-limit labels.
        if (eGamesWeeklyDepositLimit && data?.isWeeklyDeposit() == true && exceedLimitUI.status == "APPROVED"
        ) {
            showNextLimit(translator.invoke(R.string.limit_unlimited) as String, null)
        }
    }

    fun showNextLimit(currentLimit: String, nextParam: NextParam?) {

        // The labels are visible only for a non-null nextParam whose shouldVisible is true; a
        // missing next value or time falls back to a dash.
        binding.groupLabels.setVisibleOrGone(nextParam?.shouldVisible() ?: false)
        binding.editText.setText(currentLimit)

        binding.apply {
            val today = "-"

            nextLimitValue.text =
                nextParam?.nextValue ?: today
            nextStartTimeValue.text =
                nextParam?.nextTime ?: "-"
        }
    }


    override fun onFinishInflate() {

        super.onFinishInflate()

        // Inflated with attachToRoot false and then added explicitly as a child of this view.
        val itemView = LayoutInflater.from(context).inflate(
            co.codemind.meridianbet.pe.R.layout.row_personal_limit_item, this, false
        )
        addView(itemView)

        // Id of the first required child view that could not be found
        var missingId = Ids.clickable_view
        // Each lookup first records its id in missingId, so when the chain stops the exception
        // names the first view not found; the guideline is only checked for presence and is not
        // kept in the binding.
        val clickableView = ViewBindings.findChildViewById<View>(itemView, Ids.clickable_view)
        if (clickableView != null) {
            missingId = Ids.edit_text
            val editText = ViewBindings.findChildViewById<SharedCustomEditText2>(itemView, Ids.edit_text)
            if (editText != null) {
                missingId = Ids.group_labels
                val groupLabels = ViewBindings.findChildViewById<Group>(itemView, Ids.group_labels)
                if (groupLabels != null) {
                    missingId = Ids.guideline
                    if (ViewBindings.findChildViewById<Guideline>(itemView, Ids.guideline) != null) {
                        missingId = Ids.text_view_error_message
                        val errorMessage =
                            ViewBindings.findChildViewById<TextView>(itemView, Ids.text_view_error_message)
                        if (errorMessage != null) {
                            missingId = Ids.text_view_hint
                            val hint = ViewBindings.findChildViewById<TextView>(itemView, Ids.text_view_hint)
                            if (hint != null) {
                                missingId = Ids.text_view_next_limit
                                val nextLimit =
                                    ViewBindings.findChildViewById<TextView>(itemView, Ids.text_view_next_limit)
                                if (nextLimit != null) {
                                    missingId = Ids.text_view_next_limit_value
                                    val nextLimitValue = ViewBindings.findChildViewById<TextView>(
                                        itemView, Ids.text_view_next_limit_value
                                    )
                                    if (nextLimitValue != null) {
                                        missingId = Ids.text_view_next_start_time
                                        val nextStartTime = ViewBindings.findChildViewById<TextView>(
                                            itemView, Ids.text_view_next_start_time
                                        )
                                        if (nextStartTime != null) {
                                            missingId = Ids.text_view_next_start_time_value
                                            val nextStartTimeValue = ViewBindings.findChildViewById<TextView>(
                                                itemView, Ids.text_view_next_start_time_value
                                            )
                                            if (nextStartTimeValue != null) {
                                                missingId = Ids.text_view_title
                                                val title = ViewBindings.findChildViewById<TextView>(
                                                    itemView, Ids.text_view_title
                                                )
                                                if (title != null) {
                                                    binding = PersonalLimitBinding(
                                                        itemView as ConstraintLayout,
                                                        clickableView,
                                                        editText,
                                                        groupLabels,
                                                        errorMessage,
                                                        hint,
                                                        nextLimit,
                                                        nextLimitValue,
                                                        nextStartTime,
                                                        nextStartTimeValue,
                                                        title
                                                    )

                                                    binding.editText.apply {
                                                        // The key listener accepts only the ten digits, so
                                                        // signs, separators and decimal points cannot be
                                                        // typed.
                                                        inputType =
                                                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                                                        keyListener = DigitsKeyListener.getInstance("0123456789")
                                                        addTextChangedCallback { onTextChanged(it) }
                                                    }


                                                    binding.clickableView.setOnClickListener(
                                                        ClickDispatcher(this, 24)
                                                    )
                                                    // Returning here skips the exception below, which is
                                                    // reached only when some lookup returned null.
                                                    return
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
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))

    }

    /**
     * Text starting with 0 clears the field, so no value is stored and no change event is sent; a
     * value of 0, or text that cannot be parsed, sets the limit to null rather than 0.
     */
    private fun onTextChanged(text: String) {
        // E.g. typing 05 empties the field, because any text with a leading zero is rejected as a
        // whole.
        if (text.startsWith("0")) {
            binding.editText.setText("")
        } else {
            if (data?.currentValue == null) {
                // A CurrentLimitModel is created on first input so the amount has a place to be
                // stored; when data itself is null nothing is stored, but the event is still sent.
                data?.currentValue = CurrentLimitModel()
            }
            // E.g. 250 stores 250.0, while an empty field parses to nothing, becomes 0.0 and is
            // stored as null.
            data?.currentValue?.value = (text.toDoubleOrNull() ?: 0.0).takeIf { it != 0.0 }
            // The callback gets the raw text, not the parsed number.
            event?.invoke(OnTextChanged(text))
        }
    }
}

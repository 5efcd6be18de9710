/*
 * Shows a bottom sheet listing the banks it is given, fully expanded as soon as its dialog
 * appears. The opener sets banks, selectedBankId and onBankSelected as plain fields before showing
 * it. The inline adapter reads those fields directly on each count and bind. None of them are
 * saved with the fragment, which is why a sheet rebuilt from saved state without a handler closes
 * itself.
 */
package app.payments.ui

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.format.NameResolver

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI

import co.codemind.meridianbet.pe.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bank chooser of the add-bank form: lists [banks] (the bank configuration's banks, handed over
 * by the add-bank sheet), the one with [selectedBankId] in bold; a tap hands the bank to
 * [onBankSelected] and closes the sheet.
 */
class ChooseBankBottomSheet : BottomSheetDialogFragment() {
    /**
     * With the default -1, no row is bold unless some bank's id is -1.
     */
    @JvmField var selectedBankId: Long = -1
    @JvmField var onBankSelected: BankSheetEventHandler? = null
    /**
     * Read live by the adapter, and nothing notifies it when this is reassigned, so it must be set
     * before the list is shown.
     */
    @JvmField var banks: List<BankConfigItemUI> = emptyList()
    private var container: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banks and the handler are not kept across recreation; close the sheet so it can be opened again.
        if (savedInstanceState != null && onBankSelected == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_bottom_choose_bank, parent, false)
        // Expand the sheet fully once the dialog is shown
        dialog?.setOnShowListener { shownDialog ->
            container = (shownDialog as Dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
            container?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        view.findViewById<TextView>(R.id.choose_bank_title)!!.text =
            NameResolver.resolveResourceName(be.evvaria.meridianbet.common.R.string.bank_choose, context)

        view.findViewById<RecyclerView>(R.id.choose_bank_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // Counts the field at call time; an empty list shows an empty sheet with only the
                // title.
                override fun getItemCount() = banks.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setPadding(48, 32, 48, 32)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val bank = banks[position]
                    (holder.itemView as TextView).apply {
                        text = bank.bankName
                        // Both typefaces are set because rows are recycled: a row that was bold
                        // for the selected bank must turn normal when it later shows another bank.
                        setTypeface(null, if (bank.id == selectedBankId) Typeface.BOLD else Typeface.NORMAL)
                        setOnClickListener {
                            // With no handler set, a tap only closes the sheet.
                            onBankSelected?.invoke(bank)
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}

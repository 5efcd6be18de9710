/*
 * Binds bank-account rows in a RecyclerView list. onCreateViewHolder inflates the row binding and
 * wraps it in a BankAccountViewHolder. onBindViewHolder fills the texts through NameResolver,
 * styles the verification badge from verificationStatus and shows or hides views from the item's
 * nullable flags. Taps become BankEvent values passed to the constructor's onAction, reached
 * through the view holder's owner. ListAdapter diffs submitted lists with DIFF_CALLBACK, so only
 * rows it reports as changed are rebound.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.donation.ui.UiItemDiffCallback
import app.format.NameResolver
import app.ui.binding.RowBankAccountBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI

class BankAccountAdapter(
    var bankAccount: BankAccountUI?,
    @JvmField val onAction: (BankEvent) -> Any?
) : ListAdapter<BankAccountUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowBankAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankAccountViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only BankAccountViewHolder instances,
        // whatever the viewType.
        val viewHolder = holder as BankAccountViewHolder
        val item = getItem(position)
        with(viewHolder.binding) {
            val context = root.context
            val deleteBankAccountButton = this.imageCardDelete
            val deleteChosen = this.imageViewDeleteFile

            // Every label is set again on each bind, so a recycled row's text is always
            // overwritten for the new item.
            textViewPrimary.text = NameResolver.resolveResourceName(R.string.ba_primary, context)
            textViewAccountName.text = item.bankAccountName
            textViewAccountNumber.text = item.bankAccountNumber
            textViewChooseDocument.text = NameResolver.resolveResourceName(R.string.choose_document, context)
            buttonUploadFile.text = NameResolver.resolveResourceName(R.string.upload_file, context)
            textViewBaSupportedDocumentTypes.apply {
                text = NameResolver.resolveResourceName(R.string.ba_suppored_file_types, context)
            }
            textViewFileName.text = item.fileName

            textViewLoading.text = NameResolver.resolveResourceName(R.string.loading_ba_verification, context)
            // resId is a val that each branch of the when below assigns exactly once, so every
            // branch, else included, must set it.
            val resId: Int
            // Only the exact string "ACCEPTED" gets the verified badge. "DECLINED", "PENDING",
            // null or any other value, such as "accepted" in lower case, gets the unverified
            // background and text.
            val statusText = when (item.verificationStatus) {
                "ACCEPTED" -> {
                    resId = R.drawable.background_ba_verification_verified
                    NameResolver.resolveResourceName(R.string.ba_verified, context)
                }

                "DECLINED", "PENDING" -> {
                    resId = R.drawable.background_ba_verification_unverified
                    NameResolver.resolveResourceName(R.string.ba_unverified, context)
                }

                else -> {
                    resId = R.drawable.background_ba_verification_unverified
                    NameResolver.resolveResourceName(R.string.ba_unverified, context)
                }
            }
            textViewStatus.apply {
                text = statusText
                setBackgroundResource(resId)
            }

            // The text colour follows the same split as the badge, so both whens must change
            // together to keep badge and text in step.
            root.context.apply {
                textViewStatus.setTextColor(
                    when (item.verificationStatus) {
                        "ACCEPTED" -> {
                            getColor(R.color.ba_verified_border_color)
                        }

                        "DECLINED", "PENDING" -> {
                            getColor(R.color.ba_unverified_border_color)
                        }

                        else -> {
                            getColor(R.color.ba_unverified_border_color)
                        }
                    }
                )
            }

            // The choose-document tap and the delete tap share BankAccountClickListener and differ
            // only in the last argument: 0 here, 1 for delete.
            viewChooseDocument.setOnClickListener(BankAccountClickListener(viewHolder.owner, item, 0))

            // NoArgEvent carries no account id, so the event itself does not say which row it came
            // from.
            deleteChosen.setOnClickListener {
                viewHolder.owner.onAction.invoke(
                    NoArgEvent.INSTANCE
                )
            }
            buttonUploadFile.setOnClickListener {
                viewHolder.owner.onAction.invoke(
                    FilterEvent(item.file, item.bankAccountId)
                )
            }

            deleteBankAccountButton.setOnClickListener(BankAccountClickListener(viewHolder.owner, item, 1))

            // Nullable flags are tested with == true here and with ?: false below, so null counts
            // as false. For example, isFileChosen = null hides the file name and the delete icon
            // and disables upload.
            val isFileChosen = item.isFileChosen == true


            // The loading text depends only on "PENDING". The status badge is shown separately,
            // from requestDocumentVerification at the end.
            textViewLoading.setVisibleOrGone(item.verificationStatus == "PENDING")
            groupVerification.setVisibleOrGone(item.shouldVerifyAccount == true)
            textViewFileName.setVisibleOrGone(isFileChosen)
            deleteChosen.setVisibleOrGone(isFileChosen)
            viewChooseDocumentOverlay.setVisibleOrInvisible(isFileChosen)
            // Upload stays disabled until a file is chosen, so the upload event (FilterEvent) only fires
            // with a file present.
            buttonUploadFile.isEnabled = isFileChosen
            deleteBankAccountButton.setVisibleOrGone(item.enableDeletionOfSavedBankAccounts ?: false)

            textViewStatus.setVisibleOrGone(item.requestDocumentVerification == true)
        }
    }

    companion object {
        /**
         * The cast is unchecked at runtime because of generic erasure, so DIFF_CALLBACK must
         * accept BankAccountUI items or diffing fails inside its own comparisons.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = UiItemDiffCallback(29) as DiffUtil.ItemCallback<BankAccountUI>
    }

}

package phonenumbers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.format.NameResolver
import app.ui.binding.RegionRowBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R

/**
 * Drop-down rows of AutocompleteChoosePhoneNumberWidget: the stored phone numbers and, unless
 * hideNewOption, the entry "new" for typing a new number. A tap selects the row: a stored number
 * goes to onNumberClicked, "new" to onNewClicked.
 */
class PhoneNumbersAdapter(
    private val hideNewOption: Boolean,
    var selectedNumber: String,
    private val onNumberClicked: (String) -> Unit,
    private val onNewClicked: () -> Unit,
) : ListAdapter<String, PhoneNumbersAdapter.NumberViewHolder>(NumberDiff) {

    class NumberViewHolder(val binding: RegionRowBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder =
        NumberViewHolder(RegionRowBinding.inflatePhoneNumber(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        val number = getItem(position)
        val binding = holder.binding
        val isNew = number == "new"
        binding.rootView.setVisibleOrGone(!(isNew && hideNewOption))
        binding.textView.text =
            if (isNew) NameResolver.resolveResourceName(R.string.lp_new_phone_number, binding.rootView.context) else number
        // The row has no delete action here, so its delete icon stays hidden.
        binding.imageView.setVisibleOrGone(false)
        binding.secondImageView.isSelected = number == selectedNumber
        binding.rootView.setOnClickListener {
            selectedNumber = number
            notifyDataSetChanged()
            if (isNew) onNewClicked() else onNumberClicked(number)
        }
    }

    private object NumberDiff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}

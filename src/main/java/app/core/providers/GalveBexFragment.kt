/*
 * Shows the virtual racing event list. onCreateView inflates the layout and keeps its binding,
 * which onViewCreated then uses to set the localized title. onViewCreated also asks the view model
 * to post events and posts a reload signal. Two GalveBexNavHandler instances with different index
 * arguments connect it to the view model: one observes the detail LiveData, the other is given to
 * the list adapter.
 */
package app.core.providers

import app.galvebex.VirtualRaceAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import co.codemind.meridianbet.pe.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentVirtualRacingBinding
import app.core.delegates.observeLiveDataWithCallback
import app.viewmodel.GalveBexViewModel

@AndroidEntryPoint
class GalveBexFragment : BaseComponentFragmentB() {
    val viewModel: GalveBexViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVirtualRacingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(R.layout.fragment_virtual_racing, container, false)
        binding =
            FragmentVirtualRacingBinding.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewTitle.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.label_racing)
        viewModel.postEvents()
        viewModel.reloadEvents.postValue(null)


        observeLiveDataWithCallback(
            viewModel.detailViewModel,
            GalveBexNavHandler(this, 1)
        )

        // An adapter already set on the list is kept rather than replaced.
        if (binding.rvEvents.adapter == null) {
            binding.rvEvents.adapter =
                VirtualRaceAdapter(GalveBexNavHandler(this, 0))
        }

        // With no item animator, changed rows update without the default change animation.
        binding.rvEvents.itemAnimator = null
    }
}

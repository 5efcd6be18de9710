/*
 * Shows a restriction status screen as a step fragment. It receives a RemoteVerificationInfo
 * through the argument bundle built by newInstance and creates its view model through a factory
 * that is handed those arguments. Each Normal content state is rendered into a title, subtitle,
 * icon and optional primary button. Button clicks go back to the view model as the spec's action.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrevan.sns.core.presentation.base.BaseStepFragment
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.databinding.RestrictionsBinding
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteVerificationInfo

internal class RestrictionsFragment : BaseStepFragment<RestrictionsBinding, RestrictionsViewModel.ContentState, RestrictionsViewModel>() {

    override val screen: Screen = Screen.RestrictionsScreen

    override val idDocSetType: String? = "Status"

    /**
     * Created lazily on first access, so the arguments must already be set, as newInstance does,
     * before the view model is used.
     */
    override val viewModel: RestrictionsViewModel by viewModels {
        RestrictionsViewModelFactory(this, serviceLocator, arguments, appListener, idDocSetType)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RestrictionsBinding {
        return RestrictionsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon's step state is set to REJECTED on every view creation, regardless of which
        // state is rendered later.
        binding?.errorIcon?.setSnsStepState(SNSStepState.REJECTED)
    }

    override fun render(state: RestrictionsViewModel.ContentState, savedInstanceState: Bundle?) {
        // If binding is null, the state is dropped and nothing is drawn.
        binding?.let { binding ->
            when (state) {
                is RestrictionsViewModel.ContentState.Normal -> {
                    binding.errorTitle.setText(state.title)
                    binding.errorSubtitle.setText(state.subtitle)
                    binding.errorIcon.setImageDrawable(AppInfo.iconHandler.onResolveIcon(requireContext(), state.iconId.imageName))
                    binding.primaryButton.bindButton(state.action)
                }
            }
        }
    }

    fun Button.bindButton(buttonAction: RestrictionsViewModel.ButtonSpec?) {
        // A null spec only hides the button; its previous text and click listener stay attached.
        visibility = if (buttonAction != null) View.VISIBLE else View.GONE
        buttonAction?.let { spec ->
            setText(spec.text)
            setOnClickListener {
               viewModel.handleButtonAction(spec.action)

            }
        }
    }

    companion object {

        fun newInstance(restrictions: RemoteVerificationInfo): Fragment =
            RestrictionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_initial_state", restrictions)
                }
            }

    }
}

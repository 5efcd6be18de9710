package ui.questionnaire

// Left out of src/main/java/ui/questionnaire/DeactivationDialogFragment.kt: its observer of the questionnaire's
// state as the first commit has it, moved here unchanged. It reads a status and message (Status.LOADING/ERROR/SUCCESS,
// "COMPLETED") of a result type and opens MainDialogFragment.showSelfExclusionDialog, none of which exists in the tree;
// the view model posts StateHandler results (observers.observeLiveData), and the built class shows the deactivation
// message once the backoffice accepts the form, as the first commit's QuestionnaireBinder does (the limits issue, 83).

        observeLiveData(unicoViewModel.stateLiveData, {
            when(it.status) {
                // ERROR is handled like LOADING, so after an error the button stays hidden and the
                // progress bar keeps showing.
                Status.LOADING, Status.ERROR -> {
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
                }
                Status.SUCCESS -> {
                    // Only a SUCCESS whose message equals "COMPLETED" ends the flow; any other
                    // SUCCESS re-enables the button for another try.
                    if(it.message != "COMPLETED") {
                        binding!!.submitButton.setVisibleOrInvisible(true)
                        binding!!.progressBar.setVisibleOrGone(false)
                    } else {
                        MainDialogFragment.showSelfExclusionDialog(currentFragmentManager())
                        dismiss()
                    }
                }
            }
        })

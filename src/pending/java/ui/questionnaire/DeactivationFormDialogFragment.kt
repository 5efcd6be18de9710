package ui.questionnaire

// Left out of src/main/java/ui/questionnaire/DeactivationFormDialogFragment.kt: its observer of the form's state as
// the first commit has it, moved here unchanged. It reads a status and message (Status.LOADING/ERROR/SUCCESS,
// "COMPLETED") of a result type and opens MainDialogFragment.showSelfExclusionDialog, none of which exists in the tree;
// the view model posts StateHandler results (observers.observeLiveData), and the built class shows the questionnaire's
// message once the self-exclusion is accepted, as the first commit's SelfExclusionQuestionnaireBinder does (issue 18, 79).

        observeLiveData(unicoViewModel.stateLiveData, {
            when(it.status) {
                // ERROR is handled like LOADING, so after an error the button stays hidden.
                Status.LOADING, Status.ERROR -> {
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
                }
                Status.SUCCESS -> {
                    // Only the exact "COMPLETED" message closes this dialog and opens the
                    // self-exclusion dialog.
                    if (it.message != "COMPLETED") {
                        binding!!.submitButton.setVisibleOrInvisible(true)
                        binding!!.progressBar.setVisibleOrGone(false)
                    } else {
                        MainDialogFragment.showSelfExclusionDialog(currentFragmentManager())
                        dismiss()
                    }
                }
            }
        })

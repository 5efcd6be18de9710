// Waits here: a member of dialog.TermsAndConditionsDialog (src/main/java). Nothing reads it, and it binds
// getLocalizedString on the activity at construction, when the dialog has no activity yet.
    /**
     * Function reference bound at construction time to the activity present then, which may be
     * null before attachment.
     */
    private val translator = getActivity()::getLocalizedString

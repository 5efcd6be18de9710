package be.evvaria.meridianbet.shared.ui.view.widget.registration

// Left out of src/main/java/be/evvaria/meridianbet/shared/ui/view/widget/registration/RegistrationPagesWidget.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, lines 198-202
    fun setExtraCountryLabel(text: String?) {
        binding.c.setExtraCountryLabel(text)
        binding.d.setExtraCountryLabel(text)
        binding.e.setExtraCountryLabel(text)
    }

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

// The pages' header and footer BACK/FORWARD handlers of the listener's setter: HeaderAction, FooterAction and the
// pages' onHeaderAction/onFooterAction exist nowhere in the tree (the built setter moves the page on the pages' own events).
// first commit, lines 48-118
            // Header and footer BACK/FORWARD clamp the page to 1..3, so BACK on page 1 and FORWARD
            // on page 3 do nothing.
            binding.c.onHeaderAction = { action ->
                when (action) {
                    HeaderAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    HeaderAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

            binding.d.onHeaderAction = { action ->
                when (action) {
                    HeaderAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    HeaderAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

            binding.c.onFooterAction = { action ->
                when (action) {
                    FooterAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    FooterAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

            binding.d.onFooterAction = { action ->
                when (action) {
                    FooterAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    FooterAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

            binding.e.onFooterAction = { action ->
                when (action) {
                    FooterAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    FooterAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

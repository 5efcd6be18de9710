package inappupdate

import androidx.activity.OnBackPressedCallback

/**
 * While enabled, swallows the back press so the update screen can only be left through its
 * buttons.
 */
class UpdateBackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}

/*
 * Dispatches left menu clicks by the index fixed at construction, and each index maps to a
 * fragment callback, a navigation screen, a URL dialog or a profile dialog. Navigation goes
 * through the fragment's navigationController. URLs come from the initial configuration in
 * AppConfigHolder, from the fragment's helpAndPromo or from the clicked view's tag. Index 7 hands
 * the settings screen a LeftMenuEventHandler, so settings results flow back through that handler.
 */
package app.leftmenu

import android.view.View
import app.ui.base.BaseActivity
import app.ui.util.DialogNavigator
import app.ui.util.showHtmlUrlDialog
import config.AppConfigHolder

class LeftMenuClickListener(
    private val fragment: LeftMenuFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.onBackClicked()
            1 -> {
                // Login does nothing while the fragment is detached or the activity has no
                // fragment manager, and navigationController must be non-null here or the !!
                // throws.
                if (fragment.activity == null || fragment.activity!!.supportFragmentManager == null) return
                fragment.navigationController!!.showLoginFragment()
            }
            2 -> {
                if (fragment.activity == null || fragment.activity!!.supportFragmentManager == null) return
                fragment.navigationController!!.showRegisterFragment()
            }
            3 -> {
                // Indexes 3 and 4 both open the promo page URL, which is null when no initial
                // configuration is loaded and is passed on as null.
                val url = AppConfigHolder.initialConfiguration?.mobilePromoPageButtonUrl
                fragment.showUrlDialog(url)
            }
            4 -> {
                val url = AppConfigHolder.initialConfiguration?.mobilePromoPageButtonUrl
                fragment.showUrlDialog(url)
            }
            5 -> {
                // helpUrl comes from the helpAndPromo that LeftMenuEventHandler index 3 stores, so
                // it stays null until that handler has run.
                fragment.showUrlDialog(fragment.helpAndPromo?.helpUrl)
            }
            6 -> fragment.onCloseClicked()
            7 -> {
                // The settings screen reports back through handler index 7, which only forwards
                // the event to the dismiss callback (MainNavigator.showSettings, named openSettings in another version).
                fragment.navigationController!!.showSettings(LeftMenuEventHandler(fragment, 7))
            }
            8 -> {
                // The dialog opens only for a non-empty tag and an attached fragment, and the
                // activity must be a BaseActivity or the cast throws.
                if (v.tag != null && v.tag.toString().isNotEmpty() && fragment.activity != null) {
                    (fragment.activity as BaseActivity).showHtmlUrlDialog(v.tag.toString())
                }
            }
            9 -> {
                // A missing bot URL becomes an empty string rather than skipping the call.
                fragment.activity?.let { activity ->
                    with(DialogNavigator) { activity.openUrlPreferChrome(
                        AppConfigHolder.initialConfiguration?.viberBotUrl.orEmpty()
                    ) }
                }
            }
            11 -> fragment.closeMenu()
            12 -> fragment.onLogoClicked()
            else -> {
                (fragment.activity as BaseActivity).showProfileDialog()
            }
        }
    }
}

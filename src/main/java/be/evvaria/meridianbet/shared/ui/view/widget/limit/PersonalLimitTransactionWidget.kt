/*
 * A vertical container whose PersonalLimitView children each edit one limit. applyExceedLimits
 * matches form errors to children by each child's unique key, then shows or resets each error and
 * can report scroll offsets. form gathers the children's data. Weekly-deposit entries are left out
 * when the configuration flag eGamesWeeklyDepositLimit is on.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import config.AppConfigHolder
import app.core.model.FormError
import app.limit2.PersonalLimitView
import app.limit2.ScrollToOffset
import app.limit2.SetLimitCallback

class PersonalLimitTransactionWidget(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs, 0) {

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }


    /**
     * Read once at construction. With no configuration it is false, so weekly deposits are kept.
     */
    val eGamesWeeklyDepositLimit: Boolean =
        AppConfigHolder.initialConfiguration?.eGamesWeeklyDepositLimit ?: false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var transactions: List<LimitTransactionDataUI> = listOf()

    var exceedLimit: ExceedLimitUI? = null

    var event: SetLimitCallback? = null


    /**
     * Each PersonalLimitView child gets the first error whose message equals its data's unique
     * key, and a child with no data uses the key "". When scroll is true the callback gets one
     * ScrollToOffset for each matched child, in child order. For example, with errors on the
     * second and fourth children, the fourth child's top is sent last.
     */
    fun applyExceedLimits(errors: ArrayList<FormError>, scroll: Boolean) {
        for (index in DEFAULT_VALUE until childCount) {
            if (getChildAt(index) is PersonalLimitView) {
                val view = getChildAt(index) as PersonalLimitView

                (view.data?.unique() ?: "").let { uniqueKey ->

                    errors.find {
                        it.message() == uniqueKey
                    }.also {
                        if (it != null) {
                            view.showError(it)
                            if (scroll) event?.invoke(ScrollToOffset(view.top))
                        } else {
                            view.reset()
                        }
                    }
                }
            }
        }
    }


    /**
     * Children without data are skipped, and so are other view types.
     */
    val form: List<LimitTransactionDataUI>
        get() {
            val data = ArrayList<LimitTransactionDataUI>()
            for (index in DEFAULT_VALUE until childCount) {
                if (getChildAt(index) is PersonalLimitView) {
                    val view = getChildAt(index) as PersonalLimitView
                    if (view.data != null) {
                        if (view.data?.isWeeklyDeposit() == true) {
                            if (eGamesWeeklyDepositLimit.not()) {
                                data.add(view.data!!)
                            }
                        } else {
                            data.add(view.data!!)
                        }
                    }
                }
            }
            return data
        }

    /**
     * Sets the same callback that applyExceedLimits uses for scroll offsets.
     */
    fun setListener(scrollToOffset: SetLimitCallback?) {
        event = scrollToOffset
    }
}

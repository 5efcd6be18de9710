// Left out of src/main/java/app/missions3/MissionsEventHandler.kt: id 2's listener of the shop's all/available
// labels. LabelClickListener exists nowhere (its twin is case 2 of the pending jalvedor/ticket2/ClickDispatcher.kt,
// a class of many screens that has not joined), and the view model's rewards are a List<Any?>, so copy() does not
// resolve. Moved here unchanged; it comes back with that listener.

// first commit, imports
import app.listeners.LabelClickListener
import kotlin.jvm.internal.Ref

// first commit, id 2 of invoke, after showAwards
                // Labels get copies of the rewards, so later changes to the view model list do not
                // reach them.
                val rewards = fragment.missionsViewModel.rewards.map {
                    it.copy()
                }
                val longClick = Ref.BooleanRef()
                longClick.element = true
                fragment.availableLabels.forEach {
                    it.setOnClickListener(LabelClickListener(rewards, fragment, it, longClick, 2))
                }

// Left out of src/main/java/app/missions3/MissionsShopFragment.kt: the filter icons' listener. Its type 9 of
// SwitchClickListener waits in src/pending/java/app/braratro/SwitchClickListener.kt (it needs
// AwardItemView.setSinglePreview, which this version of the card lacks, and another binding's contentDeleteLayout);
// the built SwitchClickListener would take type 9 for its live-sport filter and throw. Moved here unchanged; it comes
// back with type 9.

// first commit, import
import app.braratro.SwitchClickListener

// first commit, onViewCreated, after the filter views are collected
        // Every filter view gets its own listener bound to that view, using index 9.
        filterViews.forEach { filterView ->
            filterView.setOnClickListener(SwitchClickListener(binding, filterView, this, 9))
        }

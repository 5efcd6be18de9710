package androidx.recyclerview.widget

/**
 * The app's end-of-list scroll listener (kept in this package by the shrinker). When a downward
 * scroll brings the last item into view it calls [callback], a function of no argument or of the
 * RecyclerView; [mode] tells which screen built it (1 for the lists that load more on scroll).
 */
class e0_2(val callback: Any, val mode: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible == RecyclerView.NO_POSITION || lastVisible < layoutManager.itemCount - 1) return
        @Suppress("UNCHECKED_CAST")
        when (callback) {
            is Function0<*> -> callback()
            is Function1<*, *> -> (callback as Function1<Any?, Any?>).invoke(recyclerView)
        }
    }
}

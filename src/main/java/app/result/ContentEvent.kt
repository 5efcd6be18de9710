package app.result

/**
 * A one-shot value for LiveData: the first reader takes the content, later readers (for example
 * after a configuration change re-delivers the last value) get null.
 */
class ContentEvent<T>(private val content: T) {
    var handled = false
        private set

    fun fetchIfContentNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    fun peekContent(): T = content
}

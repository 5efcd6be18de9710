package listeners

/**
 * Tap on a fast-register item (ItemFastRegister): the provider or verification it stands for starts.
 */
fun interface FastRegisterItemListener {
    fun onItemClick()
}

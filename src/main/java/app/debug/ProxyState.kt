package app.debug

/**
 * AppProxy's state object: its switch, its list and its account, as the debug console reads them (nothing in the tree
 * sets them, so a new state is off and empty).
 */
class ProxyState(private val switchOn: Boolean = false, private val items: List<Any> = emptyList(), private val account: String = "") {
    fun switchState(): Boolean = switchOn

    fun listSize(): Int = items.size

    fun accountId(): String = account
}

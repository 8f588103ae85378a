package app.scenes.network.check.fragment

import app.db.functional.Consumer2

/** The end of the network check page's LAN scan: hands the scan's result on to the page's step consumer. */
internal class WrappedScopeListener(
    private val host: NetworkCheckFragment,
    private val consumer: Consumer2<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(network: Boolean) {
        consumer.accept(network)
    }
}

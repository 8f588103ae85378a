package app.ads.fragment.load2

import app.download.registry.PluginModule

import app.util.ByteStrings

class AdShowCoroutine(
    private val receiver: PackageAddedReceiver,
    private val module: PluginModule,
    private val name: String
) {

    suspend fun show() {
        val available = module.isAvailable(name)
        receiver.logger.log(ByteStrings.decode(byteArrayOf(), 136) + available)
        if (available) {
            val loader = receiver
            val resolved = loader.resolve(name)
            loader.accept(resolved)
        }
    }
}

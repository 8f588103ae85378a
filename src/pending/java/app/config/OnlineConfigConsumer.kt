package app.config

import ads.data.AdRepository
import app.debug.DebugMarker
import text.cipher.StringCipher

object OnlineConfigConsumer : io.reactivex.rxjava3.functions.Consumer<ConfigWrapper> {
    override fun accept(value: ConfigWrapper) {
        val dm = DebugMarker.instance
        if (dm.isEnabled()) {
            RemoteConfigManager.instance.getStorage().write(value.content().toString())
        }
        val repo = AdRepository.provider.get()
        val tag = StringCipher.decode(byteArrayOf(), 72)
        o000OoOO.oooOOOo0.oooOOOo0.o00OoOOO.oooOOOo0.oOOOoooo(repo.save(tag, value), null, StartupLambda, 1)
    }
}

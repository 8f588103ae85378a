/*
 * Each parsed config is saved in the ad repository under a decoded tag, and StartupLambda runs on
 * success; with the debug marker enabled, its toString text is first written to the manager's
 * storage.
 */
package app.config

import app.config.OnlineConfig as ConfigWrapper
import app.core.db.AdRepository
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.debug.DebugMarker
import text.cipher.StringCipher

object OnlineConfigConsumer : io.reactivex.rxjava3.functions.Consumer<ConfigWrapper> {
    override fun accept(value: ConfigWrapper) {
        val dm = DebugMarker.instance
        if (dm.isEnabled()) {
            RemoteConfigManager.instance.getStorage().write(value.toString())
        }
        val repo = AdRepository.provider.get()
        val tag = StringCipher.decode(byteArrayOf(), 72)
        repo.save(tag, value).subscribeBy(onSuccess = StartupLambda)
    }
}

package app.config

import O00O00O0.oooOOOo0.o000O0oO
import kotlin.jvm.internal.Ref

class OnlineConfigRequester(private val keyRef: Ref.ObjectRef<String>) {
    suspend fun request() {
        val key = keyRef.element
        val ref = Ref.ObjectRef<o000O0oO?>()
        ref.element = null
        val call = (RemoteConfigManager.serviceLazy.value as AdLoaderDelegate)
            .fetch(key)
            .oo00OO(ResponseTransform)
            .oOooo00(ResponseMapper(ref))
        val observable = call.ooooO0oO(
            OnlineConfigConsumer,
            o000OoOO.oooOOOo0.oooOOOo0.ooooO0oO.oOOOoo0o.oooOOOo0.oO0OoOo0,
            o000OoOO.oooOOOo0.oooOOOo0.ooooO0oO.oOOOoo0o.oooOOOo0.oOOoooO0,
            o000OoOO.oooOOOo0.oooOOOo0.ooooO0oO.oOOOoo0o.oooOOOo0.oOOoooO0
        )
            .oo0OOoO(o000OoOO.oooOOOo0.oooOOOo0.oooOOOo0.oOOoooO0.oOOOoo0o.oooOOOo0())
            .oO0OoOo0(CacheClearRunnable)
        RemoteConfigManager.refreshJob = o000OoOO.oooOOOo0.oooOOOo0.o00OoOOO.oooOOOo0.oo00OO(observable, ErrorMapper, null, ConfigCallback(ref), 2)
    }
}

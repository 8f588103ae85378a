/*
 * Builds the config request for the key in keyRef and keeps its job in
 * RemoteConfigManager.refreshJob. The fetch passes through ResponseTransform and ResponseMapper,
 * each result reaches OnlineConfigConsumer, delivery moves to the Android main thread, and
 * CacheClearRunnable is attached.
 */
package app.config

import kotlin.jvm.internal.Ref

class OnlineConfigRequester(private val keyRef: Ref.ObjectRef<String>) {
    suspend fun request() {
        // The key is read once, so later changes to keyRef do not alter this request.
        val key = keyRef.element
        // ResponseMapper and ConfigCallback get this same holder, so a value set through one is
        // visible to the other.
        val ref = Ref.ObjectRef<Any?>()
        ref.element = null
        // The cast throws ClassCastException if the lazy service is not an AdLoaderDelegate.
        val call = (RemoteConfigManager.serviceLazy.value as AdLoaderDelegate)
            .fetch(key)
            .oo00OO(ResponseTransform)
            .oOooo00(ResponseMapper(ref))
        val observable = call.ooooO0oO(
            OnlineConfigConsumer,
            io.reactivex.rxjava3.internal.functions.Functions.oO0OoOo0,
            io.reactivex.rxjava3.internal.functions.Functions.oOOoooO0,
            io.reactivex.rxjava3.internal.functions.Functions.oOOoooO0
        )
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .oO0OoOo0(CacheClearRunnable)
        // Assigning here replaces any job reference already held in refreshJob.
        RemoteConfigManager.refreshJob = o000OoOO.oooOOOo0.oooOOOo0.o00OoOOO.oooOOOo0.oo00OO(observable, ErrorMapper, null, ConfigCallback(ref), 2)
    }
}

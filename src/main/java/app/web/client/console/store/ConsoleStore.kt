/*
 * Hands an AudioVolumeLambda to another screen by storing it in the shared ArgsStore instance and
 * then routing through ARouter. open starts navigation, either through an ARouterContext wrapping
 * the given Context or through the global router when no Context is given. createFragment routes
 * the same way but returns the routed result as a LazyFragment. Both store the parameter before
 * navigating, so whatever handles the route can read it.
 */
package app.web.client.console.store

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.dn.vi.app.base.app.kt.ARouterContext

import app.base.ui.LazyFragment
import app.common.base.core.kit.store.ParamStore as ArgsStore
import com.alibaba.android.arouter.launcher.ARouter as AppRouter

object ConsoleStore {

    /**
     * Value holder for one navigation request, whose equality and hashing cover all five fields.
     */
    class AudioVolumeLambda(
        var name: String,
        var path:String = "",
        var source:String = "",
        var target:String = "",
        var enabled:Boolean = false
    ){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudioVolumeLambda) return false
            if (name != other.name) return false
            if (path != other.path) return false
            if (source != other.source) return false
            if (target != other.target) return false
            if (enabled != other.enabled) return false
            return true
        }

        /**
         * Combines the fields in declaration order with the usual 31 multiplier, with enabled
         * adding 1 or 0, so objects that are equal under equals hash alike. Reassigning any var
         * field changes the hash.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + path.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + target.hashCode()
            result = 31 * result + if (enabled) 1 else 0
            return result
        }

        /**
         * Builds labelled text of all five fields, with each label and the returned string coming
         * from helper calls.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 86)).append(name)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 52)).append(path)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 179)).append(source)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 55)).append(target)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 15))
                .append(enabled)
            return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(byteArrayOf(), 250, builder)
        }
    }

    @JvmStatic
    fun open(ctx: Context?,param:AudioVolumeLambda){
        // shared argument holder is created on first use
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        ArgsStore.instance!!.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 184), param)
        // Without a Context, navigation goes through the global ARouter instance instead of an
        // ARouterContext wrapper.
        if (ctx != null) {
            val routerContext = ARouterContext(ctx)
            val postcard: Postcard = routerContext.router.build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 13))
            postcard.navigation(routerContext.baseContext)
        } else {
            AppRouter.getInstance().build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 73)).navigation()
        }
    }

    @JvmStatic
    fun createFragment(param: AudioVolumeLambda): LazyFragment{
        // This is the same lazy creation as in open, so it works even if open was never called.
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        ArgsStore.instance!!.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 117), param)
        val fragment = AppRouter.getInstance().build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 19)).navigation()
        // The cast throws if navigation returns null or anything that is not a LazyFragment.
        return (fragment as LazyFragment)
    }

}

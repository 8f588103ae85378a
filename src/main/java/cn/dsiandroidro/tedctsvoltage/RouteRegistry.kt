package cn.dsiandroidro.tedctsvoltage

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`

/**
 * Registers the routes with ARouter, as the route groups of arouter-compiler would (its dex scan finds nothing under
 * Robolectric): ARouter's own group (its interceptor and autowired services), then each @Route class that
 * build/routes.py lists in [RouteIndex], grouped by the first segment of its path.
 */
object RouteRegistry {
    /** Before ARouter.init: its own services, which init looks up. */
    fun registerOwn() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
    }

    /** After ARouter.init: the app's routes. */
    fun register() {
        RouteIndex.PATHS.indices.groupBy { RouteIndex.PATHS[it].split('/')[1] }.forEach { (group, entries) ->
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
                entries.forEach {
                    val path = RouteIndex.PATHS[it]
                    val cls = RouteIndex.CLASSES[it]
                    atlas[path] = RouteMeta.build(typeOf(cls), cls, path, group, -1, Int.MIN_VALUE)
                }
            })
        }
    }

    fun typeOf(cls: Class<*>): RouteType = when {
        Activity::class.java.isAssignableFrom(cls) -> RouteType.ACTIVITY
        androidx.fragment.app.Fragment::class.java.isAssignableFrom(cls) -> RouteType.FRAGMENT
        android.app.Fragment::class.java.isAssignableFrom(cls) -> RouteType.FRAGMENT
        IProvider::class.java.isAssignableFrom(cls) -> RouteType.PROVIDER
        Service::class.java.isAssignableFrom(cls) -> RouteType.SERVICE
        BroadcastReceiver::class.java.isAssignableFrom(cls) -> RouteType.BOARDCAST
        ContentProvider::class.java.isAssignableFrom(cls) -> RouteType.CONTENT_PROVIDER
        else -> RouteType.UNKNOWN
    }
}

/*
 * Implements the Navigator contract for the hot news widget. It builds a news container fragment
 * with the tab and strategy key as arguments, reports visibility by whether any hot widget is
 * placed, asks the launcher to pin that widget, and passes result callbacks to the news cache
 * loader. The widget checks use WidgetHelper and the shared AppContext.context, and the class
 * itself keeps no fields.
 */
package app.widget.host

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build

import androidx.fragment.app.Fragment

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

import app.db.functional.Consumer2
import app.cache3.AppContext
import app.navigation.fragment.Navigator
import app.navigation.fragment.NavigatorTag
import app.news.cache.NewsCacheManager
import app.news.NewsContainerFragment
import app.widget.host.helper.WidgetHelper

class WidgetHostImpl : Navigator {
    override fun getFragment(tab: Int, strategyKey: String): Fragment? {
        // The bundle is first built from the strategy key, then the tab and the key are stored
        // under two separate keys so the fragment can read both back from its arguments.
        val bundle = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0OOoO(byteArrayOf(), 79, strategyKey)
        bundle.putInt(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 121), tab)
        bundle.putString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 199), strategyKey)
        // A new fragment is created on each call, so this never returns null despite the nullable
        // return type.
        val fragment = NewsContainerFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun isVisible(): Boolean {
        return WidgetHelper.hasWidgetInstances(AppContext.context)
    }

    // Asks the launcher to pin the hot widget; returns whether the request was accepted.
    override fun isEnabled(): Boolean {
        val context = AppContext.context
        var isSupported = false
        // Pinning needs API 26, so on older releases nothing is requested and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = WidgetHelper.getManager(context)
            val myProvider = ComponentName(context, HotWidgetProvider::class.java)
            var successCallback: PendingIntent? = null
            // The success callback, with request code 0 and an empty Intent, is made only when the
            // launcher supports pinning; FLAG_CANCEL_CURRENT cancels any earlier matching
            // PendingIntent before the new one is made.
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                successCallback =
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(),
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
            }
            if (successCallback == null) {
                NavigatorTag.logInfo(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 220),
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 36)
                )
            } else {
                // True here means the launcher accepted the request, not that the user has
                // finished placing the widget.
                isSupported = appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                NavigatorTag.logInfo(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 200),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 181) + isSupported
                )
            }
        }
        return isSupported
    }

    override fun withResult(callback: Consumer2<Boolean>) {
        // The callback is handed straight to the cache manager's load, which decides when it runs
        // and with what value.
        NewsCacheManager.getInstance().load(callback)
    }
}

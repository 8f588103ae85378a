/*
 * On any broadcast, logs an error-level message. If a context is present, it reads a stored string
 * from preferences, defaulting to empty, and passes it both when creating the WeChat API and when
 * registering the app.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download.util.Logger
import app.weather.support.base.util.prefs.PrefsUtil
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import oooO00o0.o0ooOOo.oooOOOo0

class WxRegisterReceiver : BroadcastReceiver(){

    override fun onReceive(context: Context?, intent: Intent?) {

        Logger.tag(WxRegisterReceiver::class.java.simpleName).e(oooOOOo0.oO0o0o00(byteArrayOf(), 127))

        // With a null context only the log runs.
        if (context != null) {
            var config = PrefsUtil.getString(context.applicationContext, oooOOOo0.oO0o0o00(byteArrayOf(), 223), "")
            val msgApi = WXAPIFactory.createWXAPI(context, config)
            msgApi.registerApp(config)
        }
    }

}

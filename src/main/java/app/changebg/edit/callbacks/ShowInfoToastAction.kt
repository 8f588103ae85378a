/*
 * Click action for a view on the background edit screen. It logs the app channel, then branches on
 * it. For one specific channel it records a screen event and shows a share dialog through the
 * host's fragment manager. For any other channel it shows an info-styled toast through the
 * application context.
 */
package app.changebg.edit.callbacks

import android.app.Application
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.debug.AppInfo as AppConfig
import app.debug.EventDispatcher
import app.background.edit.BackgroundEditActivity
import app.base.core.AppComponentHolder
import app.base.dialog.BaseDialogFragment
import app.download.util.Logger
import app.bgchange.share.ShareDialogFragment
import app.strings.ByteStringDecoder
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

class ShowInfoToastAction(private val host: BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        Logger.logger()
            .log("${ByteStringDecoder.decode(byteArrayOf(), 132)}${AppConfig.channel()}")
        if (AppConfig.channel() == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 193)) {
            EventDispatcher.instance.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 7))
            val shareDialog: BaseDialogFragment = ShareDialogFragment()
            shareDialog.showDialog(host.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 188))
        } else {
            val message = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 89)
            // The application comes from the base component holder rather than from the host
            // activity, so the toast does not rely on the activity's context.
            val application: Application = AppComponentHolder.baseAppComponent.requiredApplication()
            // The toast uses Toasty's info icon, info color and default text color. The trailing
            // 0, true, true are the duration (a short toast), the show-icon flag and the tint
            // flag.
            Toasty.custom(
                application,
                message,
                AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, R.color.infoColor),
                ContextCompat.getColor(application, R.color.defaultTextColor),
                0, true, true
            ).show()
        }
    }
}

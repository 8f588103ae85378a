/*
 * Registers an H5Play implementation at the ARouter path "/h5/play" whose canPlay starts
 * WebDrawActivity and returns whether that launch succeeded.
 */
package h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play
import app.webad.WebDrawActivity

@Route(path = "/h5/play")
class H5PlayRoute : H5Play {

    override fun init(context: Context) {}

    override fun canPlay(context: Context): Boolean {
        val intent = Intent(context, WebDrawActivity::class.java)
        // A non-Activity context has no task to join, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            false
        }
    }
}
